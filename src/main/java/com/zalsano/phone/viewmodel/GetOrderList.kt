/*
 * Loads one page of orders into orderListData. For page 1 the list starts empty, and unsynced
 * local orders are placed first when no order type or the buy type is asked for. Later pages
 * append to the list already held in orderListData. The server page is then fetched, pageData gets
 * the raw page, and the merged list is posted again.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.enums.OrderType
import com.zalsano.general.enums.PayType
import com.zalsano.general.model.Result
import com.zalsano.general.model.request.OrderReq
import com.zalsano.general.model.request.SettleReq
import com.zalsano.general.model.response.DataBaseBean
import com.zalsano.general.model.response.OrderBean
import com.zalsano.general.utils.ResultCallback

/**
 * 分页查询订单列表
 */
suspend fun OrderViewModel.getOrderListCoroutine(params: OrderReq, callback: ResultCallback) {
    val orderList: ArrayList<OrderBean> = if (params.pageNumber == 1) {
        ArrayList()
    } else {
        // Appends to the list object already posted, in place; if nothing was posted yet, it
        // starts a new list.
        orderListData.value ?: ArrayList()
    }
    // 本地未同步成功的订单
    val unSyncOrderList: List<SettleReq>? = if (params.pageNumber == 1) {
        val isFind =
        if (params.orderType == null || params.orderType == OrderType.BUY.id) {
            orderRepository.getLocalOrder()
        } else {
            null
        }
        isFind
    } else {
        null
    }
    unSyncOrderList?.map {
        // Each local order becomes a paid purchase entry with isNoSync set. These entries come
        // before the server records.
        orderList.add(
            OrderBean(
                it.orderNo,
                it.allPrice,
                it.amountReceived,
                null,
                it.discountStr.toString(),
                it.giveChange ?: 0.0,
                it.payType,
                it.orderType,
                it.memberName,
                "已支付",
                PayType.getName(it.payType),
                it.malingAmount,
                it.cashierName,
                "购买订单",
                it.createDttm,
                null,
                0.0,
                0.0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                isNoSync = true
            )
        )
    }
    // Shows local orders before the network call. Nothing is posted while the list is still empty.
    if (orderList.isNotEmpty()) {
        orderListData.postValue(orderList)
    }
    callback.before()
    val result = orderRepository.getOrderList(params)
    if (result is Result.Success) {
        pageData.postValue(result.data)
        if ((result.data as DataBaseBean).current == 1) {
            // With 2 local orders and 10 records on page 1, the list holds 12 entries. Page 2 then
            // adds its 10 records to that same instance, giving 22.
            orderList.addAll((result.data as DataBaseBean).records)
            orderListData.postValue(orderList)
        } else {
            orderList.addAll((result.data as DataBaseBean).records)
            orderListData.postValue(orderList)
        }
        callback.after()
    } else if (result is Result.Error) {
        callback.error(result.exception.code, result.exception.errMsg)
    }
}
