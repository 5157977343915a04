/*
 * Room row of table spec keyed by id; clickable and isSelect are screen state that Room does not
 * store.
 */
package com.zalsano.general.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "spec")
data class SpecBean(
    @PrimaryKey
    val id: Int,
    val name: String,
) {
    @Ignore
    var clickable = true

    @Ignore
    var isSelect = false
}
