/*
 * Loads the suppliers for an optional store through the inherited purchase repository and
 * publishes them as LiveData. The callback gets before() at the start, then after() on success or
 * error() with the exception's code and message on failure.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.SupplierReq
import com.zalsano.general.room.SupplierBean
import com.zalsano.general.utils.ResultCallback

import kotlinx.coroutines.launch

class PurchaseImplViewModel : PurchaseViewModel() {
    val supplierListData = MutableLiveData<List<SupplierBean>>()
    fun getSupplier(storeId: String? = null, resultCallback: ResultCallback) {

        viewModelScope.launch {
            resultCallback.before()

            // A null storeId is passed into the request unchanged.
            when(val result = purchaseRepository.getSupplierByStore(SupplierReq(storeId = storeId))) {

                is Result.Success -> {
                    // The list is stored before after() runs, so the callback can already read
                    // supplierListData.
                    supplierListData.value = result.data
                    resultCallback.after()
                }

                is Result.Error -> {
                    resultCallback.error(result.exception.code, result.exception.errMsg)
                }
            }

        }
    }
}
