/*
 * Loads one storage order by id into orderInfoData, calling before first, then after on success or
 * error with the failure's code and message.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.model.Result
import com.zalsano.general.utils.ResultCallback

/**
 * 入库单详情
 */
internal suspend fun PurchaseViewModel.loadStorageOrder(
    resultCallback: ResultCallback,
    id: String
) {
    resultCallback.before()
    purchaseRepository.getPurchaseStorageOrder(id).apply {
        when (this) {
            is Result.Success -> {
                orderInfoData.value = data
                resultCallback.after()
            }
            is Result.Error -> {
                resultCallback.error(exception.code, exception.errMsg)
            }
            else -> {}
        }
    }
}
