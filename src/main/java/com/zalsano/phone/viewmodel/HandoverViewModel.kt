/*
 * Runs the shift handover: loads a sales report, checks whether orders permit handover, and after
 * a successful order sync uploads the shift, logs out and prints the stored report stamped with
 * the logout time. Work runs in viewModelScope, with results sent out through LiveData and
 * ResultCallback.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.model.Result
import com.zalsano.general.room.ShiftBean
import com.zalsano.general.utils.ResultCallback
import com.zalsano.phone.repository.HandoverRepository
import com.zalsano.phone.repository.OrderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandoverViewModel : BaseViewModel() {

    val sellReportData = MutableLiveData<ShiftBean>()
    val logoutData = MutableLiveData<Boolean>()
    val canHandoverData = MutableLiveData<Boolean>()

    val handoverRepository: HandoverRepository by lazy {
        HandoverRepository(Dispatchers.IO)
    }

    val orderRepository: OrderRepository by lazy {
        OrderRepository(Dispatchers.IO)
    }

    fun getSellReport(callback: ResultCallback) {
        viewModelScope.launch {
            callback.before()
            sellReportData.value = handoverRepository.getSellReport()
            callback.after()
        }
    }

    fun checkOrder() {
        viewModelScope.launch {
            canHandoverData.value = handoverRepository.checkOrder()
        }
    }

    fun syncOrder(resultCallback: ResultCallback) {
        viewModelScope.launch {
            resultCallback.before()
            // Logout runs only on Result.Success; on Result.Error the exception's code and message
            // go to error, and after is never called.
            when (val data = orderRepository.syncOrder()) {
                is Result.Success -> {
                    // logout calls before again on the same callback, so before fires twice on
                    // this path.
                    logout(resultCallback)
                }
                is Result.Error -> {
                    resultCallback.error(data.exception.code, data.exception.errMsg)
                }
            }
        }
    }

    fun logout(callback: ResultCallback) {
        viewModelScope.launch {
            callback.before()
            // One timestamp string is sent with the shift upload and later written into the report
            // as its endTime.
            val time = System.currentTimeMillis().toString()
            logoutData.value = handoverRepository.shiftUpload(time)
            handoverRepository.logout()
            // print starts its own coroutine and is not awaited here.
            print(time)
            callback.after()
        }
    }

    fun print(endTime: String) {
        viewModelScope.launch {
            // If getSellReport has not filled sellReportData yet, nothing is printed.
            sellReportData.value?.let {
                it.endTime = endTime
                handoverRepository.print(it)
            }
        }
    }

}
