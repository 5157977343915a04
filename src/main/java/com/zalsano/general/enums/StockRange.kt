/*
 * Lists stock-count scopes with ids 10 to 40 and display labels.
 */
package com.zalsano.general.enums

/**
 * 范围
 */
enum class StockRange(val id: Int, val names: String) {
    ALL(10, "全场盘点"),
    SINGLE(20, "单品盘点"),
    CATEGORY(30, "类别盘点"),
    BRAND(40, "品牌盘点");

    companion object {
        /**
         * Matches the id against each entry in turn, so getName(30) returns the category label; an
         * unknown id such as 50 returns an empty string.
         */
        fun getName(id: Int): String {
            return when (id) {
                ALL.id -> ALL.names
                SINGLE.id -> SINGLE.names
                CATEGORY.id -> CATEGORY.names
                BRAND.id -> BRAND.names
                else -> ""
            }
        }
    }
}
