/*
 * Holds one cloud goods entry, where only the price may be null.
 */
package com.zalsano.general.model.response

data class CloudGoodsBean(
    val code: String,
    val trademark: String,
    val goodsName: String,
    val spec: String,
    val img: String,
    val price: String?,
)
