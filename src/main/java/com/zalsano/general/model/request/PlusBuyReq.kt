package com.zalsano.general.model.request

import com.zalsano.general.enums.OrderType
import com.zalsano.general.enums.PayType

/**
 * PLUS购买
 * 提交数据
 */
data class PlusBuyReq(

        /**
         * PLUS购买id
         */
        var id: Int,
        /**
         * PLUS购买订单名称
         */
        var name: String,
        /**
         * 我们自己的订单编号
         */
        var orderNo: String,
        /**
         * 金额
         */
        var productMoney: Double,
        /**
         * 结束时间
         */
        var endDttm: String,

        /**
         * 服务id
         */
        val type: Int,
        var orderType: Int = OrderType.BUY_PLUS.id,
        var payType: Int = PayType.DIAN_PAY.id,

        var memberId: Int,
        var payCode: String? = null,
        /**
         * 账单类型
         */
        val billType: Int = 20,
        /**
         * 账单号  sn
         */
        var sn: String,
        /**
         * 账单来源
         */
        val sourceType: Int = 10,

        /**
         * 充值类型
         */
        val depositType: Int = 10,

        /**
         * 手机型号信息
         */
        var genre: String?=null,
        /**
         * 导购人员id
         */
        var guideId: Int?=null
)
