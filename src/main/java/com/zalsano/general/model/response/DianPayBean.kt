package com.zalsano.general.model.response

/**
 * 点阵支付
 * @param result_code 返回码
 * @param result_msg 返回消息
 * @param trans_stat 交易状态
 * @param reserved_mchnt_order_no 点阵发起支付商户订单号
 */
data class DianPayBean(
    val result_code: String,
    val result_msg: String,
    val trans_stat: String,
    val reserved_mchnt_order_no: String? = null
)
