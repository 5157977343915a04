/*
 * Holds one sale item's prices, quantities, discount and stock, with identity by barcode alone.
 * orgGoodsNum keeps the goodsNum given at construction, and later changes to goodsNum do not
 * update it.
 */
package com.zalsano.general.model.response

/**
 * 销售商品信息
 */
data class PurchaseGoodsBean(
    /*商品id*/
    val goodsId: String,
    /*商品条码*/
    val barCode: String,
    /*商品名称*/
    val goodsName: String,
    /*零售价格*/
    var price: Double? = null,
    /*进货价格*/
    var buyPrice: Double?=null,
    /*售价*/
    var retailPrice: Double,
    /*商品关联规格*/
    var specsMapId: String? = null,
    /*销售金额*/
    var salesAmount: Double = 0.0,
    /*总价*/
    var totalPrice: Double = 0.0,
    /*赠送商品数量*/
    var giveGoodsNum: Double = 0.0,
    /*购买数量*/
    var goodsNum: Double = 1.0,
    var isFinalNum: Int = 1,
    /*商品类型*/
    var type: Int = 20,
    /*会员折扣*/
    var discountRate: Double? = 1.0,
    /*单位*/
    var unitName: String? = null,
    /**
     * 支持会员折扣 true 是；false 否
     */
    var isSelect: Boolean = false,
    /*商品主仓库库存*/
    var inventoryNum: Double? = null
) {

    /**
     * 初始化下单数量
     */
     var orgGoodsNum: Double = goodsNum

    /**
     * 重写equals根据barCode判断商品是否是同一个
     */
    override fun equals(other: Any?): Boolean {
        // Null or any other type is unequal. Otherwise only barCode is compared, so entries
        // differing in goodsId, price or goodsNum are still equal.
        return if (other !is PurchaseGoodsBean)
            false
        else
            other.barCode == barCode
    }

    /**
     * Hashes only barCode, matching equals, so beans with the same barcode collide as one key in
     * hash sets and maps.
     */
    override fun hashCode(): Int {
        return barCode.hashCode()
    }

}
