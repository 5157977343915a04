package com.zalsano.general.model.request

/**
 * 查询运费访问数据
 */
data class DeliveryFeeReq (
    val id:Int,
    val orderNo:String,  // 订单号
    val amountReceived:Double, // 金额
    val receiverId:Int? = null, // 用户id
    val sn:String? = null // 设备号
)
