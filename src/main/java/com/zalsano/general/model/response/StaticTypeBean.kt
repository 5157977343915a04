/*
 * Pairs an id and its text with a selection flag.
 */
package com.zalsano.general.model.response

/**
 * isSelected is a var starting false, so it can be toggled in place.
 */
data class StaticTypeBean(
  val stsId: Int,
  val stsWords: String,
  var isSelected: Boolean = false
)
