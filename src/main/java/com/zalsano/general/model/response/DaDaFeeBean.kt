package com.zalsano.general.model.response

/**
 * 重新计算后配送费返回
 * @param  deliverFee 订单配送费
 * @param  deliveryNo 第三方配送单号
 * @param  distance 配送距离
 * @param  fee 配送单费用
 * @param  insuranceFee 保价费
 */
data class DaDaFeeBean(
    val deliverFee: Double,
    val deliveryNo: String,
    val distance: String,
    val fee: Double,
    val insuranceFee: Double
)
