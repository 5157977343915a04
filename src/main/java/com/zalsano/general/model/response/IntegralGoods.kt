package com.zalsano.general.model.response

//积分商品
data class IntegralGoods(
    val barCode: String,
    val goodsName: String,
    val id: String,
    val needIntegral: Int,
    val startQuantity: Int,
    var exchangeNum: Int,
    var totalIntegral: Int,
    var giftId: String,
)
