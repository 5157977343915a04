/*
 * Holds one specification of a goods item: its ids, barcode, names, image, stock, status and
 * several prices.
 */
package com.zalsano.general.model.response

/**
 * If omitted, lowestPrice stays null while plusVipPrice becomes 0.0.
 */
data class SpecGoodsBean(
    val goodsId: Int,
    val inventoryNum: Double,
    val lowestPrice: Double? =null,
    val plusVipPrice: Double? =0.0,
    val retailPrice: Double,
    val spcesParentId: String?,
    val specsArtNo: String?,
    val specsBarCode: String,
    val specsId: String,
    val specsIdList: String,
    val specsImageUrl: String?,
    val specsNameList: String,
    val status: Int,
    val vipPrice: Double
)
