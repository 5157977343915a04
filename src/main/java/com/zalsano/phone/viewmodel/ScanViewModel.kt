/*
 * Publishes the latest scan as a pair of the scanned text and its isMain flag through scanResult.
 */
package com.zalsano.phone.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.base.BaseViewModel

class ScanViewModel: BaseViewModel() {

    val scanResult = UnPeekLiveData<Pair<String, Boolean>>()

    fun setResult(result: String, isMain: Boolean) {
        scanResult.value = Pair(result, isMain)
    }
}
