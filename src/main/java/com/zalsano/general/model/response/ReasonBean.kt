/*
 * Pairs a reason id and text with a mutable selection flag.
 */
package com.zalsano.general.model.response

data class ReasonBean(
    val id: Int,
    val reason: String,
    var isSelected: Boolean = false
)
