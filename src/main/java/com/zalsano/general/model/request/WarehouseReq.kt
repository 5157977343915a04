package com.zalsano.general.model.request

/**
 * 请求参数封装类，用于仓库和商店信息的传递和管理
 *
 * @property warehouseId 仓库ID，可为空
 * @property storeIdList 商店ID列表，可为空
 * @property storeId 商店ID，可为空
 */
data class WarehouseReq(
    var warehouseId: Int? = null,
    var storeIdList: List<String>? = null,
    var storeId: String? = null
)
