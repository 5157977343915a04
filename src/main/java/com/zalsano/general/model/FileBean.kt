/*
 * Holds a file's path and name together with a mutable selection flag.
 */
package com.zalsano.general.model

data class FileBean(
    val path: String,
    val name: String,
    var isSelect: Boolean
)
