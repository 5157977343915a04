/*
 * Requests the warehouse list, limited to the view model's stores when any are set, and stores the
 * reply in warehouseListData.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.WarehouseReq
import com.zalsano.general.utils.ResultCallback

/**
 * 获取仓库列表
 */
internal suspend fun PurchaseViewModel.loadWarehouse(
    resultCallback: ResultCallback
) {
    resultCallback.before()
    val req = WarehouseReq()
    // A null or empty storeIds leaves storeIdList unset; "3,7" becomes the list "3", "7", and
    // spaces around commas are kept.
    storeIds?.let { ids ->
        if (ids.isNotEmpty()) {
            req.storeIdList = ids.split(",")
        }
    }

    commonRepository.getWarehouse(req).apply {
        when (this) {
            is Result.Success -> {
                warehouseListData.value = data
                resultCallback.after()
            }
            is Result.Error -> {
                resultCallback.error(exception.code, exception.errMsg)
            }
            else -> {}
        }
    }
}
