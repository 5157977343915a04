/*
 * Holds one indexed entry's text fields plus a mutable selection flag.
 */
package com.zalsano.general.model

data class IndexBean(
    val index: Int,
    val name: String,
    val time: String,
    val totalAmount: String,
    val num: String,
    var selecte: Boolean
)
