/*
 * Supplies goods categories to a data-source listener as a Result. The local source never yields
 * data. The network path calls the goods-category API and maps the reply's status code, or any
 * thrown exception, to either a Success or an Error carrying a CustomException code and message.
 * Every outcome is logged under a fixed label.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.DataFromListener
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import com.zalsano.phone.net.RequestManager

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import org.json.JSONException

import retrofit2.HttpException

class GoodsCategoriesDataListener(private val repository: GoodsRepository) : DataFromListener<List<GoodsCategoryBean>> {
    /**
     * Always returns a 1002 data-format error, so this listener never provides categories from
     * local storage.
     */
    override suspend fun local(): Result<List<GoodsCategoryBean>> {
        return Result.Error(CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR))
    }

    override suspend fun netWork(): Result<List<GoodsCategoryBean>> {
        repository.run {
            val errorLog = "获取商品分类"
            try {
                // Any exception from the request or from parsing goes to the catch block below, so
                // no failure escapes this method.
                val response = RequestManager.instance.apiStore.getGoodsAllCate()
                Logger.i("${errorLog}, response>>> $response")
                // Code 200 returns the response data as a Success. Code 401 keeps 401 as the error
                // code. Any other code becomes 1006. For example, a reply with code 500, errorMsg
                // null and msg "busy" yields CustomException(1006, "busy").
                return when (response.code) {
                    200 -> {
                        Logger.printer("log", "${errorLog}, ${response.code}")
                        Result.Success(response.data)
                    }
                    401 -> {
                        Logger.printer("log", "${errorLog}, $response")
                        // The message falls back from errorMsg to msg and then to an empty string
                        // when both are null.
                        return Result.Error(CustomException(401, response.errorMsg ?: response.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "${errorLog}, $response")
                        return Result.Error(CustomException(1006, response.errorMsg ?: response.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                // The exception is logged twice, once through the error log and once through the
                // "log" printer.
                Logger.e("${errorLog}, $e")
                Logger.printer("log", "${errorLog}, $e")
                // The branches are checked in order. ConnectException, SocketTimeoutException,
                // UnknownHostException and SSLHandshakeException are all IOExceptions, so they
                // must come before the general IOException branch to keep their own codes.
                return Result.Error(
                    when (e) {
                        is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)
                        is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)
                        is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)
                        is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)
                        is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)
                        is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)
                        is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    }
                )
            }
        }

    }
}
