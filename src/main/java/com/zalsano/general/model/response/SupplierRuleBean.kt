/*
 * Carries three boolean supplier rules plus store ids kept in one string.
 */
package com.zalsano.general.model.response

data class SupplierRuleBean(
    val supplierGoods: Boolean,
    val greaterGoodsPrice: Boolean,
    val purchaseForStore: Boolean,
    val storeIdList: String
)
