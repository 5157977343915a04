/*
 * Records, charges and prints checkout orders on the phone side. saveOrder keeps each settled
 * order as JSON in the local order table, marked as not yet synced. paymentRecords passes the
 * payment lines on to cashRecordsUpdate. dianPay and dianPayNew send a pay request and then poll a
 * status endpoint until a final state or a retry cap. Every network call maps HTTP codes and
 * transport exceptions to CustomException codes in the same way. print turns a SettleReq and an
 * optional member into a list of PrinterBean rows driven by the stored receipt settings.
 */
package com.zalsano.phone.repository

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.zalsano.general.contro.UserContro
import com.zalsano.general.enums.OrderType
import com.zalsano.general.enums.PayType
import com.zalsano.general.model.PrinterBean
import com.zalsano.general.model.ReceiptBean
import com.zalsano.general.model.Result
import com.zalsano.general.model.request.DianPayNewReq
import com.zalsano.general.model.request.DianPayReq
import com.zalsano.general.model.request.MemberPayReq
import com.zalsano.general.model.request.PayBean
import com.zalsano.general.model.request.PayStatusReq
import com.zalsano.general.model.request.SettleReq
import com.zalsano.general.model.response.ChannelInfoBean
import com.zalsano.general.model.response.DianPayBean
import com.zalsano.general.model.response.MemberBean
import com.zalsano.general.model.response.PayResultBean
import com.zalsano.general.model.response.ResultBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.Settle
import com.zalsano.general.room.LocalOrderBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ErrorMsg.DATA_FORMAT_ERROR
import com.zalsano.general.utils.ErrorMsg.NETWORK_UNAVAILABLE
import com.zalsano.general.utils.ErrorMsg.OTHER_ERROR
import com.zalsano.general.utils.ErrorMsg.SERVER_ERROR_404
import com.zalsano.general.utils.ErrorMsg.SERVER_UNSTART
import com.zalsano.general.utils.ErrorMsg.TIMEOUT
import com.zalsano.general.utils.ErrorMsg.UNSAFE
import com.zalsano.general.utils.Logger
import com.zalsano.general.utils.printer.Printer
import com.zalsano.phone.net.RequestManager
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

/**
 * Every method except channelInfo moves its work onto this dispatcher through withContext, so
 * passing another dispatcher moves all of the database and network work at once. The two polling
 * helpers have no withContext of their own. They run on this dispatcher only because they are
 * called from inside dianPay and dianPayNew.
 */
class SettleRepository(private val dispatcher: CoroutineDispatcher = Dispatchers.IO): Settle(), UserContro {

    /**
     * Stores the whole SettleReq as a single JSON string keyed by its orderNo, so any field added
     * to SettleReq is kept without changing the table. merchantId is read with no default and may
     * be null. storeId falls back to an empty string.
     */
    override suspend fun saveOrder(settle: SettleReq, payFinish: Boolean) {
        withContext(dispatcher) {
            val orderDetail = Gson().toJson(settle)
            // isSync is always written as false here, so every saved or re-saved order starts out
            // unsynced.
            db.orderDao().insert(
                LocalOrderBean(settle.orderNo,
                    orderDetail = orderDetail,
                    merchantId = mKv.decodeString("merchantId"),
                    storeId = mKv.decodeString("storeId", ""),
                    isSync = false,
                    payFinish = payFinish,
                    time = TimeUtils.getNowMills()))
            // Only finished payments are written to the orders log. An unpaid save is stored but
            // not logged.
            if (payFinish)
                Logger.printer("orders", orderDetail)
        }
    }


    /**
     * Flattens the payment lines into two parallel lists, where index i of payTypes belongs with
     * index i of prices. For example, two lines (cash 30.0, card 70.0) become [cash, card] and
     * ["30.0", "70.0"]. The amount is converted with toString, so it is passed on unformatted.
     * Every record is tagged OrderType.BUY.
     */
    suspend fun paymentRecords(pays: List<PayBean>, receivableAmount: String) {
        withContext(dispatcher) {
            val payTypes: ArrayList<PayType> = ArrayList()
            val prices: ArrayList<String> = ArrayList()
            for (pay in pays) {
                payTypes.add(PayType.getType(pay.payType))
                prices.add(pay.payPrice.toString())
            }
            cashRecordsUpdate(mKv, db, payTypes, prices, receivableAmount, orderType = OrderType.BUY)
        }
    }

