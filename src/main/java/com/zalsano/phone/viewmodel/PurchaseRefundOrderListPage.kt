/*
 * Fetches one page of refund orders and merges it into refundOrderData, keeping entries already
 * present. before() runs first; after() only on Result.Success, and error() only on Result.Error
 * with the exception's code and message.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.PageBean
import com.zalsano.general.model.response.PurchaseRefundOrderBean
import com.zalsano.general.utils.ResultCallback

internal suspend fun PurchaseViewModel.purchaseRefundOrderListPage(callback: ResultCallback, index: Int) {
    callback.before()
    val purchaseOrderListResult =
        purchaseRepository.purchaseRefundOrder(PageBean(index))
    if (purchaseOrderListResult is Result.Success) {
        // With no value yet, a new empty list is used; otherwise the existing list is appended to
        // and reassigned so observers are notified.
        val currentList = refundOrderData.value ?: arrayListOf<PurchaseRefundOrderBean>()
        purchaseOrderListResult.data.map { orderBean->
            if (!currentList.contains(orderBean)) {
                currentList.add(orderBean)
            }
        }

        refundOrderData.value = currentList
        callback.after()
    } else if (purchaseOrderListResult is Result.Error) {
        callback.error(purchaseOrderListResult.exception.code, purchaseOrderListResult.exception.errMsg)
    }
}
