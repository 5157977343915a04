/*
 * Room row of table supplier: a name keyed by id.
 */
package com.zalsano.general.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "supplier")
data class SupplierBean(
    @PrimaryKey
    val id: Int,
    val name: String,
)
