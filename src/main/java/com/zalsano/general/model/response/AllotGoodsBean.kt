/*
 * Holds one goods line whose identity is its barcode alone. The overridden equals and hashCode use
 * only goodsBarCode, so sets and maps treat two lines with the same barcode but different
 * quantities as duplicates.
 */
package com.zalsano.general.model.response

// 	日配退货商品开张
data class AllotGoodsBean( // 	商品id
    val goodsId: String, // 	商品名称
    val goodsName: String, // 	进价
    val purchasePrice: String? = null, // 	批次号
    var specsMapId: String? = null, // 	小计
    var subtotalAmount: Double = 0.0, // 	日配要货数量
    var goodsNum: Double = 1.0,
    var deliveryPrice: Double? = null, // 	差异数量
    val differenceNum: String? = null, // 	商品条码
    val goodsBarCode: String, // 	品牌名称
    val goodsBrandName: String? = null, // 	商品品类
    val goodsCategoryName: String? = null, // 	商品库存数量
    val goodsInventoryNum: String? = null, // 	商品计量单位
    val goodsUnitName: String? = null, val id: Int? = null, // 	日配要货单主键
    val orderNo: String? = null, // 	商品单位名称
    val unitName: String? = null
) {
    /**
     * Set once from the constructor, so it keeps the starting quantity after goodsNum changes;
     * copy() seeds it from the copy's goodsNum instead.
     */
    var orgGoodsNum: Double = goodsNum

    /**
     * Any non-AllotGoodsBean, including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AllotGoodsBean)
            other.goodsBarCode == goodsBarCode
        else false
    }

    override fun hashCode(): Int {
        return goodsBarCode.hashCode()
    }
}
