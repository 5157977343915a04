/*
 * Holds a barcode string and a list of chosen goods in two UnPeekLiveData fields; setBarcode
 * replaces barcodeData and setBarcodes replaces choseGoodsData.
 */
package com.zalsano.phone.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.model.response.DrpGoodsBean

class SearchGoodsViewModel: BaseViewModel() {

    val barcodeData = UnPeekLiveData<String>()
    val choseGoodsData = UnPeekLiveData<List<DrpGoodsBean>>()

    fun setBarcode(barcode: String) {
        barcodeData.value = barcode
    }

    fun setBarcodes(value: List<DrpGoodsBean>) {
        choseGoodsData.value = value
    }
}
