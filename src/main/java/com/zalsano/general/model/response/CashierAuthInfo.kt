/*
 * Holds one cashier permission entry: a numeric jurisdiction id and its name.
 */
package com.zalsano.general.model.response

data class CashierAuthInfo(
    val jurisdictionId: Int,
    val jurisdictionName: String
)
