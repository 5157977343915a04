/*
 * Lists spec kinds with numeric ids and display labels, and getName turns a stored id back into
 * its label, giving an empty string for any id other than 10, 20 or 30.
 */
package com.zalsano.general.enums

enum class SpecType(val id: Int, val names: String) {
    CONVE(10, "常规"),
    NUM(20, "计数"),
    WIDGET(30, "计重");

    companion object {
        fun getName(id: Int): String {
            return when (id) {
                CONVE.id -> CONVE.names
                NUM.id -> NUM.names
                WIDGET.id -> WIDGET.names
                else -> ""
            }
        }
    }
}
