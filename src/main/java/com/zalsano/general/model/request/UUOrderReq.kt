package com.zalsano.general.model.request

/**
 * 表示UU订单的请求模型。
 *
 * @property orderNo 订单编号
 * @property merchantInfo 商家信息（可能为空）
 * @property receiverId 接收者的ID（可能为空）
 */
data class UUOrderReq(
    var orderNo: String,
    var merchantInfo: String? = null,
    var receiverId: Int? = null
)
