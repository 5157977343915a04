package com.zalsano.general.model.request

/**
 * 供应商请求类
 *
 * @property storeId 门店ID，可为空
 */
data class SupplierReq(
    var storeId: String? = null
)
