package com.zalsano.general.model.request

/**
 * 外卖退款请求实体
 */
data class TakeOutRefundReq(
    var id: Int,
    var orderId: String,
    var extOrderId: String,
    var orderRefundStatus: Int,
    var refuseReason: String?
)
