/*
 * Shared base for repositories. It holds an MMKV handle, the database accessor, a request wrapper
 * that turns server codes and thrown exceptions into Result values, and an extension that sends a
 * HashMap as a JSON body. Subclasses wrap their API calls in request inside their suspend
 * functions.
 */
package com.zalsano.general.repository

import com.google.gson.Gson
import com.zalsano.general.model.Result
import com.zalsano.general.model.response.ReqsBaseBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.room.DBHelper
import com.zalsano.general.room.JavsRetailDb
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import com.tencent.mmkv.MMKV

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import kotlin.coroutines.cancellation.CancellationException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException

import retrofit2.HttpException

abstract class BaseRepository: CacheRepository() {
    /**
     * The handle is created lazily on first access. The !! turns a null default instance into a
     * NullPointerException at that moment.
     */
    val mKv: MMKV by lazy { MMKV.defaultMMKV()!! }


    /**
     * Each access reads DBHelper.getDB() again rather than keeping a copy.
     */
    val db: JavsRetailDb
        get() = DBHelper.getDB()

    /**
     * Every exception from call except cancellation is turned into Result.Error, so callers never
     * see it thrown; cancellation is rethrown. Code 200 gives Success even when data is null.
     */
    suspend inline fun <T> request(functionName: String, crossinline call: suspend () -> ReqsBaseBean<T>): Result<T> {
        // The wrapper is inline with a crossinline lambda, so the call body is placed into each
        // caller while still running as suspend code.
        return try {
            val response = call()
            Logger.i("$functionName, response>>> $response")
            // The error message falls back from errorMsg to msg and then to an empty string. For
            // example, code 500 with errorMsg null and msg "x" gives CustomException(1006, "x").
            when (response.code) {
                200 -> {
                    Logger.printer("log", "$functionName, ${response.code}")
                    Result.Success(response.data)
                }
                401 -> {
                    Logger.printer("log", "$functionName, $response")
                    Result.Error(CustomException(401, errMsg = response.errorMsg ?: (response.msg ?: "")))
                }
                else -> {
                    Logger.printer("log", "$functionName, $response")
                    Result.Error(CustomException(1006, errMsg = response.errorMsg ?: (response.msg ?: "")))
                }
            }
        }
        catch (e: Exception) {
            // Turning cancellation into a Result would keep a cancelled coroutine running as if it
            // had failed normally.
            if (e is CancellationException) throw e
            Logger.e("$functionName, $e")
            Logger.printer("log", "$functionName, $e")
            // Branch order matters here. ConnectException, SocketTimeoutException,
            // UnknownHostException and SSLHandshakeException are all IOExceptions, so they must
            // come before the IOException branch. Every HttpException maps to SERVER_ERROR_404,
            // whatever its status code.
            when (e) {
                is ConnectException -> Result.Error(CustomException(1001, errMsg = ErrorMsg.NETWORK_UNAVAILABLE))
                is SocketTimeoutException -> Result.Error(CustomException(1003, errMsg = ErrorMsg.TIMEOUT))
                is HttpException -> Result.Error(CustomException(1004, errMsg = ErrorMsg.SERVER_ERROR_404))
                is UnknownHostException -> Result.Error(CustomException(1004, errMsg = ErrorMsg.NETWORK_UNAVAILABLE))
                is SSLHandshakeException -> Result.Error(CustomException(1002, errMsg = ErrorMsg.UNSAFE))
                is IOException -> Result.Error(CustomException(1002, errMsg = ErrorMsg.SERVER_UNSTART))
                is JSONException -> Result.Error(CustomException(1002, errMsg = ErrorMsg.DATA_FORMAT_ERROR))
                else -> Result.Error(CustomException(1010, errMsg = ErrorMsg.OTHER_ERROR))
            }
        }
    }

    /**
     * HashMap转换为RequestBody
     */
    fun <K, V> HashMap<K, V>.toRequestBody(): RequestBody {
        // Gson serializes the map's entries as JSON object members, and the body is tagged as
        // application/json.
        val gson = Gson().toJson(this)
        return gson.toRequestBody("application/json".toMediaType())
    }
}
