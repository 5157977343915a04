/*
 * Handles login for the screen: login builds a request map from the username, the md5 of the
 * password and a device id, calls the login repository, and reports progress through the callback.
 * On success it sets needLogin to true. getCashier separately reads cashier info into
 * loggedCashier.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.model.Result
import com.zalsano.general.repository.UserRepository
import com.zalsano.general.room.Cashier
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ResultCallback
import com.zalsano.phone.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    /**
     * Built lazily with the IO dispatcher, so it is only created on first use.
     */
    private val loginRepository: LoginRepository by lazy {
        LoginRepository(Dispatchers.IO)
    }
    private val userRepository: UserRepository by lazy {
        UserRepository(Dispatchers.IO)
    }
    val loggedCashier: MutableLiveData<Cashier> = MutableLiveData()
    val needLogin: MutableLiveData<Any> = MutableLiveData()


    fun login(username: String, pwd: String, merchantNo: String? = null, loginType: Int = 10, isOffSales: Boolean = false, callback: ResultCallback) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["username"] = username
            map["password"] = Constants.md5(pwd)
            //sn = 设备唯一标识
            map["sn"] = Constants.getDeviceUniqueId()

            // Only login type 10 sends merchantNo, and a null merchant number is sent as an empty
            // string.
            if (loginType == 10) {
                map["merchantNo"] = merchantNo ?: ""
            }
            // On success after follows before, and on error only error does.
            callback.before()

            when (val result = loginRepository.login(map, isOffSales)) {
                is Result.Success -> {
                    callback.after()
                    // Assigning value directly works because viewModelScope launches on the main
                    // dispatcher.
                    needLogin.value = true
                }
                is Result.Error -> {
                    callback.error(code = result.exception.code, errMsg = result.exception.errMsg)
                }
            }
        }
    }

    fun getCashier() {
        viewModelScope.launch {
            val cashier = userRepository.getCashierInfo()
            loggedCashier.value = cashier
        }
    }


}
