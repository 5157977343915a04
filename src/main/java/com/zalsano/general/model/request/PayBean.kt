/*
 * Payment record whose type, pay type and price are required; Parcelize makes it parcelable.
 */
package com.zalsano.general.model.request

import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayBean(
    var type: Int,
    var payType: Int,
    var payPrice: Double,
    var outTradeNo: String? = "",
    var mbMemberId: Int? = null,
    var otherPayId: Int? = null,
    val createDttm: String = TimeUtils.getNowString()
) : Parcelable
