package com.zalsano.general.model.request

import com.zalsano.general.enums.OrderType

/**
 * Callers must supply the order number, prices, goods list (nullable), pay type, cashier and audit
 * fields. Others default: orderType BUY, discountStr 1.0, isSync true. All fields are var, so
 * hashCode changes after mutation.
 */
data class LocalOrderReq (
    //# 订单号
    var orderNo: String,
    //# 原价
    var allPrice: Double,
    //# 实收价(扣掉优惠,满赠)
    var amountReceived: Double,
    //# 优惠金额
    var itemDisAmount:Double = 0.0,
    //# 商品列表
    var soBillOrderGoodsMaps: List<CartGoodsBean>?,
    //# 折扣
    var discountStr: Double = 1.0,
    //# 找零
    var giveChange: Double? = null,
    //# 付款方式
    var payType: Int,
    //# 订单类型,参考 OrderType
    var orderType: Int = OrderType.BUY.id,
    //# 反结账类型
     var type: Int = 20,
    //# 是否参与折扣
    var isDiscount: Int = 0,
    //# 是否参与满赠
    var isGiving: Int = 0,
    //# 抹零金额
    var malingAmount: Double = 0.0,
    //# 订单序号
     var sn:String = "",
    //# 会员id
    var mbMemberId: Int? = null,
    //# 仓库id
    var warehouseId:String? = "",
    //# 实际收款金额
    var realAmountReceived: Double = 0.0,
    //# 收银员
    var cashierName: String,
    //# 会员名字
    var memberName: String? = null,
    //# 创建时间
    var create_dttm: String,
    //# 最后修改
    var last_modify_dttm: String,
    //# 创建人
    var create_by: String,
    //# 最后修改人
    var last_modify_by: String,
    //# 收银员id
    var cashierId: String,
    //# 是否已经同步
    var isSync: Boolean = true

)
