/*
 * Mutable data class holding one goods entry's name, quantity, box count and box price, discount,
 * and unit and total prices; id may be null.
 */
package com.zalsano.general.model.response

data class TakeOutGoodsBean(
    var boxNum: Int,
    var boxPrice: Double,
    var id: Int?,
    var itemDisc: Double,
    var name: String,
    var num: Double,
    var price: Double,
    var realTimePrice: Double,
    var realTimeTotalPrice: Double,
    var totalPrice: Double,
)
