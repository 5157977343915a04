/*
 * Reads and writes settings in mKv under fixed string keys and exposes some of them through
 * LiveData. getReceipt and getSystemConfig_2 load stored values into receiptData and systemConfig,
 * while the save and set methods only write to mKv and leave the LiveData unchanged, so a getter
 * must be called again to refresh observers. receiptPrint starts a test print through the
 * repository.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.model.ReceiptBean
import com.zalsano.phone.repository.SettingRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {

    val systemConfig = MutableLiveData<ArrayList<Boolean>>()
    val receiptData = MutableLiveData<ReceiptBean>()

    /**
     * Created on first use, which is the first receiptPrint call.
     */
    private val settingRepository: SettingRepository by lazy {
        SettingRepository(Dispatchers.IO)
    }


    fun saveReceipt(receipt: ReceiptBean) {
        mKv.encode("receipt", receipt)
    }

    fun getReceipt() {
        receiptData.value = mKv.decodeParcelable("receipt", ReceiptBean::class.java)
    }

    fun saveReminder(orderReminder: Boolean, onlinePrint: Boolean) {
        mKv.encode("shopReminder", orderReminder)
        mKv.encode("ONLINE_ORDER_PRINT", onlinePrint)
    }

    /**
     * Builds a fresh list on each call, so it always holds five flags.
     */
    fun getSystemConfig_2() {
        // When a key was never written, goodsMerge reads as true and the other four as false.
        val goodsMerge = mKv.decodeBool("goodsMerge", true)
        val orderNet = mKv.decodeBool("orderNet", false)
        val identifyPayCode = mKv.decodeBool("IDENTIFY_PAY_CODE", false)
        val moreThanPriceSale = mKv.decodeBool("moreThanPriceSale", false)
        val quickWidget = mKv.decodeBool("QUICK_WIDGET", false)

        // Observers read flags by position: 0 goodsMerge, 1 orderNet, 2 identifyPayCode, 3
        // moreThanPriceSale, 4 quickWidget.
        val data = arrayListOf<Boolean>()
        data.add(goodsMerge)
        data.add(orderNet)

        data.add(identifyPayCode)
        data.add(moreThanPriceSale)
        data.add(quickWidget)

        systemConfig.value = data
    }

    fun setSystemConfig(
        goodsMerge: Boolean,
        orderNet: Boolean,
        identify: Boolean,
        moreThanSale: Boolean,
        quickWidget: Boolean
    ) {
        // Keys here must match those read in getSystemConfig_2, or saved values are not read back.
        mKv.encode("goodsMerge", goodsMerge)
        mKv.encode("orderNet", orderNet)

        mKv.encode("IDENTIFY_PAY_CODE", identify)
        mKv.encode("moreThanPriceSale", moreThanSale)
        mKv.encode("QUICK_WIDGET", quickWidget)
    }

    fun receiptPrint() {
        // The launched print is tied to viewModelScope and is cancelled when the view model is
        // cleared; its result is not used.
        viewModelScope.launch {
            settingRepository.printReceiptTest()
        }
    }

}
