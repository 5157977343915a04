/*
 * Holds a purchase return: supplier, bill amount and returned goods, with optional store, return
 * warehouse, remarks and storage references.
 */
package com.zalsano.general.model.response

data class PurchaseRefundBean(
    var supplierId: Int,
    var billAmt: Double,
    var goodsMapList: List<PurchaseGoodsBean>,
    var storeId: String? = null,//商户ID
    var warehouseId: Int? = null,//退货仓库ID
    var remarks: String? =null,//备注
    var storageOrderNo: String? = null,//入库单号
    val storageId: String? = null
)
