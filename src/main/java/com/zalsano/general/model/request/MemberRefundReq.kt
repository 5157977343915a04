/*
 * Member refund request; sn defaults to empty, type to 30 and sourceType to 10.
 */
package com.zalsano.general.model.request

data class MemberRefundReq(
    var orderNo: String,//订单编号
    var memberId: Int,
    var refundMoney: Double,//退款金额
    var sn: String = "",
    val type: Int = 30,
    val sourceType: Int = 10,
)
