/*
 * Goods query request; paging defaults to page 1 with 400 items per page.
 */
package com.zalsano.general.model.request

/**
 * Every field besides paging defaults to null, so callers set only what they need.
 */
data class GoodsReq(var pageNumber: Int = 1, var pageSize: Int = 400, var otherOrderNo: String? = null,var ids: List<String>? = null,var barCode: String? = null,var storeId: String? = null,var isOpenCombination: Int? = null,var goodsCategoryId: Int? = null, var statusList: List<Int>? = null,var warehouseId: Int? = null,var clearWarehouseId: Boolean? = null, var  otherName: String? = null)
