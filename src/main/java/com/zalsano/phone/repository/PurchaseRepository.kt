/*
 * Sends purchase requests through RequestManager.instance.apiStore and turns each reply into a
 * Result. Every method does its call inside withContext on the injected dispatcher and logs the
 * raw reply. It then maps response.code 200 to Result.Success(data), 401 to a CustomException
 * carrying 401, and any other code to one carrying 1006; the message comes from errorMsg, then
 * msg, then an empty string. Any Exception thrown along the way is caught and mapped by type to a
 * CustomException code and ErrorMsg text, so callers get an Error result instead of the exception.
 * The two paged list methods unwrap records, purchaseRule stores part of its reply in mKv, and the
 * two submit methods first copy storeId from mKv into the request.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.PageBean
import com.zalsano.general.model.request.PurchaseOrderGoodsReq
import com.zalsano.general.model.request.PurchaseOrderReq
import com.zalsano.general.model.request.SupplierReq
import com.zalsano.general.model.response.PurchaseRefundBean
import com.zalsano.general.model.response.PurchaseStorageBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.Purchase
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
 * dispatcher defaults to Dispatchers.IO, so the network work runs off the caller's thread; another
 * dispatcher can be passed in the constructor. The class holds no other state of its own, and
 * values shared between calls go through mKv.
 */
