package com.zalsano.general.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 描述：商城订单
 */
@Entity(tableName = "onlineOrder")
open class OnlineOrderBean(@PrimaryKey val id: Int,
                      val orderNo: String,
                      var reOrdersStatus: Int,
                      val lastModifyDttm: String,
                      val amountReceived: Double,
                      val memberName: String?,
                      val mbMemberId: String?) {
}
