/*
 * Holds one payment-type line with refund and paid amounts; equality and hashing use payType
 * alone.
 */
package com.zalsano.general.model.response

data class OrderDetailBean(var payType: Int,//支付方式
                           var refundPrice: String, //退款金额
                           var payPrice: String?,
                           var otherPayName: String?) {
    override fun equals(other: Any?): Boolean {

        return other is OrderDetailBean && other.payType == payType
    }

    /**
     * Returns payType itself, matching equals.
     */
    override fun hashCode(): Int {
        return payType
    }
}
