/*
 * Identifies a replenishment order request by supplier and warehouse IDs plus a review flow state
 * that defaults to 10, with equality and hashing over all three fields.
 */
package com.zalsano.general.model.request

/**
 * 补货单请求
 */
data class PurchaseOrderReq(
    val supplierId: Int,
    val warehouseId: Int,
    val reviewerStatus: Int = 10,//流程状态
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseOrderReq) return false
        if (supplierId != other.supplierId) return false
        if (warehouseId != other.warehouseId) return false
        return reviewerStatus == other.reviewerStatus
    }

    override fun hashCode(): Int {
        // Example: supplierId 1, warehouseId 2 and reviewerStatus 10 give (1*31+2)*31+10 = 1033.
        var result = supplierId
        result = 31 * result + warehouseId
        result = 31 * result + reviewerStatus
        return result
    }

}
