/*
 * Loads one page of purchase storage orders and appends the entries not already present to the
 * storage order list, calling before and then after or error.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.PageBean
import com.zalsano.general.model.response.PurchaseStorageOrderBean
import com.zalsano.general.utils.ResultCallback

import java.util.ArrayList

/**
 * 查询采购入库单列表
 */
internal suspend fun PurchaseViewModel.loadStorageOrderList(
    resultCallback: ResultCallback,
    page: Int
) {
    resultCallback.before()
    // Only the page number goes into the request.
    val bean = PageBean(page)
    purchaseRepository.getPurchaseStorageOrderList(bean).apply {
        when (this) {
            is Result.Success -> {
                // Nothing here clears the list, so reloading page 1 keeps the earlier entries:
                // holding A, B and receiving B, C gives A, B, C.
                val list: ArrayList<PurchaseStorageOrderBean> = storageOrderData.value ?: arrayListOf()
                data.map {
                    if(!list.contains(it)) list.add(it)
                }
                storageOrderData.value = list
                resultCallback.after()
            }
            is Result.Error -> {
                resultCallback.error(exception.code, exception.errMsg)
            }
            else -> {}
        }
    }
}
