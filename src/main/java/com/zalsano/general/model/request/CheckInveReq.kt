/*
 * Stocktake request that carries its count lines with the batch order number and type, plus an
 * optional id, warehouse, store and order number.
 */
package com.zalsano.general.model.request

import com.zalsano.general.model.response.CheckInveGoodsBean

/**
 * id and warehouseName are vals, fixed once the object is built; the other fields can be
 * reassigned.
 */
data class CheckInveReq(
    val id: Int? = null, //盘点表主键
    var batchOrderNo: String, //订单号
    var type: Int,
    var weBlitemGoodsMapMVOList: MutableList<CheckInveGoodsBean>,
    val warehouseName: String? = null, //盘点仓库名称
    var remarks: String? = null,//备注
    var warehouseId: String? = null,//仓库id
    var storeId: String? = null,//门店id
    var orderNo: String? = null
)
