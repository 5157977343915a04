/*
 * Holds optional identifiers for a payment status query; each defaults to null, so callers may set
 * any subset.
 */
package com.zalsano.general.model.request

data class PayStatusReq(
        /**
         * 支付订单号（收款码编号）
         */
        val orderNo: String? = null,
        /**
         * 支付订单号
         */
        val orderId: String? = null,
        val mchntNo: String? = null,
        /**
         * 第三方订单号
         */
        val extOrderNo: String? = null
)
