/*
 * Holds one purchase return order; goods count and bill amount are kept as strings.
 */
package com.zalsano.general.model.response

data class PurchaseRefundOrderBean(
    var goodsNum: String,
    var id: Int,
    var orderNo: String,
    var reviewerStatus: Int,
    var supplierId: Int,
    var supplierName: String,
    var billAmt: String
) {
    // 只按 id 判断是否为同一单据
    override fun equals(other: Any?): Boolean {
        return other is PurchaseRefundOrderBean && other.id == id
    }

    override fun hashCode(): Int {
        // Hashing by id alone matches equals, so hash-based sets and maps merge orders that share
        // an id.
        return id
    }
}
