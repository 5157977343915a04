/*
 * Describes one goods item for a price readjustment, with two retail prices and a purchase price
 * held as text.
 */
package com.zalsano.general.model.request

/**
 * [
 *  {
 * "goodsId":"72687",
"barCode":"6954176819108",
"name":"999感冒灵颗粒10g袋20",
"retailPrice":38.5,
"purchasePrice":"22.8\n",
"paRetailPrice":38.5,
}
 */
data class ReadjustGoodsReq(
    val goodsId: String,
    val barCode: String,
    val name: String,
    val retailPrice: Double,
    val purchasePrice: String,
    var paRetailPrice: Double
){
    // 以条码判断是否为同一商品
    override fun equals(other: Any?): Boolean {
        // Only barCode is compared, so two items with the same barcode but different prices count
        // as equal, and a HashSet keeps just one of them.
        if (other !is ReadjustGoodsReq) return false
        return other.barCode == barCode
    }

    override fun hashCode(): Int {
        return barCode.hashCode()
    }

}
