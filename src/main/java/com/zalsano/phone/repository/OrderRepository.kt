/*
 * Connects order screens to the remote order API and to the local order table. Each network call
 * goes through RequestManager.instance.apiStore inside withContext(dispatcher). One shared rule
 * turns every result into a Result: body code 200 gives Success with bean.data, 401 stays 401, any
 * other code becomes 1006, and thrown exceptions map to fixed codes with ErrorMsg texts. Local
 * rows from db.orderDao() store each order as SettleReq JSON in orderDetail, filtered by the
 * merchantId and storeId kept in mKv. syncOrder and singleOrderSync upload those rows with the
 * device id and delete the ones the response clears. verifyNewExceptOrder confirms payments
 * through payQuery, rewrites and marks the row, then calls singleOrderSync.
 */
package com.zalsano.phone.repository

import com.google.gson.Gson
import com.zalsano.general.enums.OrderType
import com.zalsano.general.enums.PayType
import com.zalsano.general.model.Result
import com.zalsano.general.model.request.OrderPayDetailReq
import com.zalsano.general.model.request.OrderReq
import com.zalsano.general.model.request.PayBean
import com.zalsano.general.model.request.PayStatusReq
import com.zalsano.general.model.request.RefundReq
import com.zalsano.general.model.request.SettleReq
import com.zalsano.general.model.request.SyncOrderReq
import com.zalsano.general.model.response.DataBaseBean
import com.zalsano.general.model.response.DianPayBean
import com.zalsano.general.model.response.OrderBean
import com.zalsano.general.model.response.OrderDetailBean
import com.zalsano.general.model.response.OrderGoodsBean
import com.zalsano.general.model.response.RefundBean
import com.zalsano.general.model.response.ResultBean
import com.zalsano.general.model.response.StaticTypeBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.Order
import com.zalsano.general.room.LocalOrderBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import com.zalsano.phone.net.RequestManager
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.math.BigDecimal
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

/**
 * The dispatcher is a constructor parameter, so a caller can choose where the work runs; it
 * defaults to Dispatchers.IO. Every override below wraps its body in withContext(dispatcher), so
 * callers may invoke them from the main thread. The private payQuery does not switch contexts
 * itself. It inherits the context of verifyNewExceptOrder, which is its only caller here.
 */
