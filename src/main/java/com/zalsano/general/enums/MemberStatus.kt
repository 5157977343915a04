/*
 * Maps member status codes to display labels. getName scans the known ids and returns the matching
 * label, or an empty string for any other code. For example, 30 gives 挂失, while 99 gives an empty
 * string.
 */
package com.zalsano.general.enums

enum class MemberStatus(val id: Int, val names: String) {

    NORMAL(10, "正常"),//正常

    ABANDONED(20, "作废"),//作废

    LOSS(30, "挂失"),//挂失

    EXPRIED(40, "过期"),//过期

    UNTIE(50, "解绑");//解绑

    companion object {
        fun getName(id: Int): String {
            return when (id) {
                NORMAL.id -> NORMAL.names
                ABANDONED.id -> ABANDONED.names
                LOSS.id -> LOSS.names
                EXPRIED.id -> EXPRIED.names
                UNTIE.id -> UNTIE.names
                else -> ""
            }
        }
    }
}
