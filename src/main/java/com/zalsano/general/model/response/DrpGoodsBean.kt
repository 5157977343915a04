/*
 * Holds a goods record fetched by barcode, and bases equality and hashing on the barcode alone, so
 * sets and maps treat records that share a barcode as one item.
 */
package com.zalsano.general.model.response

/**
 * 根据条码获取商品返回实体
 */
data class DrpGoodsBean(
    val goodsId: String,//id
    val barCode: String,//条码
    val goodsName: String,//名称
    val retailPrice: Double,//标准零售价
    val purchasePrice: String? = null,//采购价
    var paRetailPrice: Double? = null,//零售价
    var buyPrice: Double? = null,//采购价格
    var deliveryPrice: Double? = null,
    //供应商
    val supplierId: Int? = null,
    var specsMapId: String? = null,
    val specs: String? = null,//规格
    val unitName: String? = null,//单位
    val status: Int? = null,//状态
    val inventoryNum: Double? = null,// 库存数量
    val goodsBrandId: String? = null,//  商品品牌id
    val goodsCategoryId: String? = null//  商品分类id
) {


    // 以条码判断是否为同一商品
    override fun equals(other: Any?): Boolean {
        // Records with equal barcodes are equal even if their prices, names or specs differ.
        return if (other is DrpGoodsBean) {
            this.barCode == other.barCode
        } else {
            false
        }
    }

    /**
     * Uses the barcode only, matching equals, so equal records land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return barCode.hashCode()
    }
}
