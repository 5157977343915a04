package com.zalsano.general.model.response

/**
 * The warehouse id is numeric, but the store id is held as text.
 */
data class WarehouseBean(
    val id: Int,// 仓库id
    val name: String,// 仓库名称
    val storeId: String,// 门店id
)
