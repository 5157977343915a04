/*
 * Room entity for the goods_category table, keyed by id; select and choose are in-memory flags
 * that Room never stores.
 */
package com.zalsano.general.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "goods_category")
data class GoodsCategoryBean(
    @PrimaryKey
    val id: Int,
    val name: String,
    val code: String,
) {
    @Ignore
    var select = false

    @Ignore
    var choose = false
}
