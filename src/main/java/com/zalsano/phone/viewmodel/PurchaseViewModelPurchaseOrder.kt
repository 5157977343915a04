/*
 * Fetches purchase storage orders for the given request and replaces the storage order list with
 * the result, calling before, then after or error.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.PurchaseOrderReq
import com.zalsano.general.model.response.PurchaseStorageOrderBean
import com.zalsano.general.utils.ResultCallback

import java.util.ArrayList

/**
 * 查询采购入库单
 */
internal suspend fun PurchaseViewModel.loadPurchaseOrder(
    resultCallback: ResultCallback,
    params: PurchaseOrderReq
) {
    resultCallback.before()
    purchaseRepository.getPurchaseOrder(params).apply {
        when (this) {
            is Result.Success -> {
                // This replaces rather than appends, unlike the paged list loader; the cast
                // expects the repository data to be an ArrayList at runtime.
                storageOrderData.value = data as ArrayList<PurchaseStorageOrderBean>
                resultCallback.after()
            }
            is Result.Error -> {
                resultCallback.error(exception.code, exception.errMsg)
            }
            else -> {}
        }
    }
}
