/*
 * Fetches the warehouse list from the backend through the shared RequestManager API and turns
 * every outcome into a Result instead of a thrown exception. The call runs on the injected
 * dispatcher. The body's code field picks the result: 200 gives Success with the data, 401 gives
 * an Error with code 401, and anything else gives 1006. Exceptions thrown by the call are caught
 * and mapped to fixed numeric codes paired with ErrorMsg texts.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.WarehouseReq
import com.zalsano.general.model.response.ReqsBaseBean
import com.zalsano.general.model.response.WarehouseBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.Common
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import com.zalsano.phone.net.RequestManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

class CommonRepository(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : Common() {

    override suspend fun getWarehouse(params: WarehouseReq): Result<List<WarehouseBean>> {
        // Request, logging and mapping all run inside withContext, so a main-thread caller only
        // suspends here; Dispatchers.IO is used unless the constructor was given another
        // dispatcher.
        return withContext(dispatcher) {
            // Label prefixed to every log line from this call.
            val flag = "仓库列表"
            try {
                val response: ReqsBaseBean<List<WarehouseBean>> = RequestManager.instance.apiStore.getWarehouse(params)
                Logger.i("$flag, response>>> $response")
                val code = response?.code
                // Only the body's code decides the branch; a null code falls to else and yields
                // 1006.
                when (code) {
                    200 -> {
                        Logger.printer("log", "$flag, ${response.code}")
                        return@withContext Result.Success(response.data)
                    }
                    401 -> {
                        Logger.printer("log", "$flag, $response")
                        // Prefers errorMsg, then msg, then an empty string, so the exception
                        // message is never null.
                        val errMsg = response.errorMsg ?: response.msg ?: ""
                        return@withContext Result.Error(
                            CustomException(
                                code = 401,
                                errMsg
                            )
                        )
                    }
                    else -> {
                        Logger.printer("log", "$flag, $response")
                        val errMsg = response?.errorMsg ?: response?.msg ?: ""
                        return@withContext Result.Error(
                            CustomException(
                                code = 1006,
                                errMsg
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.e("$flag, $e")
                Logger.printer("log", "$flag, $e")
                var customException: CustomException
                // Order matters: SSLHandshakeException, ConnectException, SocketTimeoutException
                // and UnknownHostException all extend IOException, so they must be tested before
                // the IOException branch. Otherwise they would all get 1002 with SERVER_UNSTART. A
                // failed DNS lookup, for example, yields 1004 with NETWORK_UNAVAILABLE.
                when (e) {
                    is ConnectException -> {
                        customException = CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)
                    }
                    is SocketTimeoutException -> {
                        customException = CustomException(1003, ErrorMsg.TIMEOUT)
                    }
                    is HttpException -> {
                        customException = CustomException(1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                    }
                    is UnknownHostException -> {
                        customException = CustomException(1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    }
                    is SSLHandshakeException -> {
                        customException = CustomException(1002, ErrorMsg.UNSAFE)
                    }
                    is IOException -> {
                        customException = CustomException(1002, ErrorMsg.SERVER_UNSTART)
                    }
                    is JSONException -> {
                        customException = CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)
                    }
                    else -> {
                        customException = CustomException(1010, ErrorMsg.OTHER_ERROR)
                    }
                }
                return@withContext Result.Error(customException)
            }
        }
    }
}
