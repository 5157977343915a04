/*
 * Positions a label by id; size, font size and title are set after construction.
 */
package com.zalsano.general.model

data class LabelLocationModel(
    val id: String,
    var left: Int,
    var top: Int
) {
    var width: Int =
            0
    var height: Int =
            0
    var fontSize: Float = 16f
    var title: String = ""
}
