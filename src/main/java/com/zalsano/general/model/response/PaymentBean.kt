package com.zalsano.general.model.response

/**
 * 下单支付成功/支付失败返回该实体
 */
data class PaymentBean(
        val result_code: Int? = null,
        var amount: Double = 0.00,
        var payType: String = "",
        val bill_order_id: String? = null,
        val pay_order_id: String? = null,
        val result: ResultBean? = null,
        val out_trade_no: String? = null
)
