/*
 * Holds a purchase storage order: supplier, goods quantity, order amount and goods list, plus
 * optional store, warehouse and remarks.
 */
package com.zalsano.general.model.response

data class PurchaseStorageBean(
    var supplierId: Int,
    var goodsNum: Double,
    var orderAmt: Double,
    var pcGoodsMapList: List<PurchaseGoodsBean>,
    var storeId: String? = null,//商户ID
    var warehouseId: Int? = null,//入库仓库ID
    var remarks: String? =null//备注
)
