package com.zalsano.general.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 购物车商品行. Sent to the server inside SettleReq.soBillOrderGoodsMaps and kept in hang orders.
 * Two lines are equal when they are the same goods/spec, so the cart can merge them whatever
 * their quantity and computed prices.
 */
@Parcelize
data class CartGoodsBean(
    var goodsId: Int? = null,
    var goodsName: String = "",
    var retailPrice: Double = 0.0,// 零售价
    var vipAmount: Double? = null,// 会员价
    var plusVipPrice: Double? = null,
    var inventoryNum: Double = 0.0,
    var goodsImageUrl: String? = null,
    var lowestPrice: Double? = 0.0,
    var payPrice: Double = 0.0,// 实付金额
    var allPrice: Double = 0.0,// 原价总金额
    var discount: Double? = null,// 手动折扣
    var vipDiscount: Double? = null,// 会员折扣
    var currVipPrice: Double? = null,// 优惠单价
    var totalPrice: Double? = null,// 优惠后金额
    var goodsNum: Double = 1.0,
    var giveNum: Double = 0.0,
    var discountMoney: Double = 0.0,
    var artificialDiscountMoney: Double = 0.0,
    var isDis: Boolean = false,// 参与会员优惠
    var isWidget: Boolean = false,// 称重商品
    var bargaining: Boolean = false,
    var give: Boolean = false,
    var openPlusPrice: Boolean = false,
    var openVipPrice: Boolean = false,
    var wholeDisAmount: Double? = null,// 整单优惠金额
    var specsId: String? = null,
    var barCode: String? = null,
    var disType: Int = 1,// 优惠类型 1 无优惠 2 会员 3 活动
    var goodsCategoryId: Int? = null,
    var activityId: Int? = null,
    var originActivityId: Int? = null,
    var activityPrice: Double? = null,
    var activityDis: Double? = null,
    var specialFlag: Boolean = false,
    var fullActivePriceMap: String? = null,// 活动id:金额
    var unitName: String? = null,
    var isSelected: Boolean = false,
    var pricingMethod: Int = 0,
    var purchasePrice: String? = null,
    var openCombination: Boolean = false
) : Parcelable {

    /** 分类id, as the activities and member rules call the goods category. */
    val classifyId: Int get() = goodsCategoryId ?: 0

    override fun equals(other: Any?): Boolean = other is CartGoodsBean && goodsId == other.goodsId &&
            specsId == other.specsId && barCode == other.barCode && goodsName == other.goodsName && retailPrice == other.retailPrice

    override fun hashCode(): Int = listOf(goodsId, specsId, barCode, goodsName, retailPrice).hashCode()
}
