/*
 * Builds a return request from the checked goods that still have a returnable quantity, together
 * with the loaded order detail, and sends it. On success it stores the refund list, sets the
 * result flag and prints a receipt.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.RefundGoodsBean
import com.zalsano.general.model.request.RefundReq
import com.zalsano.general.model.response.RefundBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ResultCallback

/**
 * 订单退货
 */
suspend fun OrderViewModel.refundCoroutine(
    callback: ResultCallback
) {
    callback.before()
    val goods = ArrayList<RefundGoodsBean>()
    // An item goes in only if its returnable count is positive and it is checked.
    orderGoodsListData.value?.filter {
        it.needRefundNum > 0
    }?.forEach {
        if (it.isChecked) {
            goods.add(
                RefundGoodsBean(
                    it.id,
                    it.goodsName,
                    it.goodsId,
                    it.needRefundNum,
                    it.openBarCode,
                    it.retailPrice,
                    it.giveGoodsType,
                    it.specsMapId
                )
            )
        }
    }
    // Without loaded order detail, nothing is sent and the callback is simply closed with after.
    val orderDetail = orderDetailData.value ?: return callback.after()
    // The refund number comes from Constants.geneOrderNo with the R prefix. The warehouse is read
    // from the stored warehouseId key and defaults when absent.
    val refundReq = RefundReq(
        Constants.geneOrderNo("R"),
        orderDetail.orderNo,
        orderDetail.id,
        orderDetail.payType,
        goods,
        allPrice = orderDetail.allPrice,
        sn = Constants.getDeviceUniqueId(),
        mbMemberId = orderDetail.mbMemberId,
        memberGivingMoney = orderDetail.memberGivingMoney,
        warehouseId = mKv.decodeString("warehouseId", ""),
        useIntegral = orderDetail.useIntegral,
        guideId = orderDetail.guideId,
        guideName = orderDetail.guideName,
        commissionId = orderDetail.commissionId
    )
    val result = orderRepository.refund(refundReq)
    if (result is Result.Success) {
        // These LiveData fields are set with value, so this code must run on the main thread.
        refundDetailData.value = (result.data as RefundBean).refund_list
        refundResultData.value = true
        // 打印小票
        refundPrintReceipt(refundReq, (result.data as RefundBean).refund_list)
        callback.after()
    } else if (result is Result.Error) {
        callback.error(result.exception.code, result.exception.errMsg)
    }
}
