/*
 * Syncs one order by number through the model's repository, reporting progress via the callback.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.model.Result
import com.zalsano.general.utils.ResultCallback

internal suspend fun syncOrderAndNotify(callback: ResultCallback, model: OrderViewModel, orderNo: String) {
        callback.before()

        when (val data = model.orderRepository.singleOrderSync(orderNo)) {
            is Result.Success -> {
                // Success sends a fixed message, then after().
                callback.message("同步成功")
                callback.after()
                // syncResult is set to true after either outcome.
                model.syncResult.value = true
            }


            is Result.Error -> {
                callback.error(data.exception.code, data.exception.errMsg)
                model.syncResult.value = true
            }

        }

}
