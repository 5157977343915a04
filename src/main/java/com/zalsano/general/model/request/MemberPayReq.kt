/*
 * Member payment request; orderNo and amountReceived have no default, while id and password may be
 * omitted.
 */
package com.zalsano.general.model.request

data class MemberPayReq(
    val orderNo: String,
    var amountReceived: Double?,
    var id: String? = null,
    var password: String? = null
)
