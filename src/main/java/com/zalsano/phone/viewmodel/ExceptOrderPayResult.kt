/*
 * Checks whether an abnormal order has in fact been paid. It first fetches the channel info to get
 * the merchant number, then asks the order repository to verify the order with that number, and
 * reports progress or errors through the callback.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.model.Result
import com.zalsano.general.model.response.ChannelInfoBean
import com.zalsano.general.utils.ResultCallback

/**
 * 异常订单-支付结果
 */
suspend fun OrderViewModel.exceptOrderPayResult(
    callback: ResultCallback,
    orderNo: String
) {
    callback.before()
    val result = settleRepository.channelInfo()
    if (result is Result.Success) {
        // A missing merchant number is sent as an empty string instead of stopping the check.
        val mchntNo = (result.data as ChannelInfoBean).mchntNo ?: ""
        val payResult = orderRepository.verifyNewExceptOrder(orderNo, mchntNo)
        if (payResult is Result.Success) {
            callback.after()
            callback.message("\u8be5\u8ba2\u5355\u5df2\u652f\u4ed8\u6210\u529f\uff0c\u8bf7\u81f3\u8d2d\u4e70\u8ba2\u5355\u67e5\u770b\u8be6\u60c5\uff01")
            // Reloads the abnormal order list after a successful check.
            queryExceptOrder()
        } else if (payResult is Result.Error) {
            // Stores the order number whose check failed, for observers of verifyFailedOrder.
            verifyFailedOrder.value = orderNo
            callback.error(payResult.exception.code, payResult.exception.errMsg)
        }
    } else if (result is Result.Error) {
        callback.error(result.exception.code, result.exception.errMsg)
    }
}
