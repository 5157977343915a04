/*
 * Looks up goods by barcode and related filters by posting a GoodsReq to the drpGoodsSearch
 * endpoint, then wraps the reply in a Result. The network call runs on the injected dispatcher, IO
 * by default. The server's code field chooses Success or Error. Thrown exceptions are caught and
 * translated into CustomException codes with ErrorMsg texts, so callers only ever inspect the
 * returned Result. The method follows the same response and error mapping as the warehouse lookup
 * in the common repository.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.GoodsReq
import com.zalsano.general.model.response.DataBaseBean
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.model.response.ReqsBaseBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.BaseRepository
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

class DrpGoodsRepository(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : BaseRepository() {

    /**
     * 根据条码获取商品信息
     */
    suspend fun getGoodsByBarcode(
        otherName: String? = null,
        barcode: String? = null,
        storeId: String? = null,
        isOpenCombination: Int? = null,
        statusList: List<Int>? = null
    ):
            Result<DataBaseBean<DrpGoodsBean>> {
        // Everything runs inside withContext, so callers may suspend here from the main thread
        // while the request and mapping happen on the dispatcher.
        return withContext(dispatcher) {
            // Label prefixed to every log line from this call.
            val flag = "通过条码获取商品"
            try {
                // A null storeId is sent as "-1". A call with no arguments therefore still sends a
                // non-null store id, with every other field null.
                val response: ReqsBaseBean<DataBaseBean<DrpGoodsBean>> = RequestManager.instance.apiStore.drpGoodsSearch(
                    GoodsReq(
                        barCode = barcode,
                        storeId = storeId ?: "-1",
                        isOpenCombination = isOpenCombination,
                        statusList = statusList,
                        otherName = otherName,
                    )
                )
                Logger.i("$flag, response>>> $response")
                val code = response?.code
                // A 200 wraps response.data in Success unchanged. A 401 is passed on with its own
                // code 401. Every other code, including a null one, becomes 1006.
                when (code) {
                    200 -> {
                        Logger.printer("log", "$flag, ${response.code}")
                        return@withContext Result.Success(response.data)
                    }
                    401 -> {
                        Logger.printer("log", "$flag, $response")
                        // Falls back from errorMsg to msg to an empty string, so the message is
                        // never null.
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
                // Subclasses are tested before IOException because SSLHandshakeException,
                // ConnectException, SocketTimeoutException and UnknownHostException all extend it.
                // A TLS handshake failure, for example, matches its own branch first and yields
                // 1002 with UNSAFE rather than SERVER_UNSTART.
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
                        // Any exception not matched above ends as 1010 with OTHER_ERROR.
                        customException = CustomException(1010, ErrorMsg.OTHER_ERROR)
                    }
                }
                // Nothing is rethrown; every caught failure reaches the caller as a Result.Error.
                return@withContext Result.Error(customException)
            }
        }
    }
}
