/*
 * Describes a purchasable goods item whose identity rests on barCode alone, so hash-based
 * collections merge items sharing a bar code.
 */
package com.zalsano.general.model.request

data class PurchaseGoodsReq(
        val goodsId: String,
        val barCode: String,
        val name: String,
        val retailPrice: Double,
        val purchasePrice: String,
        var paRetailPrice: Double
) {

    // Goods are considered the same when their bar codes match
    override fun equals(other: Any?): Boolean {
        return if (other is PurchaseGoodsReq) {
            other.barCode == barCode
        } else {
            false
        }
    }

    /**
     * Hashing only barCode keeps hashCode consistent with equals for items with matching bar
     * codes.
     */
    override fun hashCode(): Int {
        return barCode.hashCode()
    }

}
