/*
 * Loads one purchase refund order by id into refundOrderInfoData, calling before first and then
 * after on success or error with the failure's code and message.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.model.Result
import com.zalsano.general.utils.ResultCallback

/**
 * 采购退货单详情
 */
internal suspend fun PurchaseViewModel.loadRefundOrder(
    resultCallback: ResultCallback,
    id: Int
) {
    resultCallback.before()
    purchaseRepository.refundOrderDetail(id).apply {
        when (this) {
            is Result.Success -> {
                refundOrderInfoData.value = data
                resultCallback.after()
            }
            is Result.Error -> {
                resultCallback.error(exception.code, exception.errMsg)
            }
            else -> {}
        }
    }
}
