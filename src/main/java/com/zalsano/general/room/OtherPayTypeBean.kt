/*
 * Room row of table other_pay keyed by id; Room does not store isSelected, which is screen state.
 */
package com.zalsano.general.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "other_pay")
data class OtherPayTypeBean(
    @PrimaryKey
    val id: Int,
    val name: String,
) {
    @Ignore
    var isSelected = false
}
