package com.zalsano.general.model.request

/**
 * 在线订单更新请求类
 * 用于更新在线订单的状态和相关原因
 *
 * @property id 订单ID，用于唯一标识订单
 * @property reOrdersStatus 新的订单状态，默认为20
 * @property refuseRemarks 拒绝的原因，可为空
 * @property refundShippingFeeFlag 是否退还运费的标志，默认为false
 */
data class UpdateOnlineOrderReq(
    var id: Int,
    var reOrdersStatus: Int = 20,
    var refuseRemarks: String? = null,
    var refundShippingFeeFlag: Boolean = false
)
