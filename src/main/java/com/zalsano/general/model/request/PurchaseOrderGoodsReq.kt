/*
 * Carries an order number, a barcode and a flow state (default 20) for a replenishment-order goods
 * request, and equality compares all three fields.
 */
package com.zalsano.general.model.request

/**
 * 补货单商品请求
 *
 *  {
"orderNo":"749bd94d14c1ac81a5f6bf0dfb14b26e",
"barCode":"6920372709932"
"type":20
}
 */
data class PurchaseOrderGoodsReq(
    var orderNo: String? = null,
    var barCode: String? = null,
    val type: Int = 20,//流程状态
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseOrderGoodsReq) return false
        if (orderNo != other.orderNo) return false
        if (barCode != other.barCode) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // A null orderNo or barCode contributes 0, and each later field is added after multiplying
        // by 31, so equal objects always hash equally.
        var result = orderNo?.hashCode() ?: 0
        result = 31 * result + (barCode?.hashCode() ?: 0)
        result = 31 * result + type
        return result
    }
}
