/*
 * Logs a cashier in through the remote API and, on success, stores the returned session data
 * locally. login checks connectivity, calls the API, and turns either the response code or a
 * thrown exception into a Result carrying a CustomException code. A successful LoginBean is
 * handled in two passes: saveExtInfo first stores the privileges and key, then the user is saved
 * as a Cashier to the database and key-value store through saveCashierToLocal and workInfo. On
 * success the caller receives an empty Success rather than the login data.
 */
package com.zalsano.phone.repository

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalsano.general.contro.UserContro
import com.zalsano.general.model.Result
import com.zalsano.general.model.response.CashierAuthInfo
import com.zalsano.general.model.response.LoginBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.Login
import com.zalsano.general.room.Cashier
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import com.zalsano.phone.net.RequestManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.net.ssl.SSLHandshakeException

/**
 * 登录数据仓库
 */
class LoginRepository(private val dispatcher: CoroutineDispatcher): Login(), UserContro {

    override suspend fun login(params: HashMap<String, Any>, isOffSales: Boolean): Result<Any> = withContext(dispatcher) {
        // Returns early with code 1001 before any request is made, so nothing is stored when no
        // network is available.
        if (!NetworkUtils.isAvailable()) {
            return@withContext Result.Error(CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE))
        }
        // Typed Result<*> because it first holds the LoginBean payload and is later reassigned,
        // first to the user and then to an empty success.
        var result: Result<*> = try {
            val response = RequestManager.instance.apiStore.login(params)
            Logger.i("登录, response>>> ${response.code}")
            // Only code 200 counts as success. A 401 keeps its own code so callers can tell an
            // auth rejection apart from other failures, which all map to 1006.
            if (response.code == 200) {
                Logger.printer("log", "登录, ${response.code}")
                Result.Success(response.data)
            } else if (response.code == 401) {
                Logger.printer("log", "登录, $response")
                // errorMsg takes priority over msg, and if both are null the message is empty.
                val msg = response.errorMsg ?: response.msg ?: ""
                Result.Error(CustomException(401, msg))
            } else {
                Logger.printer("log", "登录, $response")
                val msg = response.errorMsg ?: response.msg ?: ""
                Result.Error(CustomException(1006, msg))
            }
        } catch (e: Exception) {
                Logger.e("登录, $e")
                Logger.printer("log", "登录, $e")
                // Order matters here: ConnectException, SocketTimeoutException,
                // UnknownHostException and SSLHandshakeException are all IOException subtypes.
                // They must be tested before the generic IOException branch, or every one of them
                // would become 1002.
                val exception = when (e) {
                    // 网络未连接
                    is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)
                    // 请求超时
                    is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)
                    // HTTP错误
                    is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)
                    // 域名无法解析
                    is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)
                    // 证书有问题
                    is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)
                    // 其他IO异常
                    is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)
                    // Json解析异常
                    is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)
                    // 其他异常
                    else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                }
            Result.Error(exception)
        }
        //提取存储登录信息
        when (result) {
            is Result.Success -> {
                // saveExtInfo must run before the unwrap because it writes the serialized
                // privileges onto the user object that is saved next.
                saveExtInfo((result as Result.Success<*>).data as LoginBean)
                result = Result.Success(((result as Result.Success<*>).data as LoginBean).user)
            }
            is Result.Error -> {}
        }
        when(result) {
            is Result.Success -> {
                // By this pass the payload has been unwrapped to the user, which is treated as a
                // Cashier.
                val loginBean = (result as Result.Success<*>).data as Cashier
                loginBean.let {
                    // Params are read with toString, so a missing key is stored as the text
                    // "null".
                    it.password = params["password"].toString()
                    db.cashierDao().saveCashier(it)
                    mKv.encode("cashier_account", params["username"].toString())
                    mKv.encode("login_pwd", params["password"].toString())
                    saveCashierToLocal(it)
                    workInfo(db, it)
                    // Replaces the cashier with an empty payload, so the caller only learns that
                    // login succeeded.
                    result = Result.Success(Any())
                }
            }
            is Result.Error -> result
        }
        // The unchecked cast is needed because result was declared as Result<*>.
        @Suppress("UNCHECKED_CAST")
        result as Result<Any>
    }

    /**
     * Serializes the privilege list to one JSON string with Moshi so it fits in a single field on
     * the user. CASH_DIGITS is written only when extInfo is present; otherwise any earlier value
     * stays.
     */
    private fun saveExtInfo(response: LoginBean) {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, CashierAuthInfo::class.java)
        val adapter: JsonAdapter<List<CashierAuthInfo>> = moshi.adapter(type)
        val jurisdictionPrivilege = adapter.toJson(response.jurisdictionPrivilege)
        response.user.jurisdictionPrivilege = jurisdictionPrivilege
        mKv.encode("loginKey", response.key)
        response.extInfo?.let {
            mKv.encode("CASH_DIGITS", it.retailDefaultImpl)
        }
    }

    private fun saveCashierToLocal(cashier: Cashier) {
        mKv.encode("merchantId", cashier.merchantId)
        mKv.encode("store_name", cashier.storeName)
        mKv.encode("login_account", cashier.loginName)
        mKv.encode("storeId", cashier.storeId)
        mKv.encode("cashier_name", cashier.name)
        mKv.encode("cashierId", cashier.id)
        // warehouseId is asserted non-null, so a cashier without one throws here, after the
        // database save has already happened.
        mKv.encode("warehouseId", cashier.warehouseId!!)
        mKv.encode("relateType", cashier.relateType)
        mKv.encode("cashier_code", cashier.code)
        mKv.encode("merchantNo", cashier.merchantNo)
        mKv.encode("merchantName", cashier.merchantName)
        mKv.encode("merchantValidPeriod", cashier.pwdInactiveDate)
        mKv.encode("channelNo", cashier.mchntNo)
        mKv.encode("MERCHANT_CODE", cashier.merchantCode)
        mKv.encode("STORE_CODE", cashier.storeCode)
        mKv.encode("RELATE_CODE", cashier.userCode)
        // 保存登录时间
        val loginTime = mKv.decodeString("login_time", "")
        // login_time is written only when it is absent or empty, so repeated logins keep the first
        // recorded minute-precision time.
        if (loginTime.orEmpty().isEmpty()) {
            mKv.encode("login_time", TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())))
        }
    }

}
