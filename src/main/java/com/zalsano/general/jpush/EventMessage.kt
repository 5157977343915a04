/*
 * Carries a push message type code and an optional id list to EventBus subscribers.
 */
package com.zalsano.general.jpush

data class EventMessage(val type: Int, val msg: List<String>? = null)
