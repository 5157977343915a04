/*
 * Holds a payment order's identifiers, string amount and integer status, all mutable.
 */
package com.zalsano.general.model.response

data class PayStatusBean(
    var orderId: String,
    var payOrderNo: String,
    var orderNo: String,
    var lastModifyDttm: String,
    var orderAmt: String,
    var status: Int
)
