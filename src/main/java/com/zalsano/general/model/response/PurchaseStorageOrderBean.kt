/*
 * Holds one purchase-storage order with amounts, supplier and review details, plus a mutable
 * isSelect flag; equality and hashing look only at id, not at the other fields.
 */
package com.zalsano.general.model.response

data class PurchaseStorageOrderBean(
    var goodsNum: String,
    var id: String,
    var orderAmt: String,
    var orderNo: String,
    var reviewerStatus: Int,
    var supplierId: Int,
    var supplierName: String,
    var billAmt: String,
    val reviewerDttm: String,
    var isSelect: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is PurchaseStorageOrderBean -> {
                // Two beans with one id but different amounts or isSelect still compare equal, so
                // sets and indexOf treat them as one order.
                other.id == id
            }
            else -> false
        }
    }

    // Equality is by id only, so the hash must be too
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
