/*
 * Looks up goods by barcode and purchase order number, then merges them into the cart list held by
 * the view model, reporting progress through the callback.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.model.Result
import com.zalsano.general.model.response.PurchaseGoodsBean
import com.zalsano.general.utils.ResultCallback

/**
 * 通过采购单查询商品
 */
internal suspend fun PurchaseViewModel.loadGoodsByOrder(
    resultCallback: ResultCallback,
    barcode: String?,
    orderNo: String?
) {
    resultCallback.before()
    purchaseRepository.getGoodsByPurchaseOrder(barcode, orderNo).apply {
        when (this) {
            is Result.Success -> {
                // An empty result counts as an error with code 1002, and after is never called on
                // this path.
                if (data.isEmpty()) {
                    resultCallback.error(1002, "未查询到商品")
                    return
                }

                // The list held by cartGoodsData is changed in place, and the assignment below
                // tells observers about the change.
                val cartGoods: ArrayList<PurchaseGoodsBean> = cartGoodsData.value ?: arrayListOf()
                data.map {
                    // Duplicates are decided by the goods bean's equals: a cart of A, B plus a
                    // result of B, C gives A, B, C.
                    if(!cartGoods.contains(it)) {
                        cartGoods.add(it)
                    }
                }
                cartGoodsData.value = cartGoods
                resultCallback.after()
            }
            is Result.Error -> {
                resultCallback.error(exception.code, exception.errMsg)
            }
            else -> {}
        }
    }
}
