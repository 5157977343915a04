/*
 * Holds the fields of a request to add goods; only barCode and retailPrice lack defaults.
 */
package com.zalsano.general.model.request

/**
 * goodsImageUrl defaults to the imageLink1 passed in, because Kotlin evaluates parameter defaults
 * left to right.
 */
data class AddGoodsReq(
    var barCode: String?,
    var brandName: String? = "",
    var imageLink1: String? = "",
    var name: String? = "",
    var specs: String? = "",
    var unitName: String? = "",
    var goodsImageUrl: String? = imageLink1,
    var retailPrice: String,
    var buyPrice: String = "",
    var inventoryNum: String = "0",
    var goodsCategoryId: Int? = 0
)
