/*
 * Models one allocation order response: its ids, statuses, out-side and in-side store and
 * warehouse ids, and its list of goods lines.
 */
package com.zalsano.general.model.response

/**
 * billAmount, blitemNum and receivingWarehouseId are var, so callers may reassign them;
 * operateFlag defaults to "examine".
 */
data class AllotInOrderBean(
    val allocationOrderNo: String,
    val allocationSource: Int,
    val auditStatus: Int,
    var billAmount: Double,
    val createBy: Int,
    val createDttm: String,
    //out
    val distributionStoreId: Int,
    //out
    val distributionWarehouseId: Int,
    val goodsMapMVOList: List<AllotGoodsBean>,
    val id: Int,
    val lastModifyBy: Int,
    val lastModifyDttm: String,
    val merchantId: Int,
    val orderNo: String,
    //in
    val receivingStoreId: Int,
    val status: Int,
    val voucherDttm: String,
    val voucherName: String,
    var blitemNum: Double,
    var receivingWarehouseId: String,
    val operateFlag: String="examine"
)
