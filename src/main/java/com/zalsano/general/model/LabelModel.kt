/*
 * Describes a label's placement, size, font and flags; only tag and name lack defaults.
 */
package com.zalsano.general.model

data class LabelModel(
    val tag: String,
    val name: String,
    var need: Boolean = false,
    var select: Boolean = false,
    var left: Int = 0,
    var top: Int = 0,
    var width: Int = 30,
    var height: Int = 5,
    var fontSize: Int = 16,
    var editable: Boolean = true,
    var mulWidth: Int = 1,
    var mulHeight: Int = 1
) {
    /**
     * Only tag decides equality, so labels differing in position still match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is LabelModel)
            other.tag == tag
        else false
    }

    override fun hashCode(): Int = tag.hashCode()
}
