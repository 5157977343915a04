/*
 * Runs the shift-handover work of the phone app: reading the shift sales report, checking for
 * unsynced orders, logging the device out, uploading and then clearing shift data, and printing a
 * shift report. Every suspend method switches onto the injected dispatcher with withContext and
 * works through db and mKv from its supertypes. The two network calls turn response codes and
 * thrown exceptions into Result values that carry CustomException codes. shiftUpload records the
 * shift before it uploads anything, and it removes local shift info only when the upload succeeds.
 */
package com.zalsano.phone.repository

import com.blankj.utilcode.util.PathUtils
import com.zalsano.general.contro.PrinterContro
import com.zalsano.general.contro.UserContro
import com.zalsano.general.model.Result
import com.zalsano.general.net.CustomException
import com.zalsano.general.net.RetrofitUtils
import com.zalsano.general.repository.Handover
import com.zalsano.general.room.ShiftBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import com.zalsano.phone.net.RequestManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

class HandoverRepository(
    private val dispatcher: CoroutineDispatcher
) : Handover(), UserContro, PrinterContro {


    /**
     * Hands off to shiftQuery on the dispatcher; a null result passes straight through to the
     * caller.
     */
    override suspend fun getSellReport(): ShiftBean? {
        return withContext(dispatcher) {
            shiftQuery(db, mKv)
        }
    }

    /**
     * Returns true only when queryNoSyncOrder finds no rows for the stored merchant and store.
     * merchantId is read without a default, so it can reach the DAO as null.
     */
    override suspend fun checkOrder(): Boolean {
        return withContext(dispatcher) {
            val merchantId = mKv.decodeString("merchantId")
            val storeId = mKv.decodeString("storeId", "")
            db.orderDao().queryNoSyncOrder(merchantId, storeId).isEmpty()
        }
    }

    /**
     * Sends the device's unique id to the logout endpoint. A 200 response becomes Success holding
     * the response data. A 401 response keeps code 401, and every other code becomes 1006. For
     * either error, the message falls back from errorMsg to msg to an empty string.
     */
    override suspend fun logout() = withContext(dispatcher) {
        val lm = "退出"
        val result = try {
            val response = RequestManager.instance.apiStore.logout(Constants.getDeviceUniqueId())
            Logger.i("$lm, response>>> $response")
            when (response.code) {
                200 -> {
                    Logger.printer("log", "$lm, ${response.code}")
                    Result.Success(response.data)
                }

                401 -> {
                    Logger.printer("log", "$lm, $response")
                    Result.Error(
                        CustomException(
                            401,
                            response.errorMsg ?: response.msg ?: ""
                        )
                    )
                }

                else -> {
                    Logger.printer("log", "$lm, $response")
                    Result.Error(
                        CustomException(
                            1006,
                            response.errorMsg ?: response.msg ?: ""
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e("$lm, $e")
            Logger.printer("log", "$lm, $e")
            // Order matters here: ConnectException, SocketTimeoutException, UnknownHostException
            // and SSLHandshakeException are all IOExceptions, so they must come before the
            // IOException branch. For example, a socket timeout yields 1003 rather than 1002.
            // HttpException and UnknownHostException both map to 1004, but with different
            // messages.
            val exception = when (e) {
                is ConnectException -> CustomException(
                    1001,
                    ErrorMsg.NETWORK_UNAVAILABLE
                )

                is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)
                is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)
                is UnknownHostException -> CustomException(
                    1004,
                    ErrorMsg.NETWORK_UNAVAILABLE
                )

                is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)
                is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)
                is JSONException -> CustomException(
                    1002,
                    ErrorMsg.DATA_FORMAT_ERROR
                )

                else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
            }
            Result.Error(exception)
        }
    }

    /**
     * The steps run in a fixed order. shift records the shift with endTime, queryShiftInfo then
     * supplies the file to upload, and the response and exceptions are mapped the same way as in
     * logout.
     */
    suspend fun shiftUpload(endTime: String): Boolean {
        return withContext(dispatcher) {
            shift(db, endTime, mKv)
            val lm = "交班信息上传"
            val result = try {
                val data: MutableMap<String, File> = HashMap()
                // The map holds a single entry keyed "file", and toMultipart turns it into the
                // request parts.
                data["file"] = queryShiftInfo(db, mKv)
                val response = RequestManager.instance.apiStore.shiftUpload(
                    RetrofitUtils.instance.toMultipart(null, data).build().parts
                )
                Logger.i("$lm, response>>> $response")
                when (response.code) {
                    200 -> {
                        Logger.printer("log", "$lm, ${response.code}")
                        Result.Success(response.data)
                    }

                    401 -> {
                        Logger.printer("log", "$lm, $response")
                        Result.Error(
                            CustomException(
                                401,
                                response.errorMsg ?: response.msg ?: ""
                            )
                        )
                    }

                    else -> {
                        Logger.printer("log", "$lm, $response")
                        Result.Error(
                            CustomException(
                                1006,
                                response.errorMsg ?: response.msg ?: ""
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.e("$lm, $e")
                Logger.printer("log", "$lm, $e")
                val exception = when (e) {
                    is ConnectException -> CustomException(
                        1001,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )

                    is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)
                    is HttpException -> CustomException(
                        1004,
                        ErrorMsg.SERVER_ERROR_404
                    )

                    is UnknownHostException -> CustomException(
                        1004,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )

                    is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)
                    is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)
                    is JSONException -> CustomException(
                        1002,
                        ErrorMsg.DATA_FORMAT_ERROR
                    )

                    else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                }
                Result.Error(exception)
            }
            // Success returns whatever deleteShiftInfo reports. A non-200 response or any caught
            // exception returns false and leaves the local shift info in place.
            if (result is Result.Success) {
                deleteShiftInfo(db, mKv)
            } else false
        }
    }

    suspend fun print(shiftInfo: ShiftBean) {
        // Reads the SHIFT_MONEY_SHOW flag from a separate MMKV instance, not mKv. That instance
        // sits at the app's external data path plus "/auth", and the flag defaults to false when
        // it is absent. The flag is passed to shiftReport together with the shift data and mKv.
        withContext(dispatcher) {
            //id为文件名
            shiftReport(
                shiftInfo,
                MMKV.mmkvWithID(PathUtils.getExternalAppDataPath() + "/auth")
                    .decodeBool("SHIFT_MONEY_SHOW", false), mKv
            )
        }
    }

}
