/*
 * Lists device models, each carrying its name as a string.
 */
package com.zalsano.general.enums

enum class Device(val names: String) {

    S2_CC("S2_CC")
}
