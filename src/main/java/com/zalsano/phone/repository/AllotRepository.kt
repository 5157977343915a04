/*
 * Fetches allot order lists, order details and the store list, submits allot orders and sends
 * order approvals, each through one call on RequestManager.instance.apiStore run on the injected
 * dispatcher. Every method follows the same path: log the raw response, then turn code 200 into
 * Result.Success, code 401 into a Result.Error that keeps 401, and any other code into a
 * Result.Error with 1006. An exception raised inside a method's try is mapped to a CustomException
 * with a fixed code and ErrorMsg text and comes back as Result.Error rather than being thrown. The
 * two list methods then replace the page payload with its records. The class holds no state
 * besides the dispatcher, so its methods need no particular call order.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.AllotOrderReq
import com.zalsano.general.model.request.PageBean
import com.zalsano.general.model.response.AllotInOrderBean
import com.zalsano.general.model.response.AllotOrderBean
import com.zalsano.general.model.response.AllotResultBean
import com.zalsano.general.model.response.StoreBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.Allot
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import com.zalsano.phone.net.RequestManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * The caller supplies the dispatcher, and every method wraps its whole body in
 * withContext(dispatcher), so the request, logging and error mapping all run there while the
 * caller only suspends until the Result is ready.
 */
class AllotRepository(private val dispatcher: CoroutineDispatcher) : Allot() {
    /**
     * Returns only the records of the requested page: the response data is wrapped first and
     * unwrapped in a second step after the try, so the status and exception handling stays
     * identical to the non-paged methods.
     */
    override suspend fun getAllotOutList(params: PageBean): Result<List<AllotOrderBean>> =
        withContext(dispatcher) {
            // Label prefixed to every log line of this method, covering the raw response, the
            // status branch taken and any caught exception.
            val title = "调拨出库单"
            val result = try {
                // Any exception from this call, including network and parsing failures, lands in
                // the catch below instead of leaving the method.
                val response = RequestManager.instance.apiStore.allotOutOrderList(params)
                // Logs the full response at info level before its code is checked, so every reply,
                // successful or not, is written once here.
                Logger.i("$title, response>>> $response")
                // Only the body's own code field decides the outcome here; an HTTP error status
                // that the client reports by throwing, such as Retrofit's HttpException, is
                // handled in the catch instead.
                when (response.code) {
                    200 -> {
                        // On success only the code goes to the "log" printer, while the two error
                        // branches send the whole response.
                        Logger.printer("log", "$title, ${response.code}")
                        Result.Success(response.data)
                    }
                    401 -> {
                        Logger.printer("log", "$title, $response")
                        // 401 keeps its own code so callers can tell it apart from other refusals,
                        // which all collapse to 1006. The message is errorMsg if set, else msg,
                        // else an empty string, so a reply with errorMsg null and msg "no
                        // permission" yields CustomException(401, "no permission").
                        Result.Error(CustomException(401, response.errorMsg ?: response.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "$title, $response")
                        // Any code other than 200 and 401, for example 500 or 403, becomes 1006
                        // with the same message fallback as the 401 branch.
                        Result.Error(CustomException(1006, response.errorMsg ?: response.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                // An exception is written twice, once through Logger.e and once to the "log"
                // printer.
                Logger.e("$title, $e")
                Logger.printer("log", "$title, $e")
                // Branches are tested top to bottom. ConnectException, SocketTimeoutException,
                // UnknownHostException and SSLHandshakeException are all IOException subclasses,
                // so they must stay above the IOException branch or each would get 1002 with
                // SERVER_UNSTART. HttpException and JSONException are not IOExceptions and reach
                // their own branches. Example: a SocketTimeoutException stops at the second branch
                // and yields code 1003 with ErrorMsg.TIMEOUT.
                val ce = when (e) {
                    is ConnectException -> //没有连接
                        CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)
                    is SocketTimeoutException -> //超时
                        CustomException(1003, ErrorMsg.TIMEOUT)
                    is HttpException -> //无该资源
                        CustomException(1004, ErrorMsg.SERVER_ERROR_404)
                    is UnknownHostException -> //连接错误
                        CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)
                    is javax.net.ssl.SSLHandshakeException -> //证书验证失败
                        CustomException(1002, ErrorMsg.UNSAFE)
                    is IOException -> //服务器未开启
                        CustomException(1002, ErrorMsg.SERVER_UNSTART)
                    is JSONException -> //数据格式有问题
                        CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)
                    else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                }
                // Only the mapped code and message reach the caller; the two log calls above are
                // the only place the original exception is recorded.
                Result.Error(ce)
            }
            // unwrap the page records from a successful response
            when (result) {
                is Result.Success -> Result.Success(result.data.records)
                is Result.Error -> result
            }
        }

    /**
     * Same flow as getAllotOutList against the allot-in endpoint, returning the page's records,
     * except that it first overwrites a filter on the caller's PageBean.
     */
    override suspend fun getAllotInList(params: PageBean): Result<List<AllotOrderBean>> =
        withContext(dispatcher) {
            val title = "调拨入库单"
            val result = try {
                // This writes into the PageBean the caller passed in, so that object keeps
                // auditStatus 10 after the call, and any value the caller set there is replaced
                // before the request is sent. The assignment sits inside the try, ahead of the
                // request.
                params.auditStatus = 10
                val response = RequestManager.instance.apiStore.allotInOrderList(params)
                Logger.i("$title, response>>> $response")
                when (response.code) {
                    200 -> {
                        Logger.printer("log", "$title, ${response.code}")
                        Result.Success(response.data)
                    }
                    401 -> {
                        Logger.printer("log", "$title, $response")
                        Result.Error(CustomException(401, response.errorMsg ?: response.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "$title, $response")
                        Result.Error(CustomException(1006, response.errorMsg ?: response.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                Logger.e("$title, $e")
                Logger.printer("log", "$title, $e")
                val ce = when (e) {
                    is ConnectException -> //没有连接
                        CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)
                    is SocketTimeoutException -> //超时
                        CustomException(1003, ErrorMsg.TIMEOUT)
                    is HttpException -> //无该资源
                        CustomException(1004, ErrorMsg.SERVER_ERROR_404)
                    is UnknownHostException -> //连接错误
                        CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)
                    is javax.net.ssl.SSLHandshakeException -> //证书验证失败
                        CustomException(1002, ErrorMsg.UNSAFE)
                    is IOException -> //服务器未开启
                        CustomException(1002, ErrorMsg.SERVER_UNSTART)
                    is JSONException -> //数据格式有问题
                        CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)
                    else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                }
                Result.Error(ce)
            }
            // unwrap the page records from a successful response
            when (result) {
                is Result.Success -> Result.Success(result.data.records)
                is Result.Error -> result
            }
        }

    /**
     * Returns the store list directly as the response data, with no page unwrapping; here the try
     * expression itself is the method's result.
     */
    override suspend fun getAllStore(): Result<List<StoreBean>> = withContext(dispatcher) {
        val title = "门店列表"
        try {
            val response = RequestManager.instance.apiStore.allStore()
            Logger.i("$title, response>>> $response")
            when (response.code) {
                200 -> {
                    Logger.printer("log", "$title, ${response.code}")
                    // response.data is passed on as it is, so the list is exactly what the body
                    // held.
                    Result.Success(response.data)
                }
                401 -> {
                    Logger.printer("log", "$title, $response")
                    Result.Error(CustomException(401, response.errorMsg ?: response.msg ?: ""))
                }
                else -> {
                    Logger.printer("log", "$title, $response")
                    Result.Error(CustomException(1006, response.errorMsg ?: response.msg ?: ""))
                }
            }
        } catch (e: Exception) {
            Logger.e("$title, $e")
            Logger.printer("log", "$title, $e")
            val ce = when (e) {
                is ConnectException -> //没有连接
                    CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)
                is SocketTimeoutException -> //超时
                    CustomException(1003, ErrorMsg.TIMEOUT)
                is HttpException -> //无该资源
                    CustomException(1004, ErrorMsg.SERVER_ERROR_404)
                is UnknownHostException -> //连接错误
                    CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)
                is javax.net.ssl.SSLHandshakeException -> //证书验证失败
                    CustomException(1002, ErrorMsg.UNSAFE)
                is IOException -> //服务器未开启
                    CustomException(1002, ErrorMsg.SERVER_UNSTART)
                is JSONException -> //数据格式有问题
                    CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)
                else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
            }
            Result.Error(ce)
        }
    }

    /**
     * The reply's data is passed through untyped as Result<Any?>, so callers must cast it
     * themselves.
     */
    override suspend fun submitAllotOrder(allotOrder: AllotOrderReq): Result<Any?> =
        withContext(dispatcher) {
            // Same status and exception mapping as the other methods; a 200 reply yields
            // Result.Success with whatever data the body carried, which the Any? type allows to be
            // null.
            val title = "提交调拨单"
            try {
                val response = RequestManager.instance.apiStore.submitAllotOrder(allotOrder)
                Logger.i("$title, response>>> $response")
                when (response.code) {
                    200 -> {
                        Logger.printer("log", "$title, ${response.code}")
                        Result.Success(response.data)
                    }
                    401 -> {
                        Logger.printer("log", "$title, $response")
                        Result.Error(CustomException(401, response.errorMsg ?: response.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "$title, $response")
                        Result.Error(CustomException(1006, response.errorMsg ?: response.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                Logger.e("$title, $e")
                Logger.printer("log", "$title, $e")
                val ce = when (e) {
                    is ConnectException -> //没有连接
                        CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)
                    is SocketTimeoutException -> //超时
                        CustomException(1003, ErrorMsg.TIMEOUT)
                    is HttpException -> //无该资源
                        CustomException(1004, ErrorMsg.SERVER_ERROR_404)
                    is UnknownHostException -> //连接错误
                        CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)
                    is javax.net.ssl.SSLHandshakeException -> //证书验证失败
                        CustomException(1002, ErrorMsg.UNSAFE)
                    is IOException -> //服务器未开启
                        CustomException(1002, ErrorMsg.SERVER_UNSTART)
                    is JSONException -> //数据格式有问题
                        CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)
                    else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                }
                Result.Error(ce)
            }
        }

    /**
     * Fetches one allot-in order by id. The id goes to the request unchanged and is not checked
     * here, so how an empty or unknown id is answered depends on the server's reply, which is
     * mapped like any other.
     */
    override suspend fun getInOrderDetail(id: String): Result<AllotInOrderBean> =
        withContext(dispatcher) {
            val title = "调拨单详情"
            try {
                val response = RequestManager.instance.apiStore.getAllotInOrderDetail(id)
                Logger.i("$title, response>>> $response")
                when (response.code) {
                    200 -> {
                        Logger.printer("log", "$title, ${response.code}")
                        Result.Success(response.data)
                    }
                    401 -> {
                        Logger.printer("log", "$title, $response")
                        Result.Error(CustomException(401, response.errorMsg ?: response.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "$title, $response")
                        Result.Error(CustomException(1006, response.errorMsg ?: response.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                Logger.e("$title, $e")
                Logger.printer("log", "$title, $e")
                val ce = when (e) {
                    is ConnectException -> //没有连接
                        CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)
                    is SocketTimeoutException -> //超时
                        CustomException(1003, ErrorMsg.TIMEOUT)
                    is HttpException -> //无该资源
                        CustomException(1004, ErrorMsg.SERVER_ERROR_404)
                    is UnknownHostException -> //连接错误
                        CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)
                    is javax.net.ssl.SSLHandshakeException -> //证书验证失败
                        CustomException(1002, ErrorMsg.UNSAFE)
                    is IOException -> //服务器未开启
                        CustomException(1002, ErrorMsg.SERVER_UNSTART)
                    is JSONException -> //数据格式有问题
                        CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)
                    else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                }
                Result.Error(ce)
            }
        }

    /**
     * Fetches an allot-out order by id through its own endpoint but returns the same
     * AllotInOrderBean type as getInOrderDetail, so callers handle both details with one model.
     */
    override suspend fun getOutOrderDetail(id: String): Result<AllotInOrderBean> =
        withContext(dispatcher) {
            // Both detail methods log under this same title, so their log lines can only be told
            // apart by the response contents.
            val title = "调拨单详情"
            try {
                val response = RequestManager.instance.apiStore.getAllotOutOrderDetail(id)
                Logger.i("$title, response>>> $response")
                when (response.code) {
                    200 -> {
                        Logger.printer("log", "$title, ${response.code}")
                        Result.Success(response.data)
                    }
                    401 -> {
                        Logger.printer("log", "$title, $response")
                        Result.Error(CustomException(401, response.errorMsg ?: response.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "$title, $response")
                        Result.Error(CustomException(1006, response.errorMsg ?: response.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                Logger.e("$title, $e")
                Logger.printer("log", "$title, $e")
                val ce = when (e) {
                    is ConnectException -> //没有连接
                        CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)
                    is SocketTimeoutException -> //超时
                        CustomException(1003, ErrorMsg.TIMEOUT)
                    is HttpException -> //无该资源
                        CustomException(1004, ErrorMsg.SERVER_ERROR_404)
                    is UnknownHostException -> //连接错误
                        CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)
                    is javax.net.ssl.SSLHandshakeException -> //证书验证失败
                        CustomException(1002, ErrorMsg.UNSAFE)
                    is IOException -> //服务器未开启
                        CustomException(1002, ErrorMsg.SERVER_UNSTART)
                    is JSONException -> //数据格式有问题
                        CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)
                    else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                }
                Result.Error(ce)
            }
        }

    /**
     * Sends the given AllotInOrderBean as the approval request and returns the server's
     * AllotResultBean. The bean is passed on unchanged, unlike getAllotInList, which edits its
     * argument first.
     */
    override suspend fun approveOrder(params: AllotInOrderBean): Result<AllotResultBean> =
        withContext(dispatcher) {
            val title = "入库单审核"
            try {
                val response = RequestManager.instance.apiStore.allotApproveOrder(params)
                Logger.i("$title, response>>> $response")
                when (response.code) {
                    200 -> {
                        Logger.printer("log", "$title, ${response.code}")
                        // The AllotResultBean comes straight from the body's data, and nothing
                        // here checks its fields, so any 200 reply counts as success whatever the
                        // result bean contains.
                        Result.Success(response.data)
                    }
                    401 -> {
                        Logger.printer("log", "$title, $response")
                        Result.Error(CustomException(401, response.errorMsg ?: response.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "$title, $response")
                        Result.Error(CustomException(1006, response.errorMsg ?: response.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                Logger.e("$title, $e")
                Logger.printer("log", "$title, $e")
                val ce = when (e) {
                    is ConnectException -> //没有连接
                        CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)
                    is SocketTimeoutException -> //超时
                        CustomException(1003, ErrorMsg.TIMEOUT)
                    is HttpException -> //无该资源
                        CustomException(1004, ErrorMsg.SERVER_ERROR_404)
                    is UnknownHostException -> //连接错误
                        CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)
                    is javax.net.ssl.SSLHandshakeException -> //证书验证失败
                        CustomException(1002, ErrorMsg.UNSAFE)
                    is IOException -> //服务器未开启
                        CustomException(1002, ErrorMsg.SERVER_UNSTART)
                    is JSONException -> //数据格式有问题
                        CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)
                    else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                }
                Result.Error(ce)
            }
        }
}
