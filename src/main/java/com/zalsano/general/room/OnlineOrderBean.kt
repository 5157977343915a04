package com.zalsano.general.room

/**
 * 描述：商城订单
 */
open class OnlineOrderBean(val id: Int,
                      val orderNo: String,
                      var reOrdersStatus: Int,
                      val lastModifyDttm: String,
                      val amountReceived: Double,
                      val memberName: String?,
                      val mbMemberId: String?) {
}
