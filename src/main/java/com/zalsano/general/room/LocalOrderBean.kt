/*
 * Room entity for the table named order, keyed by orderNo, with isSync and payFinish both
 * defaulting to false.
 */
package com.zalsano.general.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "order")
data class LocalOrderBean(
    @PrimaryKey
    var orderNo: String,
    var orderDetail: String,
    var merchantId: String?,
    var storeId: String?,
    //0：未同步  1：已同步
    var isSync: Boolean = false,
    //是否支付完成，同步支付状态用
    var payFinish: Boolean = false,
    val time: Long
)
