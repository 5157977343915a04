/*
 * One goods line to refund: item, quantity, retail price, gift flag and specs mapping.
 */
package com.zalsano.general.model.request

data class RefundGoodsBean(
    var id: Int, //订单Id
    var goodsName: String,
    var goodsId: Int? = null,//商品Id
    var refundNum: Double,
    val openBarCode: Boolean = true,
    var retailPrice: Double,
    var giveGoodsType: Int? = null, //是否赠送
    var specsMapId:String? = null
)
