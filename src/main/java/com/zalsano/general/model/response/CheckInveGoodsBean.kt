/*
 * Carries one goods line in an inventory check, whose counted quantity blitemNum is mutable and
 * starts at 1.0.
 */
package com.zalsano.general.model.response

data class CheckInveGoodsBean(
    val goodsId: String,
    val barCode: String,
    val goodsName: String,
    val purchasePrice: String,
    val specsMapId: String? = null,
    var blitemNum: Double = 1.0,
    val inventoryNum: Double?,
    val unitName: String?=null
) {
    /**
     * Beans with matching barcodes are equal whatever their counts; anything else falls back to
     * identity, so hashed collections dedupe by barcode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CheckInveGoodsBean) {
            if (other.barCode == barCode) return true
        }
        return super.equals(other)
    }

    override fun hashCode(): Int = barCode.hashCode()
}
