/*
 * Carries a single immutable Boolean flag, openMessage, set at construction.
 */
package com.zalsano.general.model

data class OnlineOrderRemindBean(
    val openMessage: Boolean
)
