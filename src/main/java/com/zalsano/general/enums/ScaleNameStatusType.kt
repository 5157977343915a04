/*
 * Maps id 1 to 全称 and id 2 to 简称. getName returns that label, or an empty string for any other id.
 */
package com.zalsano.general.enums

enum class ScaleNameStatusType(val id: Int, val names: String) {

    FULL_NAME(1, "全称"),//全称

    SIMPLE_NAME(2, "简称");//简称

    companion object {
        fun getName(id: Int): String {
            return when (id) {
                FULL_NAME.id -> FULL_NAME.names
                SIMPLE_NAME.id -> SIMPLE_NAME.names
                else -> ""
            }
        }
    }
}
