/*
 * Holds one online order as plain data: amounts, contact and delivery details, and status, type
 * and pay codes, each paired with a description string. As a data class, it compares by value and
 * supports copy.
 */
package com.zalsano.general.model.response

/**
 * Only reOrdersStatus and address are var, so only these change in place. The last three
 * parameters default to null and may be omitted.
 */
data class OnlineOrderBeanImpl(
        val id: Int,
        val orderNo: String,
        var reOrdersStatus: Int,
        val lastModifyDttm: String,
        val amountReceived: Double,
        val memberName: String?,
        val mbMemberId: String?,
        var address: String?,
        val allPrice: Double,
        val cashierName: String?,
        val contact: String?,
        val contactPhone: String?,
        val createBy: Int?,
        val createDttm: String?,
        val deliverFee: Int?,
        val discount: Boolean,
        val discountPrice: String,
        val distance: Int,
        val orderType: Int,
        val orderTypeDesc: String,
        val payType: Int,
        val payTypeDesc: String,
        val receiverId: Int?,
        val refuseRemarks: String?,
        val remarks: String?,
        val shippingFee: String,
        val status: Int,
        val statusDesc: String,
        val type: Int,
        val typeDesc: String,
        val deductibleAmount: Double,
        val daStatus: Int?,
        val memberGivingMoney: Double? = null,
        val useIntegral: Int? = null,
        val preDeliveryDttm: String? = null)