class PurchaseRepository(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : Purchase() {

    /**
     * Loads one page of entries for the given PageBean and returns only its records list, not the
     * paging wrapper, so the value differs from what the API call itself returns.
     */
    override suspend fun getPurchaseStorageOrderList(params: PageBean) =
            withContext(dispatcher) {
                // The title prefixes every log line of this call, so entries from different
                // methods can be told apart in the shared log.
                val title = "采购入库单"
                // result holds either the mapped reply or the mapped exception; it is unwrapped
                // further below, which is why the try expression is assigned instead of returned
                // directly.
                val result = try {
                    // Any exception from the call, whether connecting, reading or parsing, jumps
                    // to the catch below instead of propagating out of withContext.
                    val response = RequestManager.instance.apiStore.purchaseStorageOrderList(params)
                    // Logger.i receives the full response text for every reply, successful or not,
                    // before the code is examined.
                    Logger.i("$title, response>>> $response")
                    // Only the code inside the body decides the outcome here; a Retrofit suspend
                    // call that gets a non-2xx status throws HttpException instead and lands in
                    // the catch.
                    when (response.code) {
                        200 -> {
                            // On success only the code is printed to the "log" sink, while the
                            // failure branches print the whole response.
                            Logger.printer("log", "$title, ${response.code}")
                            Result.Success(response.data)
                        }
                        // 401 is the only server code kept as the exception code; every other
                        // non-200 code collapses to 1006 in the else branch.
                        401 -> {
                            Logger.printer("log", "$title, $response")
                            // Message fallback is errorMsg when non-null, else msg, else an empty
                            // string; for example errorMsg = null and msg = "expired" gives
                            // CustomException(401, "expired").
                            Result.Error(CustomException(401, response.errorMsg
                                    ?: response.msg.orEmpty()))
                        }
                        else -> {
                            Logger.printer("log", "$title, $response")
                            // A reply with code 500 and both errorMsg and msg null becomes
                            // CustomException(1006, ""); the server's own code then appears only
                            // in the log line above.
                            Result.Error(CustomException(1006, response.errorMsg ?: response.msg.orEmpty()))
                        }
                    }
                } catch (e: Exception) {
                    // The exception goes to both Logger.e and the "log" printer, the same two
                    // sinks used for replies.
                    Logger.e("$title, $e")
                    Logger.printer("log", "$title, $e")

                    // Branch order matters: ConnectException, SocketTimeoutException,
                    // UnknownHostException and SSLHandshakeException all extend IOException, so
                    // their branches must come before the IOException one. A
                    // SocketTimeoutException gets 1003 only because its branch is reached first;
                    // placed later it would match IOException and get 1002. JSONException and
                    // HttpException are not IOExceptions and reach their own branches, and any
                    // other Exception gets 1010.
                    Result.Error(when (e) {
                        is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)//无法连接到网络
                        is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)//连接超时
                        is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)//服务端异常
                        is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)//未连接到网络
                        is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)//证书验证失败
                        is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)//服务端未启动
                        is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)//解析出错
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    })
                }
                // unwrap the page records from the paged response
                when (result) {
                    is Result.Success -> Result.Success(result.data.records)
                    is Result.Error -> result
                }
            }

    /**
     * Fetches the rule data, caches its supplierGoods value under "PURCHASE_RULE", and returns the
     * whole mapped result, not just the cached part.
     */
    override suspend fun purchaseRule() =
            withContext(dispatcher) {
                val title = "采购规则"
                // The try expression yields a Result in every branch, so the caching step below
                // only has to tell Success from Error.
                val response = try {
                    val response = RequestManager.instance.apiStore.purchaseRule()
                    Logger.i("$title, response>>> $response")
                    when (response.code) {
                        200 -> {
                            Logger.printer("log", "$title, ${response.code}")
                            Result.Success(response.data)
                        }
                        401 -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(401, response.errorMsg
                                    ?: response.msg.orEmpty()))
                        }
                        else -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(1006, response.errorMsg ?: response.msg.orEmpty()))
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("$title, $e")
                    Logger.printer("log", "$title, $e")

                    Result.Error(when (e) {
                        is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)//无法连接到网络
                        is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)//连接超时
                        is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)//服务端异常
                        is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)//未连接到网络
                        is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)//证书验证失败
                        is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)//服务端未启动
                        is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)//解析出错
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    })
                }
                // cache the supplier goods rule locally
                when (response) {
                    is Result.Success -> mKv.encode("PURCHASE_RULE", response.data.supplierGoods)
                    is Result.Error -> {}
                }
                // Returned only after the write, so a caller reading "PURCHASE_RULE" once this
                // returns with Success sees the new value; on Error nothing is written.
                response
            }

    /**
     * Submits the given bean; the request object is changed before sending, so the caller's
     * PurchaseStorageBean holds the stored storeId afterwards, even if the call fails.
     */
    override suspend fun purchaseStorage(params: PurchaseStorageBean) =
            withContext(dispatcher) {
                val title = "采购入库"
                val response = try {
                    // storeId is read from mKv on every call, with "-1" as the second argument, so
                    // a new value written there applies to the next submission. Because this line
                    // is inside the try, an exception here is mapped like a failed call.
                    params.storeId = mKv.decodeString("storeId", "-1")
                    // The bean is sent with storeId already set; moving the assignment after this
                    // line would send whatever storeId the caller supplied.
                    val response = RequestManager.instance.apiStore.purchaseStorage(params)
                    Logger.i("$title, response>>> $response")
                    when (response.code) {
                        200 -> {
                            Logger.printer("log", "$title, ${response.code}")
                            Result.Success(response.data)
                        }
                        401 -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(401, response.errorMsg
                                    ?: response.msg.orEmpty()))
                        }
                        else -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(1006, response.errorMsg ?: response.msg.orEmpty()))
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("$title, $e")
                    Logger.printer("log", "$title, $e")

                    Result.Error(when (e) {
                        is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)//无法连接到网络
                        is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)//连接超时
                        is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)//服务端异常
                        is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)//未连接到网络
                        is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)//证书验证失败
                        is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)//服务端未启动
                        is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)//解析出错
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    })
                }
                // The mapped Result is returned as is; submissions get no post-processing.
                response
            }

    /**
     * Fetches one entry by a String id and returns its data unchanged.
     */
    override suspend fun getPurchaseStorageOrder(id: String) =
            withContext(dispatcher) {
                val title = "入库单详情"
                // The try/catch is itself the last expression of the withContext block, so
                // whichever branch runs becomes the method's return value.
                try {
                    val response = RequestManager.instance.apiStore.purchaseStorageOrder(id)
                    Logger.i("$title, response>>> $response")
                    when (response.code) {
                        200 -> {
                            Logger.printer("log", "$title, ${response.code}")
                            Result.Success(response.data)
                        }
                        401 -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(401, response.errorMsg
                                    ?: response.msg.orEmpty()))
                        }
                        else -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(1006, response.errorMsg ?: response.msg.orEmpty()))
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("$title, $e")
                    Logger.printer("log", "$title, $e")

                    Result.Error(when (e) {
                        is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)//无法连接到网络
                        is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)//连接超时
                        is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)//服务端异常
                        is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)//未连接到网络
                        is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)//证书验证失败
                        is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)//服务端未启动
                        is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)//解析出错
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    })
                }
            }

    /**
     * Same flow as getPurchaseStorageOrderList for a different endpoint: one page requested with a
     * PageBean, only records returned on success, and the same Error instance passed through on
     * failure.
     */
    override suspend fun purchaseRefundOrder(params: PageBean) =
            withContext(dispatcher) {
                val title = "采购退货单"
                // Assigned rather than returned so the records can be pulled out of the paged data
                // below.
                val result = try {
                    val response = RequestManager.instance.apiStore.purchaseRefundOrder(params)
                    Logger.i("$title, response>>> $response")
                    when (response.code) {
                        200 -> {
                            Logger.printer("log", "$title, ${response.code}")
                            Result.Success(response.data)
                        }
                        401 -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(401, response.errorMsg
                                    ?: response.msg.orEmpty()))
                        }
                        else -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(1006, response.errorMsg ?: response.msg.orEmpty()))
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("$title, $e")
                    Logger.printer("log", "$title, $e")

                    Result.Error(when (e) {
                        is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)//无法连接到网络
                        is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)//连接超时
                        is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)//服务端异常
                        is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)//未连接到网络
                        is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)//证书验证失败
                        is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)//服务端未启动
                        is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)//解析出错
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    })
                }
                // unwrap the page records from the paged response
                when (result) {
                    is Result.Success -> Result.Success(result.data.records)
                    is Result.Error -> result
                }
            }

    /**
     * Submits the given bean; like purchaseStorage it writes storeId onto the caller's
     * PurchaseRefundBean before the call, so the object stays changed even if the call then fails.
     */
    override suspend fun purchaseRefund(params: PurchaseRefundBean) =
            withContext(dispatcher) {
                val title = "采购退货"
                val response = try {
                    // Set before the API call so the request carries the storeId currently held in
                    // mKv, not one supplied by the caller.
                    params.storeId = mKv.decodeString("storeId", "-1")
                    val response = RequestManager.instance.apiStore.purchaseRefund(params)
                    Logger.i("$title, response>>> $response")
                    when (response.code) {
                        200 -> {
                            Logger.printer("log", "$title, ${response.code}")
                            Result.Success(response.data)
                        }
                        401 -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(401, response.errorMsg
                                    ?: response.msg.orEmpty()))
                        }
                        else -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(1006, response.errorMsg ?: response.msg.orEmpty()))
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("$title, $e")
                    Logger.printer("log", "$title, $e")

                    Result.Error(when (e) {
                        is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)//无法连接到网络
                        is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)//连接超时
                        is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)//服务端异常
                        is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)//未连接到网络
                        is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)//证书验证失败
                        is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)//服务端未启动
                        is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)//解析出错
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    })
                }
                // Returned unchanged; on Success the data is whatever the endpoint sent back.
                response
            }

    /**
     * Takes an Int id, unlike the String id of getPurchaseStorageOrder, and returns the data
     * unchanged.
     */
    override suspend fun refundOrderDetail(id: Int) =
            withContext(dispatcher) {
                val title = "退货单详情"
                // As in the other detail lookups, the try/catch value is the method's result, with
                // no post-processing.
                try {
                    val response = RequestManager.instance.apiStore.refundOrderDetail(id)
                    Logger.i("$title, response>>> $response")
                    when (response.code) {
                        200 -> {
                            Logger.printer("log", "$title, ${response.code}")
                            Result.Success(response.data)
                        }
                        401 -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(401, response.errorMsg
                                    ?: response.msg.orEmpty()))
                        }
                        else -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(1006, response.errorMsg ?: response.msg.orEmpty()))
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("$title, $e")
                    Logger.printer("log", "$title, $e")

                    Result.Error(when (e) {
                        is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)//无法连接到网络
                        is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)//连接超时
                        is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)//服务端异常
                        is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)//未连接到网络
                        is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)//证书验证失败
                        is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)//服务端未启动
                        is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)//解析出错
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    })
                }
            }

    /**
     * Queries with a PurchaseOrderReq; unlike the two paged list methods it returns the whole data
     * payload, not a records list.
     */
    override suspend fun getPurchaseOrder(params: PurchaseOrderReq) =
            withContext(dispatcher) {
                val title = "入库单"
                // Holds the mapped reply or the mapped exception before the pass-through step
                // below.
                val result = try {
                    val response = RequestManager.instance.apiStore.getPurchaseOrder(params)
                    Logger.i("$title, response>>> $response")
                    when (response.code) {
                        200 -> {
                            Logger.printer("log", "$title, ${response.code}")
                            Result.Success(response.data)
                        }
                        401 -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(401, response.errorMsg
                                    ?: response.msg.orEmpty()))
                        }
                        else -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(1006, response.errorMsg ?: response.msg.orEmpty()))
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("$title, $e")
                    Logger.printer("log", "$title, $e")

                    Result.Error(when (e) {
                        is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)//无法连接到网络
                        is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)//连接超时
                        is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)//服务端异常
                        is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)//未连接到网络
                        is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)//证书验证失败
                        is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)//服务端未启动
                        is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)//解析出错
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    })
                }
                // Success is rebuilt around the same data and Error is passed through, so the
                // returned value carries the same payload as the mapped reply.
                when (result) {
                    is Result.Success -> Result.Success(result.data)
                    is Result.Error -> result
                }
            }

    /**
     * Both arguments may be null and are forwarded without checks, so how a missing barcode or
     * order number is treated is left to the server.
     */
    override suspend fun getGoodsByPurchaseOrder(barcode: String?, orderNo: String?) =
            withContext(dispatcher) {
                val title = "入库单商品"
                try {
                    // The request constructor takes orderNo first and barcode second, the reverse
                    // of this method's parameter order; swapping them here would put each value in
                    // the other's field.
                    val req = PurchaseOrderGoodsReq(orderNo, barcode)
                    val response = RequestManager.instance.apiStore.getGoodsByPurchaseOrder(req)
                    Logger.i("$title, response>>> $response")
                    when (response.code) {
                        200 -> {
                            Logger.printer("log", "$title, ${response.code}")
                            Result.Success(response.data)
                        }
                        401 -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(401, response.errorMsg
                                    ?: response.msg.orEmpty()))
                        }
                        else -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(1006, response.errorMsg ?: response.msg.orEmpty()))
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("$title, $e")
                    Logger.printer("log", "$title, $e")

                    Result.Error(when (e) {
                        is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)//无法连接到网络
                        is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)//连接超时
                        is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)//服务端异常
                        is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)//未连接到网络
                        is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)//证书验证失败
                        is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)//服务端未启动
                        is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)//解析出错
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    })
                }
            }

    /**
     * Fetches data for the filter in SupplierReq and returns it unchanged; errors follow the same
     * code mapping as every other method here.
     */
    override suspend fun getSupplierByStore(params: SupplierReq) =
            withContext(dispatcher) {
                val title = "获取供应商"
                try {
                    // The wrapped API method is getSupplier, not getSupplierByStore, so a search
                    // by this method's name will not find the call.
                    val response = RequestManager.instance.apiStore.getSupplier(params)
                    Logger.i("$title, response>>> $response")
                    when (response.code) {
                        200 -> {
                            Logger.printer("log", "$title, ${response.code}")
                            Result.Success(response.data)
                        }
                        401 -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(401, response.errorMsg
                                    ?: response.msg.orEmpty()))
                        }
                        else -> {
                            Logger.printer("log", "$title, $response")
                            Result.Error(CustomException(1006, response.errorMsg ?: response.msg.orEmpty()))
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("$title, $e")
                    Logger.printer("log", "$title, $e")

                    Result.Error(when (e) {
                        is ConnectException -> CustomException(1001, ErrorMsg.NETWORK_UNAVAILABLE)//无法连接到网络
                        is SocketTimeoutException -> CustomException(1003, ErrorMsg.TIMEOUT)//连接超时
                        is HttpException -> CustomException(1004, ErrorMsg.SERVER_ERROR_404)//服务端异常
                        is UnknownHostException -> CustomException(1004, ErrorMsg.NETWORK_UNAVAILABLE)//未连接到网络
                        is SSLHandshakeException -> CustomException(1002, ErrorMsg.UNSAFE)//证书验证失败
                        is IOException -> CustomException(1002, ErrorMsg.SERVER_UNSTART)//服务端未启动
                        is JSONException -> CustomException(1002, ErrorMsg.DATA_FORMAT_ERROR)//解析出错
                        else -> CustomException(1010, ErrorMsg.OTHER_ERROR)
                    })
                }
            }
}
