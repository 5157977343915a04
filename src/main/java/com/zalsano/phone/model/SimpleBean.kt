/*
 * Mutable holder pairing a name and index with a selection flag, unselected by default.
 */
package com.zalsano.phone.model

data class SimpleBean(var name: String, var index: Int, var isChose: Boolean = false)