class OrderRepository(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : Order() {
    /**
     * Fetches the order-type list by passing the two fixed keys to getStaticData. The try block
     * and the when block are both expressions, so the mapped Result is the value withContext
     * returns. No exception escapes, because the catch turns each Throwable subtype of Exception
     * into a Result.Error.
     */
    override suspend fun getOrderType(): Result<List<StaticTypeBean>> = withContext(dispatcher) {
        // The tag only prefixes log lines, so each method's entries can be told apart in the logs.
        // It plays no part in the request or the result.
        val tag = "订单类型"
        try {
            //调用http网络请求方式
            val bean = RequestManager.instance.apiStore.getStaticData("SO_BILL_ORDER", "ORDER_TYPE")
            // The full response object is logged before its code is checked. Failed replies can
            // therefore still be traced.
            Logger.i("$tag, response>>> $bean")

            // The branch is chosen by the code field inside the response body, not by the HTTP
            // status. A transport-level HTTP failure never reaches this when block; it arrives in
            // the catch as HttpException.
            when (bean.code) {
                200 -> {
                    Logger.printer("log", "$tag, ${bean.code}")
                    // On 200 the data field is passed through unchanged. It is not checked for
                    // null or emptiness, so an empty list still counts as success.
                    Result.Success(bean.data)
                }
                // A 401 body code keeps its own number instead of falling into 1006. A caller can
                // then tell an auth rejection apart from any other server refusal by checking the
                // exception code.
                401 -> {
                    Logger.printer("log", "$tag, ${bean}")
                    // The message prefers errorMsg, then msg, and falls back to an empty string
                    // when both are null. The CustomException therefore always carries a non-null
                    // text.
                    Result.Error(
                        CustomException(
                            401,
                            bean.errorMsg ?: bean.msg ?: ""
                        )
                    )
                }
                else -> {
                    // Every body code other than 200 and 401 collapses into 1006. For example, a
                    // 500 or a 0 in the body both surface as 1006 with whatever message the server
                    // sent.
                    Logger.printer("log", "$tag, ${bean}")
                    Result.Error(
                        CustomException(
                            1006,
                            bean.errorMsg ?: bean.msg ?: ""
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged twice, once through Logger.e and once through the "log"
            // printer, before they are mapped.
            Logger.e("$tag, $e")
            Logger.printer("log", "$tag, $e")
            // Branch order matters: ConnectException, SocketTimeoutException, UnknownHostException
            // and SSLHandshakeException are all IOException subclasses. They must be tested before
            // the IOException branch or they would be reported as SERVER_UNSTART. HttpException
            // from Retrofit is a RuntimeException, so every HTTP status, not only 404, lands on
            // 1004 with SERVER_ERROR_404. Several causes share a code (1004 and 1002), so only the
            // message tells them apart.
            Result.Error(
                when (e) {
                    is ConnectException -> CustomException(
                        1001,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )
                    is SocketTimeoutException -> CustomException(
                        1003,
                        ErrorMsg.TIMEOUT
                    )
                    is HttpException -> CustomException(
                        1004,
                        ErrorMsg.SERVER_ERROR_404
                    )
                    is UnknownHostException -> CustomException(
                        1004,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )
                    is SSLHandshakeException -> CustomException(
                        1002,
                        ErrorMsg.UNSAFE
                    )
                    is IOException -> CustomException(
                        1002,
                        ErrorMsg.SERVER_UNSTART
                    )
                    is JSONException -> CustomException(
                        1002,
                        ErrorMsg.DATA_FORMAT_ERROR
                    )
                    else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                }
            )
        }
    }

    /**
     * Fetches the payment breakdown of one order. The order number is wrapped in an
     * OrderPayDetailReq body. The response handling and exception mapping match getOrderType step
     * for step.
     */
    override suspend fun getPayAmountDetail(orderNo: String): Result<List<OrderDetailBean>> =
        withContext(dispatcher) {
            // This label appears only in log output for this call.
            val tag = "支付详情"
            try {
                //调用http网络请求方式
                val bean =
                    RequestManager.instance.apiStore.getPayAmountDetail(OrderPayDetailReq(orderNo))
                // Logs the whole response, including data, before the code check.
                Logger.i("$tag, response>>> $bean")

                // A 200 code yields the returned list as is, even when it is empty.
                when (bean.code) {
                    200 -> {
                        Logger.printer("log", "$tag, ${bean.code}")
                        Result.Success(bean.data)
                    }
                    // As in every method here, 401 keeps its code so an expired login can be
                    // detected by the caller.
                    401 -> {
                        Logger.printer("log", "$tag, ${bean}")
                        Result.Error(
                            CustomException(
                                401,
                                bean.errorMsg ?: bean.msg ?: ""
                            )
                        )
                    }
                    else -> {
                        // Any other body code is reported as 1006 with the server's message, or an
                        // empty string.
                        Logger.printer("log", "$tag, ${bean}")
                        Result.Error(
                            CustomException(
                                1006,
                                bean.errorMsg ?: bean.msg ?: ""
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Transport and parsing failures are logged, then converted by the same ordered
                // type checks as above.
                Logger.e("$tag, $e")
                Logger.printer("log", "$tag, $e")
                // The same exception-to-code table as getOrderType. Subclass branches come before
                // IOException so that timeouts and host errors keep their own codes.
                Result.Error(
                    when (e) {
                        is ConnectException -> CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                        is SocketTimeoutException -> CustomException(
                            1003,
                            ErrorMsg.TIMEOUT
                        )
                        is HttpException -> CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                        is UnknownHostException -> CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                        is SSLHandshakeException -> CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                        is IOException -> CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                        is JSONException -> CustomException(
                            1002,
                            ErrorMsg.DATA_FORMAT_ERROR
                        )
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    }
                )
            }
        }

    /**
     * Reads the unsynced rows for the current merchant and store, with storeId defaulting to
     * empty, and parses each orderDetail JSON into a SettleReq. Unlike syncOrder, it keeps orders
     * whose payOrderList is empty. It makes no network call and returns an empty list when no rows
     * match.
     */
    override suspend fun getLocalOrder(): List<SettleReq> = withContext(dispatcher) {
        val localOrders = db.orderDao().queryNoSyncOrder(
            mKv.decodeString("merchantId"),
            mKv.decodeString("storeId", "")
        )
        // A new Gson instance is built for each row. The result order follows the DAO query order.
        arrayListOf<SettleReq>().apply {
            localOrders.forEach {
                this.add(Gson().fromJson(it.orderDetail, SettleReq::class.java))
            }
        }
    }

    /**
     * Uploads every unsynced local order that has at least one payment, then prunes the uploaded
     * rows the server did not reject. The rows are read once at the start, and that same snapshot
     * decides both what is sent and what may be deleted.
     */
    override suspend fun syncOrder(): Result<Boolean> = withContext(dispatcher) {
        val tag = "同步订单"
        // The same merchant and store filter as getLocalOrder, so both methods see the same set of
        // rows.
        val localOrders = db.orderDao().queryNoSyncOrder(
            mKv.decodeString("merchantId"),
            mKv.decodeString("storeId", "")
        )
        // Orders whose payOrderList is empty are skipped and stay in the table untouched. For
        // example, with rows A (two payments) and B (none), only A is sent.
        val list = arrayListOf<SettleReq>().apply {
            localOrders.forEach {
                val temp = Gson().fromJson(it.orderDetail, SettleReq::class.java)
                if (temp.payOrderList.isNotEmpty()) {
                    this.add(temp)
                }
            }
        }
        // With nothing to send, the method returns Success(true) without any request, so a caller
        // sees the same value as after a real upload.
        if (list.isEmpty()) {
            return@withContext Result.Success(true)
        }
        // All filtered orders go out in one SyncOrderReq, together with
        // Constants.getDeviceUniqueId(). The server therefore sees one batch per call, however
        // many orders there are.
        val result = try {
            //调用http网络请求方式
            val bean =
                RequestManager.instance.apiStore.syncOrder(
                    SyncOrderReq(
                        list,
                        Constants.getDeviceUniqueId()
                    )
                )
            // Logs the sync response, including the returned orderList, before the code check.
            Logger.i("$tag, response>>> $bean")

            // On 200 the data object is kept whole, because the pruning step below reads its
            // orderList.
            when (bean.code) {
                200 -> {
                    Logger.printer("log", "$tag, ${bean.code}")
                    Result.Success(bean.data)
                }
                // A 401 becomes an Error with code 401. After this point the method still ends
                // with Success(true).
                401 -> {
                    Logger.printer("log", "$tag, ${bean}")
                    Result.Error(
                        CustomException(
                            401,
                            bean.errorMsg ?: bean.msg ?: ""
                        )
                    )
                }
                else -> {
                    // Other body codes become 1006; as with every error here, the local rows are
                    // left for the next attempt.
                    Logger.printer("log", "$tag, ${bean}")
                    Result.Error(
                        CustomException(
                            1006,
                            bean.errorMsg ?: bean.msg ?: ""
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // A thrown failure is logged and mapped like the other calls, and it also leaves every
            // row in place.
            Logger.e("$tag, $e")
            Logger.printer("log", "$tag, $e")
            // The same ordered exception mapping. Its result only decides whether pruning runs
            // below.
            Result.Error(
                when (e) {
                    is ConnectException -> CustomException(
                        1001,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )
                    is SocketTimeoutException -> CustomException(
                        1003,
                        ErrorMsg.TIMEOUT
                    )
                    is HttpException -> CustomException(
                        1004,
                        ErrorMsg.SERVER_ERROR_404
                    )
                    is UnknownHostException -> CustomException(
                        1004,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )
                    is SSLHandshakeException -> CustomException(
                        1002,
                        ErrorMsg.UNSAFE
                    )
                    is IOException -> CustomException(
                        1002,
                        ErrorMsg.SERVER_UNSTART
                    )
                    is JSONException -> CustomException(
                        1002,
                        ErrorMsg.DATA_FORMAT_ERROR
                    )
                    else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                }
            )
        }
        // The server's orderList names the orders it did not accept. Every sent local order
        // missing from that list is deleted. When orderList is null, the comparison is never
        // false, so nothing is deleted. After a failed request, every row stays for the next attempt.
        if (result is Result.Success) {
            // Example: A, B and C were sent and the server returns orderList [B], so rows A and C
            // are deleted and B stays. A row D that was skipped for having no payments also stays,
            // because the list.any check finds no sent order with its number.
            localOrders.forEach {
                val orderList = result.data.orderList
                // Both conditions are needed: the first limits deletion to orders the server did
                // not name, and the second limits it to orders that were actually in this batch.
                if (orderList?.contains(it.orderNo) == false && list.any { sent -> sent.orderNo == it.orderNo }) {
                    db.orderDao().delete(it)
                }
            }
        } else if (result is Result.Error) {
        }
        // The return value is Success(true) whatever the request produced. Whether rows were
        // removed can only be seen by querying the table again.
        Result.Success(true)
    }

    /**
     * Uploads one local order by number and deletes its row only when the server names no rejected
     * orders. It returns Error(1006) with a fixed message when no row exists for that number.
     */
    override suspend fun singleOrderSync(orderNo: String): Result<Boolean> =
        withContext(dispatcher) {
            // Shares the "sync order" log label with syncOrder, so the log text alone does not
            // tell batch uploads from single uploads.
            val tag = "同步订单"
            // The elvis return exits withContext early with an Error, so the code below always has
            // a non-null row.
            val localOrder = db.orderDao().queryOrder(orderNo)
                ?: return@withContext Result.Error(
                    CustomException(1006, "订单已同步，无需再次同步")
                )
            // The order is sent even when its payOrderList is empty, unlike the batch sync, which
            // filters those out.
            val list = localOrder.let {
                arrayListOf<SettleReq>().apply {
                    add(Gson().fromJson(it.orderDetail, SettleReq::class.java))
                }
            }

            // The same request shape as syncOrder: a one-element list plus the device id.
            val result = try {
                //调用http网络请求方式
                val bean =
                    RequestManager.instance.apiStore.syncOrder(
                        SyncOrderReq(
                            list,
                            Constants.getDeviceUniqueId()
                        )
                    )
                // Logs the single-order sync response.
                Logger.i("$tag, response>>> $bean")

                // On 200 the data is kept so that its orderList can be inspected.
                when (bean.code) {
                    200 -> {
                        Logger.printer("log", "$tag, ${bean.code}")
                        Result.Success(bean.data)
                    }
                    // A 401 here is later rewrapped as 1006 below, so the caller of this method
                    // never sees 401.
                    401 -> {
                        Logger.printer("log", "$tag, ${bean}")
                        Result.Error(
                            CustomException(
                                401,
                                bean.errorMsg ?: bean.msg ?: ""
                            )
                        )
                    }
                    else -> {
                        // Other codes map to 1006 with the server text.
                        Logger.printer("log", "$tag, ${bean}")
                        Result.Error(
                            CustomException(
                                1006,
                                bean.errorMsg ?: bean.msg ?: ""
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Failures are logged and mapped, and their message is reused in the final Error.
                Logger.e("$tag, $e")
                Logger.printer("log", "$tag, $e")
                // The same exception table. Only the errMsg of the mapped exception survives to
                // the caller.
                Result.Error(
                    when (e) {
                        is ConnectException -> CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                        is SocketTimeoutException -> CustomException(
                            1003,
                            ErrorMsg.TIMEOUT
                        )
                        is HttpException -> CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                        is UnknownHostException -> CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                        is SSLHandshakeException -> CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                        is IOException -> CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                        is JSONException -> CustomException(
                            1002,
                            ErrorMsg.DATA_FORMAT_ERROR
                        )
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    }
                )
            }
            // Only a successful response can lead to deleting the local row.
            if (result is Result.Success) {
                // The ?. makes the expression null when orderList is null, and null == true is
                // false. So the row is deleted only when orderList is present and empty. A null
                // orderList or one that names any order, such as [X], both produce the
                // upload-error result and keep the row.
                if (result.data.orderList?.isNullOrEmpty() == true) {
                    // The local row is deleted before Success(true) is returned.
                    db.orderDao().delete(localOrder)
                    Result.Success(true)
                } else {
                    // The row stays in the table when the server lists rejected orders or sends no
                    // list, so a later sync can retry it.
                    Result.Error(
                        CustomException(1006, "订单上传异常！请联系您的系统管理员或软件服务商")
                    )
                }
            } else {
                // The original exception code, such as 401 or 1003, is replaced by 1006. Only the
                // message text is carried over to the caller.
                Result.Error(
                    CustomException(
                        1006,
                        (result as Result.Error).exception.errMsg
                    )
                )
            }
        }

    /**
     * Fetches one page of orders for the given request. Apart from the sn adjustment, it is a
     * plain call plus the shared Result mapping.
     */
    override suspend fun getOrderList(params: OrderReq): Result<DataBaseBean<OrderBean>> =
        withContext(dispatcher) {
            // This label is used only in the log lines.
            val tag = "订单列表"
            try {
                // When the "orderNet" flag is unset or false, the caller's params object itself is
                // modified. Its sn is set to this device's id, and that value stays on the object
                // after the call.
                if (mKv.decodeBool("orderNet", false).not()) {
                    params.sn = Constants.getDeviceUniqueId()
                }
                //调用http网络请求方式
                val bean = RequestManager.instance.apiStore.orderList(params)
                // Logs the order-list response.
                Logger.i("$tag, response>>> $bean")

                // On 200 the paged DataBaseBean is returned unchanged.
                when (bean.code) {
                    200 -> {
                        Logger.printer("log", "$tag, ${bean.code}")
                        Result.Success(bean.data)
                    }
                    // A 401 keeps its code for the caller.
                    401 -> {
                        Logger.printer("log", "$tag, ${bean}")
                        Result.Error(
                            CustomException(
                                401,
                                bean.errorMsg ?: bean.msg ?: ""
                            )
                        )
                    }
                    else -> {
                        // Other codes map to 1006.
                        Logger.printer("log", "$tag, ${bean}")
                        Result.Error(
                            CustomException(
                                1006,
                                bean.errorMsg ?: bean.msg ?: ""
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Failures are logged before mapping.
                Logger.e("$tag, $e")
                Logger.printer("log", "$tag, $e")
                // The same ordered exception table as the other calls.
                Result.Error(
                    when (e) {
                        is ConnectException -> CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                        is SocketTimeoutException -> CustomException(
                            1003,
                            ErrorMsg.TIMEOUT
                        )
                        is HttpException -> CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                        is UnknownHostException -> CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                        is SSLHandshakeException -> CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                        is IOException -> CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                        is JSONException -> CustomException(
                            1002,
                            ErrorMsg.DATA_FORMAT_ERROR
                        )
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    }
                )
            }
        }

    /**
     * Fetches the goods of an order. The HashMap is forwarded to goodsByOrder exactly as the
     * caller built it, with no keys added or checked here.
     */
    override suspend fun orderGoodsInfo(params: HashMap<String, Any>): Result<List<OrderGoodsBean>> =
        withContext(dispatcher) {
            // This label is used only in the log lines.
            val tag = "订单商品"
            try {
                //调用http网络请求方式
                val bean = RequestManager.instance.apiStore.goodsByOrder(params)
                // Logs the goods response.
                Logger.i("$tag, response>>> $bean")

                // On 200 the goods list is returned as is, and it may be empty.
                when (bean.code) {
                    200 -> {
                        Logger.printer("log", "$tag, ${bean.code}")
                        Result.Success(bean.data)
                    }
                    // A 401 keeps its code.
                    401 -> {
                        Logger.printer("log", "$tag, ${bean}")
                        Result.Error(
                            CustomException(
                                401,
                                bean.errorMsg ?: bean.msg ?: ""
                            )
                        )
                    }
                    else -> {
                        // Other codes map to 1006.
                        Logger.printer("log", "$tag, ${bean}")
                        Result.Error(
                            CustomException(
                                1006,
                                bean.errorMsg ?: bean.msg ?: ""
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Failures are logged before mapping.
                Logger.e("$tag, $e")
                Logger.printer("log", "$tag, $e")
                // The same ordered exception table.
                Result.Error(
                    when (e) {
                        is ConnectException -> CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                        is SocketTimeoutException -> CustomException(
                            1003,
                            ErrorMsg.TIMEOUT
                        )
                        is HttpException -> CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                        is UnknownHostException -> CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                        is SSLHandshakeException -> CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                        is IOException -> CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                        is JSONException -> CustomException(
                            1002,
                            ErrorMsg.DATA_FORMAT_ERROR
                        )
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    }
                )
            }
        }

    /**
     * Sends a refund request built by the caller and wraps the returned refund data in a Result.
     * This method changes no local row.
     */
    override suspend fun refund(params: RefundReq): Result<RefundBean<OrderDetailBean>> =
        withContext(dispatcher) {
            // This label is used only in the log lines.
            val tag = "退款"
            try {
                //调用http网络请求方式
                val bean = RequestManager.instance.apiStore.refund(params)
                // Logs the refund response.
                Logger.i("$tag, response>>> $bean")

                // On 200 the RefundBean is returned unchanged.
                when (bean.code) {
                    200 -> {
                        Logger.printer("log", "$tag, ${bean.code}")
                        Result.Success(bean.data)
                    }
                    // A 401 keeps its code.
                    401 -> {
                        Logger.printer("log", "$tag, ${bean}")
                        Result.Error(
                            CustomException(
                                401,
                                bean.errorMsg ?: bean.msg ?: ""
                            )
                        )
                    }
                    else -> {
                        // Any other code is returned as 1006 carrying the server's message.
                        Logger.printer("log", "$tag, ${bean}")
                        Result.Error(
                            CustomException(
                                1006,
                                bean.errorMsg ?: bean.msg ?: ""
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Failures are logged before mapping.
                Logger.e("$tag, $e")
                Logger.printer("log", "$tag, $e")
                // The same ordered exception table.
                Result.Error(
                    when (e) {
                        is ConnectException -> CustomException(
                            1001,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                        is SocketTimeoutException -> CustomException(
                            1003,
                            ErrorMsg.TIMEOUT
                        )
                        is HttpException -> CustomException(
                            1004,
                            ErrorMsg.SERVER_ERROR_404
                        )
                        is UnknownHostException -> CustomException(
                            1004,
                            ErrorMsg.NETWORK_UNAVAILABLE
                        )
                        is SSLHandshakeException -> CustomException(
                            1002,
                            ErrorMsg.UNSAFE
                        )
                        is IOException -> CustomException(
                            1002,
                            ErrorMsg.SERVER_UNSTART
                        )
                        is JSONException -> CustomException(
                            1002,
                            ErrorMsg.DATA_FORMAT_ERROR
                        )
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    }
                )
            }
        }

    /**
     * A purely local read of the rows that queryExceptOrder selects for the current merchant and
     * store. It returns the raw LocalOrderBean list without parsing or a Result wrapper.
     */
    override suspend fun getExceptOrders(): List<LocalOrderBean> = withContext(dispatcher) {
        db.orderDao().queryExceptOrder(
            mKv.decodeString("merchantId"),
            mKv.decodeString("storeId", "")
        )
    }

    /**
     * Re-checks an exception order. It asks the server for the order's payments and confirms each
     * unfinished one through payQuery. Confirmed payments are appended to the stored SettleReq,
     * and the row is marked payFinish when the payment total reaches the amount received. On
     * success it returns the merged payment list; otherwise it returns Error(1006).
     */
    override suspend fun verifyNewExceptOrder(
        orderNo: String,
        mchntNo: String
    ): Result<List<PayBean>> = withContext(dispatcher) {
        // This label is used only in the log lines of the verification request.
        val tag = "异常单支付结果查询"
        // The server is queried with the order number and the given mchntNo. The same mchntNo
        // later chooses the payQuery branch for every payment.
        val result = try {
            //调用http网络请求方式
            val bean =
                RequestManager.instance.apiStore.verifyNewOrder(
                    PayStatusReq(
                        orderNo = orderNo,
                        mchntNo = mchntNo
                    )
                )
            // Logs the payment list returned for the exception order.
            Logger.i("$tag, response>>> $bean")

            // On 200 the PayBean list is kept for the checks below.
            when (bean.code) {
                200 -> {
                    Logger.printer("log", "$tag, ${bean.code}")
                    Result.Success(bean.data)
                }
                // A 401 here is rewrapped as 1006 at the end of the method.
                401 -> {
                    Logger.printer("log", "$tag, ${bean}")
                    Result.Error(
                        CustomException(
                            401,
                            bean.errorMsg ?: bean.msg ?: ""
                        )
                    )
                }
                else -> {
                    // Other body codes map to 1006 with the server text.
                    Logger.printer("log", "$tag, ${bean}")
                    Result.Error(
                        CustomException(
                            1006,
                            bean.errorMsg ?: bean.msg ?: ""
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Failures are logged and mapped, then rewrapped below as 1006.
            Logger.e("$tag, $e")
            Logger.printer("log", "$tag, $e")
            // The same exception table. Only its message reaches the caller.
            Result.Error(
                when (e) {
                    is ConnectException -> CustomException(
                        1001,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )
                    is SocketTimeoutException -> CustomException(
                        1003,
                        ErrorMsg.TIMEOUT
                    )
                    is HttpException -> CustomException(
                        1004,
                        ErrorMsg.SERVER_ERROR_404
                    )
                    is UnknownHostException -> CustomException(
                        1004,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )
                    is SSLHandshakeException -> CustomException(
                        1002,
                        ErrorMsg.UNSAFE
                    )
                    is IOException -> CustomException(
                        1002,
                        ErrorMsg.SERVER_UNSTART
                    )
                    is JSONException -> CustomException(
                        1002,
                        ErrorMsg.DATA_FORMAT_ERROR
                    )
                    else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                }
            )
        }
        // Nothing local changes unless this request succeeded.
        if (result is Result.Success) {
            val successData = result.data
            // An empty payment list counts as a failed verification rather than a success with no
            // data.
            if (successData.isEmpty()) {
                return@withContext Result.Error(
                    CustomException(1006, "核销失败")
                )
            }

            // Each entry whose status is not 10 is queried in turn, one request after another. A
            // confirmed entry has its status set to 10 in place, so the filter on the next line
            // sees it. For example, statuses [10, 0, 0] with the second confirmed become [10, 10,
            // 0].
            successData.filter { it.status != 10 }.forEach {
                val payQueryResult = payQuery(it.payOrderNo, it.orderId, mchntNo)
                if (payQueryResult) {
                    it.status = 10
                }
            }
            //update local db
            val localOrder = db.orderDao().queryOrder(orderNo)
            // The stored order is read back through Moshi, while the sync methods read the same
            // JSON with Gson.
            val moshi = Moshi.Builder().build().adapter(SettleReq::class.java)
            val settleReq = moshi.fromJson(localOrder.orderDetail)
            // list is the SettleReq's own payOrderList, so adding to it also changes settleReq.
            // The toJson below then writes the appended payments.
            val list = settleReq?.payOrderList as ArrayList<PayBean>
            // Every entry with status 10 is added, including those that were already 10 before the
            // queries. Each one gets the BUY order type and the DIAN_PAY pay type. payPrice comes
            // from BigDecimalUtil.div of orderAmt and 100. The payment number and the
            // last-modified time are copied over.
            successData.filter { it.status == 10 }.forEach {
                list.add(
                    PayBean(
                        type = OrderType.BUY.id,
                        payType = PayType.DIAN_PAY.id,
                        payPrice = BigDecimalUtil.div(it.orderAmt.toDouble(), 100.toDouble()),
                        outTradeNo = it.payOrderNo,
                        createDttm = it.lastModifyDttm
                    )
                )
            }
            // The sum is done in BigDecimal over all payments, both the original ones and the new
            // ones, and is compared as a double below.
            var bigDecimal = 0.toBigDecimal()
            for (item in list) {
                bigDecimal += BigDecimal(item.payPrice)
            }
            // amountReceived is recomputed from realAmountReceived and malingAmount through
            // BigDecimalUtil.sub before the comparison. The new value is also written into the
            // saved JSON.
            settleReq.amountReceived =
                BigDecimalUtil.sub(settleReq.realAmountReceived, settleReq.malingAmount)
            // openCombination is only ever set to true here, never cleared. An order with two or
            // more payments is stored with it on.
            if (list.size > 1) {
                settleReq.openCombination = true
            }
            // Example: with amountReceived 99.5, payments of 60 and 39.5 sum to 99.5, so the order
            // is finalized. With only the 60 payment the check fails, and the method returns the
            // error without writing the row.
            if (settleReq.amountReceived <= bigDecimal.toDouble()) {
                val toJson = Moshi.Builder().build().adapter(SettleReq::class.java).toJson(
                    settleReq
                )
                // The row keeps its identity. Only orderDetail and payFinish change before it is
                // written back.
                localOrder.orderDetail = toJson
                localOrder.payFinish = true

                // The updated row is written through insert. singleOrderSync then uploads it and
                // may delete it. Its Result is not read, so this method still returns
                // Success(list) even if that upload fails.
                db.orderDao().insert(localOrder)
                //单笔同步
                singleOrderSync(orderNo)
            } else {
                // In this branch the in-memory status changes are discarded and the stored row
                // keeps its previous JSON.
                return@withContext Result.Error(
                    CustomException(1006, "核销失败")
                )
            }
            // The returned list holds the old payments plus the newly confirmed ones.
            return@withContext Result.Success(list)
        } else {
            // Any request failure, including 401, reaches the caller as 1006 with the mapped
            // message.
            return@withContext Result.Error(
                CustomException(
                    1006,
                    (result as Result.Error).exception.errMsg
                )
            )
        }
    }

    /**
     * Confirms one payment against one of two status endpoints and reduces the answer to a
     * Boolean. Every error, non-200 code or missing data yields false, so a payment is only
     * treated as paid on an explicit success state.
     */
    private suspend fun payQuery(orderNo: String?, orderId: String?, channelNo: String?): Boolean {
        // This label is used only in the log lines of the status query.
        val tag = "支付结果查询"
        // An empty or null channel number selects the orderNo-based payStatusQuery. Any other
        // value selects payNewStatusQuery keyed by orderId.
        when (channelNo) {
            "", null -> {
                // Only orderNo is set in the request body for this endpoint.
                val result = try {
                    //调用http网络请求方式
                    val bean =
                        RequestManager.instance.apiStore.payStatusQuery(
                            PayStatusReq(
                                orderNo = orderNo
                            )
                        )
                    // Logs the raw status response.
                    Logger.i("$tag, response>>> $bean")

                    // On 200 the data is kept for parsing below.
                    when (bean.code) {
                        200 -> {
                            Logger.printer("log", "$tag, ${bean.code}")
                            Result.Success(bean.data)
                        }
                        // A 401 becomes an Error, and the caller later sees it only as false.
                        401 -> {
                            Logger.printer("log", "$tag, ${bean}")
                            Result.Error(
                                CustomException(
                                    401,
                                    bean.errorMsg ?: bean.msg ?: ""
                                )
                            )
                        }
                        else -> {
                            // Other codes also end as false.
                            Logger.printer("log", "$tag, ${bean}")
                            Result.Error(
                                CustomException(
                                    1006,
                                    bean.errorMsg ?: bean.msg ?: ""
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Failures are logged. Their mapped code is not passed on, because only a
                    // Boolean leaves this method.
                    Logger.e("$tag, $e")
                    Logger.printer("log", "$tag, $e")
                    // The same exception table, used only so that result is an Error.
                    Result.Error(
                        when (e) {
                            is ConnectException -> CustomException(
                                1001,
                                ErrorMsg.NETWORK_UNAVAILABLE
                            )
                            is SocketTimeoutException -> CustomException(
                                1003,
                                ErrorMsg.TIMEOUT
                            )
                            is HttpException -> CustomException(
                                1004,
                                ErrorMsg.SERVER_ERROR_404
                            )
                            is UnknownHostException -> CustomException(
                                1004,
                                ErrorMsg.NETWORK_UNAVAILABLE
                            )
                            is SSLHandshakeException -> CustomException(
                                1002,
                                ErrorMsg.UNSAFE
                            )
                            is IOException -> CustomException(
                                1002,
                                ErrorMsg.SERVER_UNSTART
                            )
                            is JSONException -> CustomException(
                                1002,
                                ErrorMsg.DATA_FORMAT_ERROR
                            )
                            else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                        }
                    )
                }
                // The 200 data here is a JSON string that is parsed again with Moshi into a
                // DianPayBean.
                return if (result is Result.Success) {
                    // A null data field skips parsing, and the elvis gives false.
                    val resultBean = (result.data)?.let {
                        val moshi =
                            Moshi.Builder().build().adapter(DianPayBean::class.java).fromJson(it)
                        // Both the exact result_code string and trans_stat "SUCCESS" must match;
                        // either one alone gives false.
                        moshi!!.result_code == "000000" && moshi.trans_stat == "SUCCESS"
                    } ?: false
                    resultBean
                } else {
                    false
                }
            }
            else -> {
                // Only orderId is sent in the request body for this endpoint.
                val result = try {
                    //调用http网络请求方式
                    val bean =
                        RequestManager.instance.apiStore.payNewStatusQuery(
                            PayStatusReq(
                                orderId = orderId
                            )
                        )
                    // Logs the new-endpoint status response.
                    Logger.i("$tag, response>>> $bean")

                    // On 200 the typed ResultBean is kept.
                    when (bean.code) {
                        200 -> {
                            Logger.printer("log", "$tag, ${bean.code}")
                            Result.Success(bean.data)
                        }
                        // A 401 ends as false.
                        401 -> {
                            Logger.printer("log", "$tag, ${bean}")
                            Result.Error(
                                CustomException(
                                    401,
                                    bean.errorMsg ?: bean.msg ?: ""
                                )
                            )
                        }
                        else -> {
                            // Other codes end as false.
                            Logger.printer("log", "$tag, ${bean}")
                            Result.Error(
                                CustomException(
                                    1006,
                                    bean.errorMsg ?: bean.msg ?: ""
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Failures are logged and then reduced to false.
                    Logger.e("$tag, $e")
                    Logger.printer("log", "$tag, $e")
                    // The same exception table, used only to form an Error.
                    Result.Error(
                        when (e) {
                            is ConnectException -> CustomException(
                                1001,
                                ErrorMsg.NETWORK_UNAVAILABLE
                            )
                            is SocketTimeoutException -> CustomException(
                                1003,
                                ErrorMsg.TIMEOUT
                            )
                            is HttpException -> CustomException(
                                1004,
                                ErrorMsg.SERVER_ERROR_404
                            )
                            is UnknownHostException -> CustomException(
                                1004,
                                ErrorMsg.NETWORK_UNAVAILABLE
                            )
                            is SSLHandshakeException -> CustomException(
                                1002,
                                ErrorMsg.UNSAFE
                            )
                            is IOException -> CustomException(
                                1002,
                                ErrorMsg.SERVER_UNSTART
                            )
                            is JSONException -> CustomException(
                                1002,
                                ErrorMsg.DATA_FORMAT_ERROR
                            )
                            else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                        }
                    )
                }
                // Here no result code is checked; trans_stat equal to "SUCCESS" is the only
                // condition.
                return if (result is Result.Success) {
                    val resultBean: ResultBean = result.data
                    resultBean.trans_stat == "SUCCESS"
                } else {
                    false
                }
            }
        }
    }

    /**
     * Deletes the local row for the given order number through the DAO and returns nothing. It
     * makes no network call and returns no Result.
     */
    override suspend fun delOrderByOrderNo(orderNo: String) {
        withContext(dispatcher) {
            db.orderDao().deleteOrderByNo(orderNo)
        }
    }
}
