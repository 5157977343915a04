/*
 * Room entity for drp_info, holding one goodsStr per merchantId, storeId and type combination.
 */
package com.zalsano.general.room

import androidx.room.Entity

@Entity(tableName = "drp_info", primaryKeys = ["merchantId", "storeId", "type"])
data class DrpInfoBean (
    val merchantId: String,
    val storeId: String,
    val goodsStr: String,
    val type: Int
)
