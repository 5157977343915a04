/*
 * Describes one goods record: article, barcode, descriptions, labels, PLU and a price.
 */
package com.zalsano.general.model

data class TuoliduoGoodsBean(
    var article: String?,
    var barcode: Int?,
    var descriptions: List<String>?,
    var labels: MutableList<Int> = arrayListOf(1),
    var plu: String?,
    var priceA: PriceA?
){
    /**
     * Unless overridden, a price is a "BasePrice" per "KGM".
     */
    data class PriceA(
        var value: Double?,
        var uom : String = "KGM",
        var type: String = "BasePrice"
    )
}
