package com.zalsano.general.enums

/**
 * These are plain string constants, not an enum, so values are compared as strings.
 */
object PayStatus {

    const val SUCCESS = "SUCCESS";//支付成功

    const val REFUND = "REFUND";//转入退款

    const val NOTPAY = "NOTPAY";//未支付

    const val CLOSED = "CLOSED";//已关闭

    const val REVOKED = "REVOKED";//已撤销

    const val USERPAYING = "USERPAYING";//用户正在支付

    const val PAYERROR = "PAYERROR";//支付失败
}
