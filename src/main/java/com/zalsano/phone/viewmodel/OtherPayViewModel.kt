/*
 * Fetches the list of other payment types in a coroutine and publishes it as LiveData for
 * observers.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.room.OtherPayTypeBean
import com.zalsano.phone.repository.PayRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtherPayViewModel : BaseViewModel() {

    val otherPayTypeListData = MutableLiveData<ArrayList<OtherPayTypeBean>>()

    /**
     * Built on first use, so a view model that never requests the list creates no repository.
     */
    private val payRepository by lazy {
        PayRepository(Dispatchers.IO)
    }

    fun getOtherPayList() {
        viewModelScope.launch {
            otherPayTypeListData.value = payRepository.getOtherPay() as ArrayList<OtherPayTypeBean>
        }
    }
}
