package com.zalsano.general.model.request

import com.zalsano.general.model.response.IntegralGoods

/**
 * 积分兑换商品数据
 */
data class ExchangeGoodsReq(
    val orderNo: String, //订单编号
    val memberId: String, //会员id
    val giftList: List<IntegralGoods>,//兑换商品列表
)
