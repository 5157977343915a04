/*
 * Carries a single order number from a response.
 */
package com.zalsano.general.model.response

data class NumberBean(
    val orderNo: String	   //订单号
) {
    /**
     * Prints Any's default text, so orderNo is left out.
     */
    override fun toString(): String {
        return super.toString()
    }
}
