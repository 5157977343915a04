package com.zalsano.general.enums

/**
 * Ids 1 to 6 follow declaration order, but lookups should still use id.
 */
enum class BusinessType(public val id: Int) {

    ADJUST_PRICE(1),//调价单
    PURCHASE_IN(2),//采购入库单
    PURCHASE_OUT(3),//采购退货单
    TRANSFER_IN(4),//调拨入库单
    TRANSFER_OUT(5),//调拨出库单
    INVENTROY(6)//库存单

}
