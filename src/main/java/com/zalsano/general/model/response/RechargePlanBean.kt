/*
 * Carries a recharge plan's bonus amount and integral, either possibly null.
 */
package com.zalsano.general.model.response

data class RechargePlanBean(
    var giveAmount: String?,
    var giveIntegral: Int?
)
