/*
 * Base view model exposing LiveData channels for errors, request start and end, and network state,
 * plus lambdas that post to them. BaseFragment observes these channels to drive its toasts and
 * spinner.
 */
package com.zalsano.general.base

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.room.DBHelper
import com.zalsano.general.room.JavsRetailDb
import com.tencent.mmkv.MMKV

open class BaseViewModel : ViewModel() {
    val mKv by lazy { MMKV.defaultMMKV() }
    val error = UnPeekLiveData<String>()
    val reqBefore = UnPeekLiveData<Boolean>()
    val networkLiveData = UnPeekLiveData<Boolean>()
    val reqAfter = UnPeekLiveData<Any>()
    val errorCallback: (String, Int) -> Unit = label@{ msg, code ->
        if (code == 401) {
            mKv.encode("isLogin", false)
        }
        reqAfter.postValue("close")
        error.postValue(msg)
    }

    val db: JavsRetailDb
        get() = DBHelper.getDB()

    val reqBeforeCallback: (Boolean, Boolean) -> Boolean = label@{ flag, networkFlag ->
        if (networkFlag) {
            reqBefore.postValue(flag)
            return@label true
        }
        networkLiveData.postValue(networkFlag)
        return@label false
    }

    val reqAfterCallback: () -> Unit = {
        reqAfter.postValue("close")
    }
}
