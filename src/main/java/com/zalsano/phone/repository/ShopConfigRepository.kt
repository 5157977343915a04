/*
 * Loads shop payment settings from the server and keeps them locally. shopConfig moves onto the
 * injected dispatcher and runs the member-pay request, then the other-pay request, one after the
 * other. Each request goes through requestResult, which turns either the response or a thrown
 * exception into a Result. Success data is written to mKv or replaces the rows behind db, and each
 * loader handles its own failure branch.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.response.ReqsBaseBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.ShopConfig
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import com.zalsano.phone.net.RequestManager
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

class ShopConfigRepository(private val dispatcher: CoroutineDispatcher) : ShopConfig() {

    override suspend fun shopConfig() {
        // Both loaders run in order in one context; requestResult catches exceptions, so a failed
        // memberPay still lets otherPay run.
        withContext(dispatcher) {
            memberPay()
            otherPay()
        }
    }

    /**
     * Runs a request, logs it and maps the response or the failure to a [Result].
     */
    private inline fun <T> requestResult(title: String, call: () -> ReqsBaseBean<T>): Result<T> {
        return try {
            val bean = call()
            Logger.i("$title, response>>> $bean")
            // Only 200 counts as success; 401 keeps its code and every other code becomes 1006.
            // For example, code 500 with errorMsg null and msg "busy" gives CustomException(1006,
            // "busy").
            when (bean.code) {
                200 -> {
                    Logger.printer("log", "$title, ${bean.code}")
                    Result.Success(bean.data)
                }
                401 -> {
                    Logger.printer("log", "$title, $bean")
                    Result.Error(CustomException(401, bean.errorMsg ?: bean.msg ?: ""))
                }
                else -> {
                    Logger.printer("log", "$title, $bean")
                    Result.Error(CustomException(1006, bean.errorMsg ?: bean.msg ?: ""))
                }
            }
        } catch (e: Exception) {
            Logger.e("$title, $e")
            Logger.printer("log", "$title, $e")
            // Branch order matters: ConnectException, SocketTimeoutException, UnknownHostException
            // and SSLHandshakeException are all IOException subclasses, so they must come before
            // the IOException branch.
            val exception = when (e) {
                is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)
                is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)
                is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)
                is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)
                is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)
                is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)
                is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)
                else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
            }
            // Nothing is rethrown, so callers only ever see a Result.
            Result.Error(exception)
        }
    }

    /**
     * 会员余额支付配置
     */
    private suspend fun memberPay() {
        val result = requestResult("会员支付配置") {
            RequestManager.instance.apiStore.memberConfig()
        }
        // When the config cannot be fetched, the flag is stored as true, so a password is then
        // required.
        when (result) {
            is Result.Success -> mKv.encode("MEMBER_PAY_NEED_PWD", result.data.passwordMemberConsume)
            is Result.Error -> mKv.encode("MEMBER_PAY_NEED_PWD", true)
        }
    }

    /**
     * 向导
     */
    private suspend fun guide() {
        // Nothing to load yet.
    }

    /**
     * 其他支付方式
     */
    private suspend fun otherPay() {
        val result = requestResult("其他支付") {
            RequestManager.instance.apiStore.getOtherPayType()
        }
        when (result) {
            is Result.Success -> {
                // Old rows are cleared before the new list is inserted, so the table matches the
                // latest response, and an empty list leaves it empty. On error the stored rows
                // stay untouched.
                db.otherPayDao().removeAll()
                db.otherPayDao().insert(*result.data.toTypedArray())
            }
            is Result.Error -> {
            }
        }
    }

    /**
     * 获取会员价格公式
     * roleId : 默认角色
     */
    private suspend fun getNormalMember(roleId: String) {
        withContext(dispatcher) {
            val result = requestResult("默认会员价计算规则") {
                RequestManager.instance.apiStore.getNormalMemberRole(roleId)
            }
            // On error the value stored under "memberRole" is not changed.
            when (result) {
                is Result.Success -> mKv.encode("memberRole", result.data)
                is Result.Error -> Unit
            }
        }
    }
}
