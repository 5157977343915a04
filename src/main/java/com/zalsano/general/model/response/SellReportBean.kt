/*
 * Holds one sales report as an immutable value: amounts and counts as strings, four cash totals as
 * Double, and the rows of per-payment details. Every constructor parameter is required because
 * none has a default.
 */
package com.zalsano.general.model.response

/**
 * Only saleCash, plusCash, rechargeCash and timesCountCash are numeric, so any sum or comparison
 * over the other fields must parse the strings first.
 */
data class SellReportBean(
    val actualSum: String,
    val allMoney: String,
    val amountReceived: String,
    val discountsSum: String,
    val orderCount: String,
    val refundCount: String,
    val refundMoney: String,
    val cashierMoney: String,
    val cashMoney: String,
    val dbyMoney: String,
    val onlineMoney: String,
    val vipMoney: String,
    val otherMoney: String,
    val weChatMoney: String,
    val aliMoney: String,
    val combinationMoney: String,
    val rechargeCount: String,
    val rechargeMoney: String,
    val rechargeAmountReceived: String,
    val rechargeDiscountPrice: String,
    val saleCash: Double,
    val plusCash: Double,
    val rechargeCash: Double,
    val timesCountCash: Double,
    val soBillOrderMVOList: List<PayDetail>
){
    /**
     * Each row pairs a payment name with its price string; code outside the class refers to it as
     * SellReportBean.PayDetail.
     */
    data class PayDetail(val payName: String, val payPrice: String)
}
