/*
 * Request data for a member recharge: amounts, payment method and scan code, member and tier, plus
 * bill and store identifiers.
 */
package com.zalsano.general.model.request

import com.zalsano.general.enums.OrderType
import com.zalsano.general.enums.PayType

/**
 * Defaults choose the recharge order type and DIAN_PAY; billType, sourceType and type are vals, so
 * they can only be set at construction.
 */
data class RechargeReq(
    var orderNo: String? = null, //订单编号 (结算充值)
    var depositMoney: String? = null,//充值金额
    var givingMoney: Double? = null,//赠送金额
    var orderType: Int = OrderType.RECHARGE.id,//订单类型
    var payType: Int = PayType.DIAN_PAY.id,//支付方式
    var memberCategoryId: Int? = null,//充值档位
    var memberId: Int? = null,//会员信息
    var payCode: String? = null,//扫码支付授权码
    val billType: Int = 20, //账单类型
    var sn: String? = "", //流水号
    val sourceType: Int = 10, //账单来源类型
    val type: Int = 10,//账单类型
    var genre:String? = null,
    var giveIntegral: Int?=0,  //赠送的积分（订单）
    var mchntNo:String?=null,
    var merchantCode: String? = null,
    var storeCode: String? = null,
    var serialNum: String? = null
)
