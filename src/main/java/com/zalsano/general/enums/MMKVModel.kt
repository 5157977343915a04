/*
 * Each entry keeps only its id; the label parameter isn't stored.
 */
package com.zalsano.general.enums

enum class MMKVModel(val id: Int, names: String) {

    DEFAULT(1, "默认"),//默认

    AUTH(2, "收银员权限")
}
