package com.zalsano.general.model.request

/**
 * Only orderNo, refundNo and sn are required; left unset, this is a 代客 refund (type 20) of an
 * in-store order (orderType 20), retail type (refundType 10), payType 20.
 */
data class RefundReq(
    val orderNo: String,
    var refundNo: String,
    var id: Int? = null,
    var payType: Int = 20, //支付类型
    val soBillOrderGoodsMaps: List<RefundGoodsBean>? = null,
    var type: Int? = 20,//1自动  2手动 20代客退款
    var orderType: Int? = 20,//10：邮寄  20:到店  30:外卖  40: 团购  50: 预约  60: 预定
    val allPrice: Double? = null,    //消费总金额
    val allMoney: Double? = null,    //实收总金额
    var sn: String,
    var mbMemberId: Int? = null,      //会员Id
    var memberGivingMoney: Double? = null, //不可退赠送金额
    var warehouseId: String? = null,    //仓库id
    var useIntegral: Int? = null,    //不可退积分
    var refundType: Int = 10,    //订单类型 10零售单 20 会籍单 30 私教单 40耗卡
    var merchantNo: String? = null,    //扫码支付 传入
    var loginName: String? = null,    //扫码支付 传入
    var password: String? = null,    //扫码支付 传入

    var guideId: String? = null,    //导购别
    var guideName: String? = null,    //导购名字
    var commissionId: String? = null
)
