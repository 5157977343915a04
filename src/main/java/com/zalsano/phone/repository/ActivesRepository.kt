/*
 * Fetches the activity list on the given dispatcher and, when the server answers with code 200,
 * hands the data to saveActive. The response code and any thrown exception are folded into a
 * Result: 401 keeps its code, other server codes become 1006, and exceptions map to codes 1001 to
 * 1010 with an ErrorMsg text. Only a Success is saved; an Error is logged and goes no further.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.Active
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import com.zalsano.phone.net.RequestManager
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

class ActivesRepository(
    private val dispatcher: CoroutineDispatcher
) : Active() {

    override suspend fun downloadActive() {
        withContext(dispatcher) {//请求开始
            val method = "下载活动"
            // result takes the value of the try or catch expression, so every path yields a
            // Result.
            val result = try {
                val bean = RequestManager.instance.apiStore.getActivities()
                Logger.i("$method, response>>> $bean")
                when (bean.code) {
                    200 -> {
                        Logger.printer("log", "$method, ${bean.code}")
                        Result.Success(bean.data)
                    }
                    401 -> {
                        Logger.printer("log", "$method, $bean")
                        // The message falls back from errorMsg to msg to an empty string, so
                        // CustomException never receives null.
                        Result.Error(CustomException(401, bean.errorMsg ?: bean.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "$method, $bean")
                        Result.Error(CustomException(1006, bean.errorMsg ?: bean.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                // Cancellation must escape before mapping; otherwise it would land in the else
                // branch as code 1010 and the coroutine would carry on.
                if (e is CancellationException) throw e
                Logger.e("$method, $e")
                Logger.printer("log", "$method, $e")
                // 根据异常获取错误原因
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
                // In the when above, UnknownHostException and SSLHandshakeException, like
                // ConnectException and SocketTimeoutException, are IOException subclasses, so they
                // are matched before the IOException branch.
                Result.Error(exception)
            }
            if (result is Result.Success) {
                //数据处理
                saveActive(result.data)
            }
            //请求结束
        }
    }

}
