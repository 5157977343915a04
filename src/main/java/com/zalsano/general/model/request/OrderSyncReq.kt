/*
 * Wraps a required mutable list of LocalOrderReq items, which has no default value.
 */
package com.zalsano.general.model.request

data class OrderSyncReq(
    var soBillOrderMVOList: MutableList<LocalOrderReq>
)
