/*
 * Wraps the order strings to sync in a list that can be changed in place.
 */
package com.zalsano.general.model.response

data class SyncOrdersBean(val orderList: MutableList<String>)
