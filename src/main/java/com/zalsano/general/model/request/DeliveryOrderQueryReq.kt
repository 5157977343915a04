package com.zalsano.general.model.request

/**
 * 查询订单状态入参
 */
data class DeliveryOrderQueryReq (
    var orderNo: String                    // 订单号
)
