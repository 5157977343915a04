package com.zalsano.general.model.request

/**
 * 用于发送外卖取消请求的网络层模型。
 *
 * @property id 订单编号
 * @property orderId 订单ID
 * @property extOrderId 外部订单ID
 * @property orderStatus 订单状态
 * @property cancelReason 取消原因编码
 * @property cancelReasonName 取消原因名称
 * @property cancelNote 取消订单的备注
 */
data class TakeOutCancelReq(
    var id: Int,
    var orderId: String,
    var extOrderId: String,
    var orderStatus: String,
    var cancelReason: Int,
    var cancelReasonName: String,
    var cancelNote: String
)
