/*
 * Carries a payment result for one order. Only orderNo and payOrderId are required; other fields
 * are null by default, and error and payFlag start false until set.
 */
package com.zalsano.general.model.request

/**
 * As a data class, equals, hashCode and copy use all nine mutable constructor properties.
 */
data class PayResultReq(
        /**
         * 订单编号（传获取收款码返回的orderNo）
         */
        var orderNo: String,
        /**
         * （收款码编号,一直显示在通道上的 如PT00001）
         */
        var payOrderId: String,
        /**
         * 商家订单号（只有收款时才需要传递）
         */
        var outTradeNo: String?=null,
        /**
         * 总交易额
         */
        var amountReceived: Double?=null,
        /**
         * 实收
         */
        var realAmountReceived: Double?=null,
        /**
         * 交易异常  默认 false
         */
        var error: Boolean = false,
        /**
         * 是否已完成 默认 false
         */
        var payFlag: Boolean = false,
        /**
         * 订单号
         */
        var orderId:String?=null,
        /**
         * 商户号
         */
        var mchntNo: String?=null
)
