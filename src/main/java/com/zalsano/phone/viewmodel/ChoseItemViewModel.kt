/*
 * Holds a list of items and the index picked from it, each exposed as LiveData for a screen to
 * observe.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.base.BaseViewModel
import com.zalsano.phone.model.SimpleBean

class ChoseItemViewModel : BaseViewModel() {

    val data = MutableLiveData<List<SimpleBean>>()
    val indexData = UnPeekLiveData<Int>()

    fun setData(arrData: List<SimpleBean>) {
        // Assigning value rather than postValue requires calling from the main thread.
        data.value = arrData
    }

    /**
     * The index is stored as given; it is not checked against data.
     */
    fun choseItem(index: Int) {
        indexData.value = index
    }
}
