/*
 * Describes a store by name and id, with an optional warehouse id.
 */
package com.zalsano.general.model.response

/**
 * choose is mutable and has no default, so every caller must supply it.
 */
data class StoreBean(
    val name: String,
    val id: String,
    val warehouseId: String?,
    var choose: Boolean
)
