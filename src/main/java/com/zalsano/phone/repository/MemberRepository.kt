/*
 * Wraps five remote member operations so that each one returns a Result instead of throwing. Every
 * method switches to the injected dispatcher and calls one endpoint on
 * RequestManager.instance.apiStore. It logs the response and turns a body code of 200 into
 * Success, or any other code into an Error holding a CustomException. Any Exception thrown on the
 * way is caught and mapped to a numeric code and an ErrorMsg text by the same when table, repeated
 * in each method. The dispatcher is the only state the methods share, so they can be called in any
 * order.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.MemberBeanReq
import com.zalsano.general.model.request.RechargeReq
import com.zalsano.general.model.response.MemberBean
import com.zalsano.general.model.response.MemberTypeBean
import com.zalsano.general.model.response.RechargePlanBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.Member
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import com.zalsano.phone.net.RequestManager
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

/**
 * Implements the operations declared by Member. The dispatcher defaults to Dispatchers.IO, and
 * whichever dispatcher is passed runs the request, logging and error mapping of every method here.
 */
class MemberRepository(dispatcher: CoroutineDispatcher = Dispatchers.IO) : Member() {

    /**
     * Set once at construction and never reassigned, so all five methods run on the same
     * dispatcher.
     */
    private val dispatcher = dispatcher