    /**
     * Sends the pay request once and, when it succeeds, polls payStatusQuery for the final state.
     * When the response has no reserved_mchnt_order_no, it returns error 1006 and does not poll. A
     * timeout is turned into 1011, and any other error is returned as it is.
     */
    override suspend fun dianPay(req: DianPayReq?, voiceCallback: (code: Int) -> Unit): Result<DianPayBean> {
        return withContext(dispatcher) {
            val api = "店播支付"
            val response: Result<DianPayBean> = try {
                val res = RequestManager.instance.apiStore.dianPay(req)
                Logger.i("$api, response>>> $res")
                // HTTP 200 becomes Success carrying res.data. 401 keeps its own code. Any other
                // code becomes 1006, with the message taken from errorMsg, then msg, then an empty
                // string.
                when (res.code) {
                    200 -> {
                        Logger.printer("log", "$api, ${res.code}")
                        Result.Success(res.data)
                    }
                    401 -> {
                        Logger.printer("log", "$api, $res")
                        Result.Error(CustomException(401, res.errorMsg ?: res.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "$api, $res")
                        Result.Error(CustomException(1006, res.errorMsg ?: res.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                Logger.e("$api, $e")
                Logger.printer("log", "$api, $e")
                // The order of these branches matters. ConnectException, SocketTimeoutException,
                // UnknownHostException and SSLHandshakeException are all subclasses of
                // IOException. If the IOException branch moved above them, it would catch all four
                // and they would all become SERVER_UNSTART.
                val ce = when (e) {
                    is ConnectException -> CustomException(1001, NETWORK_UNAVAILABLE)
                    is SocketTimeoutException -> CustomException(1003, TIMEOUT)
                    is HttpException -> CustomException(1004, SERVER_ERROR_404)
                    is UnknownHostException -> CustomException(1004, NETWORK_UNAVAILABLE)
                    is SSLHandshakeException -> CustomException(1002, UNSAFE)
                    is IOException -> CustomException(1002, SERVER_UNSTART)
                    is JSONException -> CustomException(1002, DATA_FORMAT_ERROR)
                    else -> CustomException(1010, OTHER_ERROR)
                }
                Result.Error(ce)
            }
            when(response) {
                is Result.Success -> {
                    Logger.printer("log", "$response")
                    // The reserved order number is the key that the status query uses. Without it
                    // there is nothing to poll, so the payment is refused on the spot.
                    if (response.data.reserved_mchnt_order_no == null)
                        return@withContext Result.Error(CustomException(1006, "当前不能支付"))
                    // req must be non-null whenever the pay call succeeds, or the !! throws here.
                    // The result of polling becomes the result of dianPay.
                    payStatusQuery(req!!.extOrderNo, response.data.reserved_mchnt_order_no!!)
                }
                is Result.Error -> {
                    // Only a timeout (1003) is rewritten, to 1011. Connection, HTTP, SSL and other
                    // errors reach the caller with their mapped codes unchanged.
                    if (response.exception.code == 1003) {
                        return@withContext Result.Error(CustomException(1011, "当前网络延迟过大，请于顾客核对，在订单中处理"))
                    } else return@withContext response
                }
            }
        }
    }

    /**
     * Polls once a second by recursion until a final state arrives. USERPAYING and result_code
     * "9999" both query again with the count raised by one, and after 10 queries 1012 is returned.
     * orderNo is passed along but never sent in the request.
     */
    private suspend fun payStatusQuery(orderNo: String, outOrderNo: String, queryNum: Int = 0): Result<DianPayBean> {
        // Trace: the first call comes with queryNum 0. A call with queryNum 0 to 9 waits 1 s and
        // then queries. A USERPAYING reply or code 9999 calls again with one more. So at most 10
        // queries are sent, and the call with queryNum 10 returns 1012 at once without waiting.
        // Recursion depth is bounded by the same cap.
        if (queryNum >= 10) return Result.Error(CustomException(1012, "未查询到支付结果，是否继续查询"))
        // The wait comes before each query, so even the first status check runs one second after
        // the pay call.
        delay(1000)
        val num = queryNum + 1
        val api = "支付状态查询"
        // This uses the same code and exception mapping as dianPay, so 401 and 1006 from the
        // status endpoint end polling at once.
        val response: Result<Any> = try {
            val res = RequestManager.instance.apiStore.payStatusQuery(PayStatusReq(outOrderNo))
            Logger.i("$api, response>>> $res")
            when (res.code) {
                200 -> {
                    Logger.printer("log", "$api, ${res.code}")
                    Result.Success(res.data)
                }
                401 -> {
                    Logger.printer("log", "$api, $res")
                    Result.Error(CustomException(401, res.errorMsg ?: res.msg ?: ""))
                }
                else -> {
                    Logger.printer("log", "$api, $res")
                    Result.Error(CustomException(1006, res.errorMsg ?: res.msg ?: ""))
                }
            }
        } catch (e: Exception) {
            Logger.e("$api, $e")
            Logger.printer("log", "$api, $e")
            val ce = when (e) {
                is ConnectException -> CustomException(1001, NETWORK_UNAVAILABLE)
                is SocketTimeoutException -> CustomException(1003, TIMEOUT)
                is HttpException -> CustomException(1004, SERVER_ERROR_404)
                is UnknownHostException -> CustomException(1004, NETWORK_UNAVAILABLE)
                is SSLHandshakeException -> CustomException(1002, UNSAFE)
                is IOException -> CustomException(1002, SERVER_UNSTART)
                is JSONException -> CustomException(1002, DATA_FORMAT_ERROR)
                else -> CustomException(1010, OTHER_ERROR)
            }
            Result.Error(ce)
        }
        if (response is Result.Success) {
            val data = response.data
            if (data != null) {
                // The body is expected to be a JSON string and is parsed with Moshi into
                // DianPayBean. Parsing happens outside the try, so a malformed body or a literal
                // null (through !!) throws to the caller rather than becoming an Error result.
                val adapter = Moshi.Builder().build().adapter(DianPayBean::class.java)
                val result = adapter.fromJson(data as String)!!
                // A final decision needs result_code 000000. With it, SUCCESS returns the parsed
                // bean, USERPAYING polls again, and any other trans_stat fails with the server's
                // result_msg. Code 9999 polls again no matter what trans_stat is.
                if (result.result_code == "000000") {
                    if (result.trans_stat == "SUCCESS") {
                        return Result.Success(result)
                    } else if (result.trans_stat == "USERPAYING") {
                        return payStatusQuery(orderNo, outOrderNo, num)
                    } else {
                        return Result.Error(CustomException(1006, result.result_msg))
                    }
                } else if (result.result_code == "9999") {
                    return payStatusQuery(orderNo, outOrderNo, num)
                } else return Result.Error(CustomException(1006, result.result_msg))
            } else return Result.Error(CustomException(1006, "支付失败"))
        } else if (response is Result.Error) {
            // A timed-out status query gives the same 1012 as reaching the cap, so the caller can
            // ask whether to keep querying. Other errors end polling with their own code.
            return if (response.exception.code == 1003) {
                Result.Error(CustomException(1012, "未查询到支付结果，是否继续查询"))
            } else response
        } else throw NoWhenBranchMatchedException()
    }

    /**
     * Reads channelNo from local storage with no network call and wraps it in Success. The second
     * field of ChannelInfoBean is always null, and the result is never an Error.
     */
    override suspend fun channelInfo(): Result<ChannelInfoBean> {
        val channelNo = mKv.decodeString("channelNo", "")
        return Result.Success(ChannelInfoBean(channelNo, null))
    }

    /**
     * Sends the newer pay request, parses the returned string with Gson, and either succeeds at
     * once or starts payNewStatusQuery. voiceCallback gets 1 when polling starts and 2 when the
     * pay call times out.
     */
    override suspend fun dianPayNew(req: DianPayNewReq, voiceCallback: (code: Int) -> Unit): Result<Any> {
        return withContext(dispatcher) {
            val api = "店播支付"
            val response: Result<Any> = try {
                val res = RequestManager.instance.apiStore.dianPayNew(req)
                Logger.i("$api, response>>> $res")
                when (res.code) {
                    200 -> {
                        Logger.printer("log", "$api, ${res.code}")
                        Result.Success(res.data)
                    }
                    401 -> {
                        Logger.printer("log", "$api, $res")
                        Result.Error(CustomException(401, res.errorMsg ?: res.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "$api, $res")
                        Result.Error(CustomException(1006, res.errorMsg ?: res.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                Logger.e("$api, $e")
                Logger.printer("log", "$api, $e")
                val ce = when (e) {
                    is ConnectException -> CustomException(1001, NETWORK_UNAVAILABLE)
                    is SocketTimeoutException -> CustomException(1003, TIMEOUT)
                    is HttpException -> CustomException(1004, SERVER_ERROR_404)
                    is UnknownHostException -> CustomException(1004, NETWORK_UNAVAILABLE)
                    is SSLHandshakeException -> CustomException(1002, UNSAFE)
                    is IOException -> CustomException(1002, SERVER_UNSTART)
                    is JSONException -> CustomException(1002, DATA_FORMAT_ERROR)
                    else -> CustomException(1010, OTHER_ERROR)
                }
                Result.Error(ce)
            }
            when(response) {
                is Result.Success -> {
                    Logger.printer("log", "$response")
                    // A 200 with no data is treated as a format error, not as a success.
                    val data = response.data ?: return@withContext Result.Error(CustomException(1006, DATA_FORMAT_ERROR))
                    // data must be a JSON string. Any other runtime type makes this cast throw.
                    val result = Gson().fromJson(data as String, PayResultBean::class.java)
                    // Immediate success needs both result_code 000000 and trans_stat SUCCESS. The
                    // returned bean carries only mchnt_order_no, and its other three fields are
                    // empty strings.
                    return@withContext if (result.result_code == "000000" && result.trans_stat == "SUCCESS") {
                        Result.Success(DianPayBean("","","", result?.mchnt_order_no ))
                    } else {
                        // 轮询支付结果
                        voiceCallback(1)
                        // Any other combination is polled, including a non-success result_code.
                        // The status query is keyed by req.orderNo and order_id. mchnt_order_no is
                        // only carried through into the success bean.
                        payNewStatusQuery(req.orderNo, result?.mchnt_order_no, result?.order_id)
                    }
                }
                is Result.Error -> {
                    // As in dianPay, only a timeout becomes 1011. The voice callback fires for
                    // this case only, before the error is returned.
                    return@withContext if (response.exception.code == 1003) {
                        voiceCallback(2)
                        Result.Error(CustomException(1011, "当前网络延迟过大，请于顾客核对，在订单中处理"))
                    } else response
                }
            }
        }
    }

    /**
     * The loop waits 3 s before checking the cap. Trace with the default query = 1: passes with
     * queryNum 1 to 10 each send a query, and queryNum goes up to 11. The 11th pass waits 3 s more
     * and then returns 1012. So giving up takes about 33 s of waiting for 10 queries. A caller
     * that passes a higher query gets fewer queries.
     */
    private suspend fun payNewStatusQuery(orderNo: String, outOrderNo: String?, orderId: String?, query: Int = 1): Result<DianPayBean> {
        var queryNum = query
        while (true) {
            // The delay runs before every query, including the first, and again after each
            // USERPAYING continue.
            delay(3000)
            if (queryNum > 10) return Result.Error(CustomException(1012, "未查询到支付结果，是否继续查询"))
            queryNum++
            val api = "支付状态查询"
            val response: Result<Any> = try {
                // The request carries orderNo and orderId. outOrderNo is not sent and is used only
                // in the success bean.
                val res = RequestManager.instance.apiStore.payNewStatusQuery(PayStatusReq(orderNo, orderId))
                Logger.i("$api, response>>> $res")
                when (res.code) {
                    200 -> {
                        Logger.printer("log", "$api, ${res.code}")
                        Result.Success(res.data)
                    }
                    401 -> {
                        Logger.printer("log", "$api, $res")
                        Result.Error(CustomException(401, res.errorMsg ?: res.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "$api, $res")
                        Result.Error(CustomException(1006, res.errorMsg ?: res.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                Logger.e("$api, $e")
                Logger.printer("log", "$api, $e")
                val ce = when (e) {
                    is ConnectException -> CustomException(1001, NETWORK_UNAVAILABLE)
                    is SocketTimeoutException -> CustomException(1003, TIMEOUT)
                    is HttpException -> CustomException(1004, SERVER_ERROR_404)
                    is UnknownHostException -> CustomException(1004, NETWORK_UNAVAILABLE)
                    is SSLHandshakeException -> CustomException(1002, UNSAFE)
                    is IOException -> CustomException(1002, SERVER_UNSTART)
                    is JSONException -> CustomException(1002, DATA_FORMAT_ERROR)
                    else -> CustomException(1010, OTHER_ERROR)
                }
                Result.Error(ce)
            }
            when(response) {
                is Result.Success -> {
                    val data = response.data
                    // Here the data is cast to ResultBean and read directly, unlike dianPayNew,
                    // which parses a string. A different runtime type makes the cast throw outside
                    // the try.
                    val resultBean = data as ResultBean
                    // SUCCESS ends with a bean holding outOrderNo. USERPAYING goes round the loop
                    // again. Every other state ends with 1006 and DATA_FORMAT_ERROR, not the
                    // server message.
                    when (resultBean.trans_stat) {
                        "SUCCESS" -> return Result.Success(DianPayBean("","","", outOrderNo ))
                        "USERPAYING" -> continue
                        else -> return Result.Error(CustomException(1006, DATA_FORMAT_ERROR))
                    }
                }
                is Result.Error -> return if (response.exception.code == 1003) {
                    // A timed-out query ends polling with 1012, the same code as reaching the cap.
                    // Other errors are returned as they are.
                    Result.Error(CustomException(1012, "未查询到支付结果，是否继续查询"))
                } else response
            }

        }
    }

    /**
     * A single member payment call with no status polling. Its Success carries whatever res.data
     * holds, with no further parsing.
     */
    override suspend fun memberPay(req: MemberPayReq): Result<Any> {
        return withContext(dispatcher) {
            val api = "会员支付"
            val response: Result<Any> = try {
                val res = RequestManager.instance.apiStore.memberPay(req)
                Logger.i("$api, response>>> $res")
                when (res.code) {
                    200 -> {
                        Logger.printer("log", "$api, ${res.code}")
                        Result.Success(res.data)
                    }
                    401 -> {
                        Logger.printer("log", "$api, $res")
                        Result.Error(CustomException(401, res.errorMsg ?: res.msg ?: ""))
                    }
                    else -> {
                        Logger.printer("log", "$api, $res")
                        Result.Error(CustomException(1006, res.errorMsg ?: res.msg ?: ""))
                    }
                }
            } catch (e: Exception) {
                Logger.e("$api, $e")
                Logger.printer("log", "$api, $e")
                val ce = when (e) {
                    is ConnectException -> CustomException(1001, NETWORK_UNAVAILABLE)
                    is SocketTimeoutException -> CustomException(1003, TIMEOUT)
                    is HttpException -> CustomException(1004, SERVER_ERROR_404)
                    is UnknownHostException -> CustomException(1004, NETWORK_UNAVAILABLE)
                    is SSLHandshakeException -> CustomException(1002, UNSAFE)
                    is IOException -> CustomException(1002, SERVER_UNSTART)
                    is JSONException -> CustomException(1002, DATA_FORMAT_ERROR)
                    else -> CustomException(1010, OTHER_ERROR)
                }
                Result.Error(ce)
            }
            // Unlike the card-pay paths, a timeout stays 1003 here and is not rewritten.
            response
        }
    }

    /**
     * Builds the receipt as an ordered list of PrinterBean rows and then prints that list once per
     * copy. The order of the add calls is the order on paper. The receipt settings are optional.
     * When they are missing, every setting-gated section is left out, the trailing blank lines
     * default to 3, and one copy is printed.
     */
    override suspend fun print(settle: SettleReq, member: MemberBean?) {
        withContext(dispatcher) {
            // Receipts are on unless open_ticket has been stored as false, so a device with no
            // stored value still prints.
            if (!mKv.decodeBool("open_ticket", true)) return@withContext
            // receipt can be null, which is why each setting below is compared with == true rather
            // than read directly.
            val receipt = mKv.decodeParcelable("receipt", ReceiptBean::class.java)
            val print = arrayListOf<PrinterBean>()
            // 商户名
            val merchantName = mKv.decodeString("merchantName", "")
            print.add(
                PrinterBean(
                    "print_header",
                    merchantName,
                    fontSize = 30.0f
                )
            )
            // 空行
            print.add(
                PrinterBean(
                    "print_blank_line"
                )
            )
            // 门店
            val orderName = "门  店".plus(":").plus(mKv.decodeString("store_name") ?: "总部")
            // When no store name is stored, a fixed label is printed instead.
            print.add(
                PrinterBean(
                    "print_content",
                    orderName
                )
            )
            // 单号
            val order = "单  号".plus(":").plus(settle?.orderNo)
            print.add(
                PrinterBean(
                    "print_content",
                    order
                )
            )
            // 时间
            val date = "时  间".plus(":").plus(TimeUtils.getNowString())
            print.add(PrinterBean("print_content", date))
            // 收银员
            val code = "收银员".plus(": ").plus(mKv.decodeString("cashier_code", ""))
            print.add(PrinterBean("print_content", code))

            // 导购
            if (receipt?.isPrintGuide == true) {
                // The guide line needs both the isPrintGuide setting and a non-null guideName.
                // guideCode is not checked before it is joined in.
                if (settle?.guideName != null) {
                    val guide = "导购员".plus(":").plus(settle.guideCode).plus("-").plus(settle.guideName)
                    print.add(
                        PrinterBean(
                            "print_content",
                            guide
                        )
                    )
                }
            }

            // 分割线 -
            print.add(
                PrinterBean(
                    "print_split_line"
                )
            )
            // 详情标题
            print.add(
                PrinterBean(
                    "print_table",
                    null,
                    arrayOf("品名", "单价", "数量", "小计"),
                    intArrayOf(2, 1, 1, 1),
                    intArrayOf(0, 2, 2, 2)
                )
            )
            // Each item gives two rows. The first is the name, plus a price cell when original
            // prices are enabled. The second is code, unit price, quantity and amount. Worked row:
            // retailPrice 10.0, discount 0.8, goodsNum 2, giveNum 1, payPrice 16.0 gives a unit
            // price of 8.0 (10.0 × 0.8), a quantity of 3 (2 + 1) and an amount of 16.0 before
            // Constants.format. A null discount counts as 1.0, and a missing barCode prints a
            // placeholder.
            settle?.soBillOrderGoodsMaps?.forEach {
                // 商品名称
                if (receipt?.isPrintOriPrice == true)
                    // With original prices on, the name shares a two-cell row with retailPrice.
                    // Items with an activityId get a marker after the name in both layouts.
                    print.add(
                        PrinterBean(
                            "print_table",
                            null,
                            arrayOf(it.goodsName + ' ' + if (it.activityId != null) "(特价)" else "", "原价 ".plus(Constants.format(it.retailPrice))),
                            intArrayOf(2, 1),
                            intArrayOf(0, 2))
                    )
                else
                    print.add(
                        PrinterBean(
                            "print_content",
                            it.goodsName + ' ' + if (it.activityId != null) "(特价)" else ""
                        )
                    )
                // 条码号/售价/数量/金额
                print.add(
                    PrinterBean(
                        "print_table",
                        null,
                        arrayOf("(".plus(it.barCode ?: "无码商品").plus(')'), Constants.format(BigDecimalUtil.mul(it.retailPrice, it.discount ?: 1.0)), BigDecimalUtil.add(it.goodsNum, it.giveNum).toString(), Constants.format(it.payPrice)),
                        intArrayOf(2, 1, 1, 1),
                        intArrayOf(0, 2, 2, 2))
                )
            }
            // 分割线 -
            print.add(
                PrinterBean(
                    "print_split_line"
                )
            )

            // The order-number section, a label and a barcode of orderNo framed by blank lines and
            // a split line, is printed only when isPrintOrderCode is true.
            if (receipt?.isPrintOrderCode == true) {
                // 订单号
                print.add(
                    PrinterBean(
                        "print_blank_line"
                    )
                )
                print.add(
                    PrinterBean(
                        "print_content",
                        "订单号: "
                    )
                )
                print.add(
                    PrinterBean(
                        "print_blank_line"
                    )
                )
                // The barcode encodes settle.orderNo, the same number printed as text in the
                // header.
                print.add(
                    PrinterBean(
                        "print_bar_code",
                        settle?.orderNo)
                )
                print.add(
                    PrinterBean(
                        "print_blank_line"
                    )
                )
                // 分割线 -
                print.add(
                    PrinterBean(
                        "print_split_line"
                    )
                )
            }

            // 合计
            print.add(
                PrinterBean(
                    "print_table",
                    null,
                    arrayOf("合计", Constants.format(settle?.allPrice ?: 0.0)),
                    intArrayOf(2, 1),
                    intArrayOf(0, 2)
                )
            )
            // The discount row is allPrice minus amountReceived. For example, 100.0 − 85.0 gives
            // 15.0. A missing value counts as 0.0.
            print.add(
                PrinterBean(
                    "print_table",
                    null,
                    arrayOf("优惠", Constants.format(BigDecimalUtil.sub(settle?.allPrice ?: 0.0, settle?.amountReceived ?: 0.0))),
                    intArrayOf(2, 1),
                    intArrayOf(0, 2)
                )
            )
            print.add(
                PrinterBean(
                    "print_table",
                    null,
                    arrayOf("应收", Constants.format(settle?.amountReceived ?: 0.0)),
                    intArrayOf(2, 1),
                    intArrayOf(0, 2)
                )
            )
            // The amount-tendered row adds the change back onto the receivable. For example, 85.0
            // + 15.0 gives 100.0, so it shows what the customer handed over.
            print.add(
                PrinterBean(
                    "print_table",
                    null,
                    arrayOf("实收", Constants.format(BigDecimalUtil.add(settle?.amountReceived ?: 0.0, settle?.giveChange ?: 0.0))),
                    intArrayOf(2, 1),
                    intArrayOf(0, 2)
                )
            )
            // 找零与支付方式
            if (settle != null) {
                // The change row appears only for cash payments. The tendered row above it still
                // includes giveChange for every pay type.
                if (settle.payType == PayType.CASH_PAY.id) {
                    print.add(
                        PrinterBean(
                            "print_table",
                            null,
                            arrayOf("找零", Constants.format(settle.giveChange ?: 0.0)),
                            intArrayOf(2, 1),
                            intArrayOf(0, 2)
                        )
                    )
                }
                // A combined payment prints a single fixed label instead of naming each method.
                // Otherwise the name comes from PayType.getName for settle.payType.
                if (settle.openCombination) {
                    print.add(
                        PrinterBean(
                            "print_table",
                            null,
                            arrayOf("支付方式", "组合支付"),
                            intArrayOf(2, 1),
                            intArrayOf(0, 2)
                        )
                    )
                } else {
                    print.add(
                        PrinterBean(
                            "print_table",
                            null,
                            arrayOf("支付方式", PayType.getName(settle.payType)),
                            intArrayOf(2, 1),
                            intArrayOf(0, 2)
                        )
                    )
                }
            }

            // 会员号
            if (member != null) {
                // The member block, a split line, the phone through Constants.formatMiddle and the
                // name or a fallback, appears only when a member is passed in.
                print.add(
                    PrinterBean(
                        "print_split_line"
                    )
                )
                print.add(
                    PrinterBean(
                        "print_table",
                        null,
                        arrayOf("会员", Constants.formatMiddle(member.phone)),
                        intArrayOf(2, 1),
                        intArrayOf(0, 2)
                    )
                )
                print.add(
                    PrinterBean(
                        "print_table",
                        null,
                        arrayOf("姓名", member.name ?: "未设置"),
                        intArrayOf(2, 1),
                        intArrayOf(0, 2)
                    )
                )
            }

            print.add(
                PrinterBean(
                    "print_blank_line"
                )
            )

            // 页脚
            val remark1 = receipt?.remark1
            val remark2 = receipt?.remark2
            val remark3 = receipt?.remark3
            // Each of the three footer remarks is printed on its own only when it is neither null
            // nor empty, so gaps leave no blank footer rows.
            if (!remark1.isNullOrEmpty()) {
                print.add(
                    PrinterBean(
                        "print_footer",
                        remark1,
                        fontSize = 20.0f
                    )
                )
            }
            if (!remark2.isNullOrEmpty()) {
                print.add(
                    PrinterBean(
                        "print_footer",
                        remark2,
                        fontSize = 20.0f
                    )
                )
            }
            if (!remark3.isNullOrEmpty()) {
                print.add(
                    PrinterBean(
                        "print_footer",
                        remark3,
                        fontSize = 20.0f
                    )
                )
            }

            // 末尾空行
            print.add(
                PrinterBean(
                    "print_blank_line",
                    lines = receipt?.lines ?: 3
                )
            )
            // The same list instance is handed to Printer.print once per copy. copies 0 prints
            // nothing, and a null receipt prints once.
            repeat(receipt?.copies ?: 1) {
                Printer.print(print)
            }
        }
    }
}
