/*
 * Wraps the stock endpoints of RequestManager.instance.apiStore (stock query, stock-check order
 * list, batch numbers, submitting a stock check, and stock-check order detail) as suspend
 * functions that return Result values rather than throwing. Each method switches to the injected
 * dispatcher, sends one request, logs it, and turns the reply into Result.Success or Result.Error.
 * The server status code and any caught exception are both mapped to a CustomException carrying a
 * numeric code and a message. The two list methods also unwrap the paged payload down to its
 * records list. The methods share no mutable state and can be called in any order.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.CheckInveReq
import com.zalsano.general.model.request.PageBean
import com.zalsano.general.model.request.StockQueryReq
import com.zalsano.general.model.request.WarehouseReq
import com.zalsano.general.model.response.BatchNumberBean
import com.zalsano.general.model.response.CheckInveOrderBean
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.Stock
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

/**
 * The dispatcher is the only constructor state. Every method runs its whole body inside
 * withContext(dispatcher), so the request and its logging happen on that dispatcher whatever
 * thread the caller suspends from.
 */
class StockRepository(
    private val dispatcher: CoroutineDispatcher
) : Stock() {

    /**
     * Sends the search key together with the current store id and returns only the records of the
     * page the server sends back.
     */
    override suspend fun stockQuery(key: String): Result<List<DrpGoodsBean>> =
        withContext(dispatcher) {
            // This label starts every log line written by this call, so the output of the five
            // methods can be told apart in the shared "log" printer.
            val func = "库存查询"
            // The try expression first yields a Result holding the whole page object. The outer
            // when then replaces a Success with Success(data.records) and passes an Error through
            // unchanged, so callers never see the page wrapper.
            when (val result = try {
                // The store id is read from mKv under "storeId" and falls back to "-1" when
                // nothing is stored, so a request is still sent in that case.
                val request = StockQueryReq(mKv.decodeString("storeId", "-1"), key)
                val response = RequestManager.instance.apiStore.stockQuery(request)

                // The full response is logged at info level before its status is checked, so
                // failed replies also show up in full here.
                Logger.i("$func, response>>> $response")

                // Any code other than 200 becomes an error. For example, 401 gives
                // CustomException(401, …), while 500 or 403 give CustomException(1006, …). The
                // server's own code is lost for every non-401 failure.
                if (response.code != 200) {
                    if (response.code == 401) {
                        Logger.printer("log", "$func, $response")
                        // The message prefers errorMsg, then msg, then an empty string, so a
                        // CustomException is built even when the server sends no text.
                        Result.Error(
                            CustomException(
                                401,
                                response.errorMsg ?: response.msg ?: ""
                            )
                        )
                    } else {
                        Logger.printer("log", "$func, $response")
                        Result.Error(
                            CustomException(
                                1006,
                                response.errorMsg ?: response.msg ?: ""
                            )
                        )
                    }
                } else {
                    // On success only the status code goes to the "log" printer. The payload
                    // reaches only the info log above.
                    Logger.printer("log", "$func, ${response.code}")
                    Result.Success(response.data)
                }
            } catch (e: Exception) {
                // Every caught exception is written twice, once to the error log and once to the
                // "log" printer, before it is turned into a Result.
                Logger.e("$func, $e")
                Logger.printer("log", "$func, $e")
                // Branch order matters because the first match wins. SocketTimeoutException,
                // ConnectException, SSLHandshakeException and UnknownHostException are all
                // IOException subclasses, so they must come before the IOException branch.
                // Otherwise a timeout would come out as 1002 SERVER_UNSTART instead of 1003
                // TIMEOUT. HttpException and JSONException are not IOExceptions, so their
                // positions only matter relative to the final else.
                when (e) {
                    is HttpException -> Result.Error(
                        CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                    )

                    is SocketTimeoutException -> Result.Error(
                        CustomException(
                            1003, ErrorMsg.TIMEOUT
                        )
                    )

                    is ConnectException -> Result.Error(
                        CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    )

                    is SSLHandshakeException -> Result.Error(
                        CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                    )

                    is UnknownHostException -> Result.Error(
                        CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    )

                    is IOException -> Result.Error(
                        CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                    )

                    is JSONException -> Result.Error(
                        CustomException(
                            1002, ErrorMsg.DATA_FORMAT_ERROR
                        )
                    )

                    else -> Result.Error(CustomException(1010, ErrorMsg.OTHER_ERROR))
                }
            }) {
                is Result.Success -> Result.Success(result.data.records)

                is Result.Error -> result
            }

        }

    /**
     * Fetches one page of stock-check orders for the given paging parameters and returns just that
     * page's records.
     */
    override suspend fun checkList(params: PageBean): Result<List<CheckInveOrderBean>> =
        withContext(dispatcher) {
            val func = "库存盘点单"
            // As in stockQuery, only a Success is rewritten to its records list, and an Error is
            // returned as built inside the try.
            when (val result = try {
                // The PageBean goes to the API exactly as the caller passed it, so any page number
                // or size range checks are left to the server.
                val response = RequestManager.instance.apiStore.checkInveList(params)

                Logger.i("$func, response>>> $response")

                if (response.code != 200) {
                    if (response.code == 401) {
                        Logger.printer("log", "$func, $response")
                        Result.Error(
                            CustomException(
                                401,
                                response.errorMsg ?: response.msg ?: ""
                            )
                        )
                    } else {
                        Logger.printer("log", "$func, $response")
                        Result.Error(
                            CustomException(
                                1006,
                                response.errorMsg ?: response.msg ?: ""
                            )
                        )
                    }
                } else {
                    // Only the code is printed here, just as in stockQuery, so large order lists
                    // are not written to the "log" printer.
                    Logger.printer("log", "$func, ${response.code}")
                    Result.Success(response.data)
                }
            } catch (e: Exception) {
                Logger.e("$func, $e")
                Logger.printer("log", "$func, $e")
                // Codes are shared between different failures. 1004 covers both an HTTP error
                // status and an unknown host, and 1002 covers SSL handshake, other I/O and JSON
                // failures. A caller that needs the exact cause has to compare the message as well
                // as the code.
                when (e) {
                    is HttpException -> Result.Error(
                        CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                    )

                    is SocketTimeoutException -> Result.Error(
                        CustomException(
                            1003, ErrorMsg.TIMEOUT
                        )
                    )

                    is ConnectException -> Result.Error(
                        CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    )

                    is SSLHandshakeException -> Result.Error(
                        CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                    )

                    is UnknownHostException -> Result.Error(
                        CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    )

                    is IOException -> Result.Error(
                        CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                    )

                    is JSONException -> Result.Error(
                        CustomException(
                            1002, ErrorMsg.DATA_FORMAT_ERROR
                        )
                    )

                    else -> Result.Error(CustomException(1010, ErrorMsg.OTHER_ERROR))
                }
            }) {
                is Result.Success -> Result.Success(result.data.records)

                is Result.Error -> result
            }

        }

    /**
     * Returns the batch numbers for one warehouse. Unlike the two list methods, it hands
     * response.data back directly without unwrapping, because its declared type is already the
     * list.
     */
    override suspend fun getBatchNum(warehouseId: Int?): Result<List<BatchNumberBean>> =
        withContext(dispatcher) {
            val func = "盘点批号"
            try {
                // warehouseId is nullable and is wrapped as it stands, so a null id is sent inside
                // WarehouseReq rather than rejected here.
                val request = WarehouseReq(warehouseId)
                val response = RequestManager.instance.apiStore.getBatchNum(request)

                Logger.i("$func, response>>> $response")

                // The same three-way status mapping applies: 200 gives Success, 401 keeps 401, and
                // anything else becomes 1006 with the server's message.
                if (response.code != 200) {
                    if (response.code == 401) {
                        Logger.printer("log", "$func, $response")
                        Result.Error(
                            CustomException(
                                401,
                                response.errorMsg ?: response.msg ?: ""
                            )
                        )
                    } else {
                        Logger.printer("log", "$func, $response")
                        Result.Error(
                            CustomException(
                                1006,
                                response.errorMsg ?: response.msg ?: ""
                            )
                        )
                    }
                } else {
                    Logger.printer("log", "$func, ${response.code}")
                    Result.Success(response.data)
                }
            } catch (e: Exception) {
                Logger.e("$func, $e")
                Logger.printer("log", "$func, $e")
                // The exception mapping is repeated word for word in every method, so changing a
                // code or message means editing all five copies to keep callers consistent.
                when (e) {
                    is HttpException -> Result.Error(
                        CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                    )

                    is SocketTimeoutException -> Result.Error(
                        CustomException(
                            1003, ErrorMsg.TIMEOUT
                        )
                    )

                    is ConnectException -> Result.Error(
                        CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    )

                    is SSLHandshakeException -> Result.Error(
                        CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                    )

                    is UnknownHostException -> Result.Error(
                        CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    )

                    is IOException -> Result.Error(
                        CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                    )

                    is JSONException -> Result.Error(
                        CustomException(
                            1002, ErrorMsg.DATA_FORMAT_ERROR
                        )
                    )

                    else -> Result.Error(CustomException(1010, ErrorMsg.OTHER_ERROR))
                }
            }

        }

    /**
     * Submits a stock check built by the caller. The result type is Any?, so a success carries
     * whatever data the server returns, and callers can only test Success versus Error.
     */
    override suspend fun checkInve(params: CheckInveReq): Result<Any?> = withContext(dispatcher) {
        val func = "盘点"
        try {
            // There is a single network call and no retry. A timeout or dropped connection ends
            // with an Error even if the server may already have received the submission.
            val response = RequestManager.instance.apiStore.checkInve(params)

            Logger.i("$func, response>>> $response")

            // A 401 here produces the same CustomException code as in the other methods, so one
            // caller-side handler can treat it the same way for every stock operation.
            if (response.code != 200) {
                if (response.code == 401) {
                    Logger.printer("log", "$func, $response")
                    Result.Error(
                        CustomException(
                            401,
                            response.errorMsg ?: response.msg ?: ""
                        )
                    )
                } else {
                    Logger.printer("log", "$func, $response")
                    Result.Error(
                        CustomException(
                            1006,
                            response.errorMsg ?: response.msg ?: ""
                        )
                    )
                }
            } else {
                Logger.printer("log", "$func, ${response.code}")
                // response.data is passed on without a null check, which the Any? result type
                // allows.
                Result.Success(response.data)
            }
        } catch (e: Exception) {
            Logger.e("$func, $e")
            Logger.printer("log", "$func, $e")
            when (e) {
                is HttpException -> Result.Error(
                    CustomException(
                        1004,
                        ErrorMsg.SERVER_ERROR_404
                    )
                )

                is SocketTimeoutException -> Result.Error(
                    CustomException(
                        1003, ErrorMsg.TIMEOUT
                    )
                )

                is ConnectException -> Result.Error(
                    CustomException(
                        1001,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )
                )

                is SSLHandshakeException -> Result.Error(
                    CustomException(
                        1002,
                        ErrorMsg.UNSAFE
                    )
                )

                is UnknownHostException -> Result.Error(
                    CustomException(
                        1004,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )
                )

                is IOException -> Result.Error(
                    CustomException(
                        1002,
                        ErrorMsg.SERVER_UNSTART
                    )
                )

                is JSONException -> Result.Error(
                    CustomException(
                        1002, ErrorMsg.DATA_FORMAT_ERROR
                    )
                )

                else -> Result.Error(CustomException(1010, ErrorMsg.OTHER_ERROR))
            }
        }
    }

    /**
     * Loads one stock-check order by id. The detail comes back typed as CheckInveReq, the same
     * type checkInve accepts.
     */
    override suspend fun getOrderDetail(id: Int): Result<CheckInveReq> = withContext(dispatcher) {
        val func = "盘点详情"
        try {
            // The id goes straight into the API call with no range check, so zero or negative ids
            // reach the server unchanged.
            val response = RequestManager.instance.apiStore.getOrderDetail(id)

            Logger.i("$func, response>>> $response")

            if (response.code != 200) {
                if (response.code == 401) {
                    Logger.printer("log", "$func, $response")
                    Result.Error(
                        CustomException(
                            401,
                            response.errorMsg ?: response.msg ?: ""
                        )
                    )
                } else {
                    Logger.printer("log", "$func, $response")
                    Result.Error(
                        CustomException(
                            1006,
                            response.errorMsg ?: response.msg ?: ""
                        )
                    )
                }
            } else {
                // Success wraps response.data as returned. No unwrapping is needed because the API
                // already delivers a CheckInveReq.
                Logger.printer("log", "$func, ${response.code}")
                Result.Success(response.data)
            }
        } catch (e: Exception) {
            Logger.e("$func, $e")
            Logger.printer("log", "$func, $e")
            // An exception type not listed in this when ends up in the else branch as 1010
            // OTHER_ERROR, so no exception escapes this method as a thrown error.
            when (e) {
                is HttpException -> Result.Error(
                    CustomException(
                        1004,
                        ErrorMsg.SERVER_ERROR_404
                    )
                )

                is SocketTimeoutException -> Result.Error(
                    CustomException(
                        1003, ErrorMsg.TIMEOUT
                    )
                )

                is ConnectException -> Result.Error(
                    CustomException(
                        1001,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )
                )

                is SSLHandshakeException -> Result.Error(
                    CustomException(
                        1002,
                        ErrorMsg.UNSAFE
                    )
                )

                is UnknownHostException -> Result.Error(
                    CustomException(
                        1004,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )
                )

                is IOException -> Result.Error(
                    CustomException(
                        1002,
                        ErrorMsg.SERVER_UNSTART
                    )
                )

                is JSONException -> Result.Error(
                    CustomException(
                        1002, ErrorMsg.DATA_FORMAT_ERROR
                    )
                )

                else -> Result.Error(CustomException(1010, ErrorMsg.OTHER_ERROR))
            }
        }
    }
}
