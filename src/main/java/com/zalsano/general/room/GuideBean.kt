/*
 * Room entity for the guide table, keyed by id; commissionId is nullable and defaults to null.
 */
package com.zalsano.general.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "guide")
data class GuideBean(
    @PrimaryKey
    val id: Int,
    val name: String,
    val code: String,
    val commissionId: String? = null,
)
