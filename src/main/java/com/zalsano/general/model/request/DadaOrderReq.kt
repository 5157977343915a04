/*
 * Carries an order's delivery details; every field is mutable, and only merchantInfo may be null.
 */
package com.zalsano.general.model.request

data class DadaOrderReq(
    var id: Int,
    var orderNo: String,        // 订单号
    var distance: String,       // 距离
    var deliverFee: Double,     // 配送费
    var deliveryNo: String,     // 达达订单号
    var sn: String,             // 设备号
    var merchantInfo: String? = null
)