    /**
     * Fetches the list of member types. A body code of 200 gives Result.Success(response.data),
     * and a body code of 401 gives an Error whose CustomException code is 401. Any other body
     * code, such as 500, gives code 1006, and a thrown exception goes through the catch table
     * below.
     */
    override suspend fun getMemberType(): Result<List<MemberTypeBean>> {
        // withContext suspends the caller until the block finishes and returns the block's last
        // expression, resultData, to the calling coroutine.
        return withContext(dispatcher) {
            // Declared without a value; this compiles because every if branch and the catch each
            // assign it before it is returned.
            var resultData: Result<List<MemberTypeBean>>
            try {
                // The suspend call either returns the parsed response object or throws, and a
                // throw skips the whole code check and lands in the catch.
                val response = RequestManager.instance
                    .apiStore.getMemberType()
                // The full response is logged at info level before its code is examined, so every
                // outcome leaves a trace. Logger.printer with tag "log" then records only the code
                // on success, but the whole response on failure.
                Logger.i("会员类别, response>>> $response")
                resultData = if (response.code == 200) {
                    Logger.printer("log", "会员类别, " + response.code)
                    Result.Success(response.data)
                } else if (response.code == 401) {
                    Logger.printer("log", "会员类别, $response")
                    // 401 is kept as the error code itself, apart from the generic 1006. The
                    // message falls back from errorMsg to msg, and to an empty string when both
                    // are null.
                    val customException: CustomException = CustomException(
                        401,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    Result.Error(customException)
                } else {
                    Logger.printer("log", "会员类别, $response")
                    // Every body code other than 200 and 401 collapses to 1006. For example, a
                    // body code of 500 with errorMsg null and msg set produces
                    // CustomException(1006, msg).
                    val customException: CustomException = CustomException(
                        1006,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    Result.Error(customException)
                }

            } catch (e: Exception) {
                // Catches any Exception from the request or from response handling, and logs it
                // through both Logger.e and Logger.printer before converting it into a Result.
                Logger.e("会员类别, " + e)
                Logger.printer("log", "会员类别, $e")
                val customException: CustomException
                // when picks the first matching type. ConnectException, SocketTimeoutException,
                // UnknownHostException and SSLHandshakeException all extend IOException, so they
                // must stay above the IOException branch. For example, a SocketTimeoutException
                // yields 1003 with TIMEOUT, but if IOException came first it would yield 1002 with
                // SERVER_UNSTART. Retrofit throws HttpException for non-2xx HTTP responses, and it
                // maps to 1004 whatever its status. UnknownHostException shares code 1004 but
                // carries NETWORK_UNAVAILABLE instead.
                customException = when (e) {
                    is ConnectException ->
                        CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    is SocketTimeoutException ->
                        CustomException(
                            1003,
                            ErrorMsg.TIMEOUT
                        )
                    is HttpException ->
                        CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                    is UnknownHostException ->
                        CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    is SSLHandshakeException ->
                        CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                    is IOException ->
                        CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                    is JSONException ->
                        CustomException(
                            1002,
                            ErrorMsg.DATA_FORMAT_ERROR
                        )
                    else ->
                        CustomException(
                            1010, ErrorMsg.OTHER_ERROR
                        )
                }
                // The caught exception is returned as data rather than propagated, so callers only
                // branch on Success or Error.
                resultData = Result.Error(customException)
            }
            resultData
        }
    }

    /**
     * Sends params to the add-member endpoint. On body code 200 the body's data is returned typed
     * as Any, so callers that need its contents must cast it.
     */
    override suspend fun addMember(params: MemberBeanReq): Result<Any> {
        return withContext(dispatcher) {
            var resultData: Result<Any>
            try {
                val response = RequestManager.instance
                    .apiStore.addMember(params)
                Logger.i("添加会员, response>>> $response")
                resultData = if (response.code == 200) {
                    Logger.printer("log", "添加会员, " + response.code)
                    Result.Success(response.data)
                } else if (response.code == 401) {
                    Logger.printer("log", "添加会员, $response")
                    val customException: CustomException = CustomException(
                        401,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    // This uses the same 401 and 1006 split and message fallback as the other
                    // methods, so a caller can treat code 401 the same way for all five
                    // operations.
                    Result.Error(customException)
                } else {
                    Logger.printer("log", "添加会员, $response")
                    val customException: CustomException = CustomException(
                        1006,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    Result.Error(customException)
                }

            } catch (e: Exception) {
                Logger.e("添加会员, " + e)
                Logger.printer("log", "添加会员, $e")
                val customException: CustomException
                // This mapping table is repeated verbatim in each method. Changing one code or
                // message means editing all five when blocks, or the same failure would return
                // different results depending on which operation hit it.
                customException = when (e) {
                    is ConnectException ->
                        CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    is SocketTimeoutException ->
                        CustomException(
                            1003,
                            ErrorMsg.TIMEOUT
                        )
                    is HttpException ->
                        CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                    is UnknownHostException ->
                        CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    is SSLHandshakeException ->
                        CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                    is IOException ->
                        CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                    is JSONException ->
                        CustomException(
                            1002,
                            ErrorMsg.DATA_FORMAT_ERROR
                        )
                    else ->
                        CustomException(
                            1010, ErrorMsg.OTHER_ERROR
                        )
                }
                resultData = Result.Error(customException)
            }
            resultData
        }
    }

    /**
     * Sends the edited member fields to the update endpoint, using the same MemberBeanReq type
     * that addMember takes. On body code 200 it returns the body data as Any.
     */
    override suspend fun updateMemberInfo(member: MemberBeanReq): Result<Any> {
        return withContext(dispatcher) {
            var resultData: Result<Any>
            try {
                // A refused connection raises ConnectException here and ends as
                // Error(CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)), rather than reaching
                // the caller as an exception.
                val response = RequestManager.instance
                    .apiStore.updateMember(member)
                Logger.i("修改会员信息, response>>> $response")
                resultData = if (response.code == 200) {
                    Logger.printer("log", "修改会员信息, " + response.code)
                    Result.Success(response.data)
                } else if (response.code == 401) {
                    Logger.printer("log", "修改会员信息, $response")
                    val customException: CustomException = CustomException(
                        401,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    Result.Error(customException)
                } else {
                    Logger.printer("log", "修改会员信息, $response")
                    val customException: CustomException = CustomException(
                        1006,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    Result.Error(customException)
                }

            } catch (e: Exception) {
                // The exception is logged in full before mapping, because the returned
                // CustomException keeps only a code and a message, not the exception's class or
                // cause.
                Logger.e("修改会员信息, " + e)
                Logger.printer("log", "修改会员信息, $e")
                val customException: CustomException
                customException = when (e) {
                    is ConnectException ->
                        CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    is SocketTimeoutException ->
                        CustomException(
                            1003,
                            ErrorMsg.TIMEOUT
                        )
                    is HttpException ->
                        CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                    is UnknownHostException ->
                        CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    is SSLHandshakeException ->
                        CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                    is IOException ->
                        CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                    is JSONException ->
                        CustomException(
                            1002,
                            ErrorMsg.DATA_FORMAT_ERROR
                        )
                    else ->
                        CustomException(
                            1010, ErrorMsg.OTHER_ERROR
                        )
                }
                resultData = Result.Error(customException)
            }
            resultData
        }
    }

    /**
     * Requests the recharge plan for the given RechargeReq and returns a single RechargePlanBean
     * on body code 200.
     */
    override suspend fun rechargePlan(params: RechargeReq): Result<RechargePlanBean> {
        return withContext(dispatcher) {
            var resultData: Result<RechargePlanBean>
            try {
                val response = RequestManager.instance
                    .apiStore.rechargePlan(params)
                Logger.i("充值方案, response>>> $response")
                resultData = if (response.code == 200) {
                    Logger.printer("log", "充值方案, " + response.code)
                    Result.Success(response.data)
                } else if (response.code == 401) {
                    Logger.printer("log", "充值方案, $response")
                    val customException: CustomException = CustomException(
                        401,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    Result.Error(customException)
                } else {
                    Logger.printer("log", "充值方案, $response")
                    val customException: CustomException = CustomException(
                        1006,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    Result.Error(customException)
                }

            } catch (e: Exception) {
                Logger.e("充值方案, " + e)
                Logger.printer("log", "充值方案, $e")
                val customException: CustomException
                // A JSONException is not an IOException, so it falls past every I/O branch and
                // gets 1002 with DATA_FORMAT_ERROR. Code 1002 is therefore shared by SSL, general
                // I/O and format failures, and only the message tells them apart.
                customException = when (e) {
                    is ConnectException ->
                        CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    is SocketTimeoutException ->
                        CustomException(
                            1003,
                            ErrorMsg.TIMEOUT
                        )
                    is HttpException ->
                        CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                    is UnknownHostException ->
                        CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    is SSLHandshakeException ->
                        CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                    is IOException ->
                        CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                    is JSONException ->
                        CustomException(
                            1002,
                            ErrorMsg.DATA_FORMAT_ERROR
                        )
                    else ->
                        CustomException(
                            1010, ErrorMsg.OTHER_ERROR
                        )
                }
                resultData = Result.Error(customException)
            }
            resultData
        }
    }

    /**
     * Looks up one member using the fields set in params and returns the MemberBean from the body
     * on code 200.
     */
    override suspend fun queryMemberByKey(params: MemberBeanReq): Result<MemberBean> {
        return withContext(dispatcher) {
            var resultData: Result<MemberBean>
            try {
                val response = RequestManager.instance
                    .apiStore.memberQuery(params)
                Logger.i("查询会员, response>>> $response")
                resultData = if (response.code == 200) {
                    Logger.printer("log", "查询会员, " + response.code)
                    Result.Success(response.data)
                } else if (response.code == 401) {
                    Logger.printer("log", "查询会员, $response")
                    val customException: CustomException = CustomException(
                        401,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    Result.Error(customException)
                } else {
                    // If the server reports no match with a body code other than 200 or 401, the
                    // caller receives 1006 with the server's message, the same as any other
                    // rejected request.
                    Logger.printer("log", "查询会员, $response")
                    val customException: CustomException = CustomException(
                        1006,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    Result.Error(customException)
                }

            } catch (e: Exception) {
                Logger.e("查询会员, " + e)
                Logger.printer("log", "查询会员, $e")
                val customException: CustomException
                customException = when (e) {
                    is ConnectException ->
                        CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    is SocketTimeoutException ->
                        CustomException(
                            1003,
                            ErrorMsg.TIMEOUT
                        )
                    is HttpException ->
                        CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                    is UnknownHostException ->
                        CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                    is SSLHandshakeException ->
                        CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                    is IOException ->
                        CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                    is JSONException ->
                        CustomException(
                            1002,
                            ErrorMsg.DATA_FORMAT_ERROR
                        )
                    else ->
                        CustomException(
                            1010, ErrorMsg.OTHER_ERROR
                        )
                }
                resultData = Result.Error(customException)
            }
            resultData
        }
    }

}
