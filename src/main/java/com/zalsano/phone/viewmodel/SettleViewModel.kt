/*
 * Runs checkout for one cart. It builds a single SettleReq from the goods and the current member,
 * then takes partial payments by cash, scanned code, member balance or other methods until the
 * outstanding amount reaches zero. initSettle must run first, because every payment entry point
 * reads settleData.value and fails or does nothing when it is null. Each payment adds a PayBean
 * through addPay, which calls pay. pay uses isPayFinish to recompute the balance, and only when
 * that balance is exactly 0.0 does it save the payment records and the finished order and post
 * payResult. The SettleReq is shared and changed in place, so observers are notified only when
 * settleData.value is assigned again.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.enums.OrderType
import com.zalsano.general.enums.PayType
import com.zalsano.general.model.Result
import com.zalsano.general.model.request.CartGoodsBean
import com.zalsano.general.model.request.DianPayNewReq
import com.zalsano.general.model.request.DianPayReq
import com.zalsano.general.model.request.MemberPayReq
import com.zalsano.general.model.request.PayBean
import com.zalsano.general.model.request.SettleReq
import com.zalsano.general.model.response.ChannelInfoBean
import com.zalsano.general.model.response.DianPayBean
import com.zalsano.general.model.response.IntegralBean
import com.zalsano.general.model.response.LoginBean
import com.zalsano.general.model.response.MemberBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.Logger
import com.zalsano.general.utils.ResultCallback
import com.zalsano.phone.repository.OrderRepository
import com.zalsano.phone.repository.SettleRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds one order in progress at a time, plus the member used for points and member payment.
 */
class SettleViewModel : BaseViewModel() {
    /**
     * Set by updateMember. updateSettle reads it for the points fields, memberPay uses it as the
     * payer, and pay copies its id, name and points onto the saved order.
     */
    private var memberData: MemberBean? = null

    /**
     * Holds only the job of the latest dianPay launch, so cancelPay can stop a code payment. The
     * launches in memberPay, cashPay, otherPay and payNewStatusQuery are not kept here.
     */
    private var payCoroutine: Job? = null

    /**
     * The order being settled. Its amountReceived is the outstanding balance: isPayFinish lowers
     * it after each payment, and the payment methods compare requested amounts against it.
     */
    val settleData: MutableLiveData<SettleReq> = MutableLiveData()
    /**
     * paySuccess posts this once per completed order, with the pay type name, the amountReceived
     * text and the order number.
     */
    val payResult = UnPeekLiveData<Triple<String, String, String?>>()

    /**
     * Both repositories are created on first use and given the IO dispatcher.
     */
    private val settleRepository by lazy {
        SettleRepository(Dispatchers.IO)
    }
    private val orderRepository by lazy {
        OrderRepository(Dispatchers.IO)
    }

    /**
     * Clearing the value first makes updateSettle build a new SettleReq instead of reusing the
     * previous order. With an empty cart the value stays null, so every payment call then reports
     * an error or returns early.
     */
    fun initSettle(goodsList: List<CartGoodsBean>) {
        settleData.value = null
        if (goodsList.isNotEmpty()) {
            updateSettle(goodsList)
        }
    }

    /**
     * Changing the method resets giveChange to 0.0 and assigns the same object again so observers
     * refresh. With no order, it just writes null back.
     */
    fun updatePayMethod(payType: PayType) {
        viewModelScope.launch {
            val req = settleData.value
            req?.payType = payType.id
            req?.giveChange = 0.0
            settleData.value = req
        }
    }

    /**
     * 现金抹零
     */
    private fun cashWipeOff(settle: SettleReq) {
        // Without stored CASH_DIGITS settings, the amount is left as it is and malingAmount keeps
        // whatever value it already had.
        val cashDigits =
            mKv.decodeParcelable("CASH_DIGITS", LoginBean.ExtInfo.CashDigits::class.java) ?: return
        settle.retailDefaultImpl = cashDigits
        // For discountType 10, malingType picks the scale passed to BigDecimalUtil.arrangement (1,
        // 0 or -1). For discountType 20, lumpSum picks the call, using decimalNum or 2 by default.
        // Any other code leaves amountReceived unchanged.
        when (cashDigits.discountType) {
            10 -> {
                when (cashDigits.malingType) {
                    10 -> settle.amountReceived =
                        BigDecimalUtil.arrangement(
                            Constants.format(settle.amountReceived),
                            1
                        )
                    20 -> settle.amountReceived =
                        BigDecimalUtil.arrangement(
                            Constants.format(settle.amountReceived),
                            0
                        )
                    30 -> settle.amountReceived =
                        BigDecimalUtil.arrangement(
                            Constants.format(settle.amountReceived),
                            -1
                        )
                }

            }
            20 -> {
                when (cashDigits.lumpSum) {
                    // This lumpSum code adds zero with decimalNum as the scale argument, through
                    // add instead of arrangement.
                    10 -> {
                        settle.amountReceived =
                            BigDecimalUtil.add(
                                settle.amountReceived,
                                arrayOf(0.toDouble()).toDoubleArray(),
                                cashDigits.decimalNum ?: 2
                            )
                    }
                    20 -> {
                        settle.amountReceived = BigDecimalUtil.arrangement(
                            Constants.format(settle.amountReceived),
                            cashDigits.decimalNum ?: 2
                        )
                    }
                }

            }
        }
        // The wipe-off is the gap between the amount due and the adjusted amount. For example, if
        // arrangement turned 12.34 into 12.3, wipeOffAmountByCash and malingAmount both become
        // 0.04. When no rule matched, both are 0, because updateSettle has just set
        // realAmountReceived equal to amountReceived.
        settle.wipeOffAmountByCash = BigDecimalUtil.sub(
            settle.realAmountReceived,
            arrayOf(settle.amountReceived).toDoubleArray()
        )
        settle.malingAmount = settle.wipeOffAmountByCash
    }

    /**
     * Returns the change for a tendered amount against the current balance, never below zero. For
     * example, 50 tendered on 43.2 due gives 6.8, and 40 tendered gives 0.0. Returns 0.0 when
     * there is no order.
     */
    fun calcuChangeAmount(result: Double): Double {
        val req = settleData.value
        if (req != null) {
            var change =
                BigDecimalUtil.sub(result, arrayOf(req.amountReceived).toDoubleArray())
            if (change < 0) {
                change = 0.0
            }
            return change
        }
        return 0.0
    }


    /**
     * 更新会员信息
     */
    fun updateMember(member: MemberBean?) {
        // Only the points fields are touched. The order is changed in place, without assigning
        // settleData.value again and without recomputing amounts. When integralPayment is false,
        // integralRatio is cleared but integralPrice keeps its old value.
        if (member != null && settleData.value != null) {
            val req = settleData.value
            val integral: IntegralBean? = member.memberIntegral
            if (integral != null) {
                if (integral.integralPayment) {
                    req!!.integralPrice = integral.price
                }
                req!!.integralRatio = if (integral.integralPayment) {
                    integral.cashOutRatio
                } else {
                    null
                }
            }
        }
        // The member is stored even when no order exists yet, and a null member clears the current
        // one.
        memberData = member
    }

    fun memberIsLogin(): Boolean {
        return memberData != null
    }

    /**
     * 生成收款记录
     */
    private suspend fun addPay(
        amount: Double,
        outTradeNo: String? = null,
        memberId: Int? = null,
        otherPayId: Int? = null,
        resultCallback: ResultCallback
    ) {
        // The cast needs payOrderList to be an ArrayList, which holds for orders built by
        // updateSettle with arrayListOf. The record is tagged with whatever payType
        // updatePayMethod last set.
        val req = settleData.value
        if (req != null) {
            (req.payOrderList as ArrayList<PayBean>).add(
                PayBean(
                    OrderType.BUY.id,
                    req.payType,
                    amount,
                    outTradeNo,
                    memberId,
                    otherPayId
                )
            )
        }
        // pay runs even when there is no order. In that case isPayFinish returns false and only
        // after() is called.
        pay(resultCallback)
    }

    /**
     * 电子支付
     */
    fun dianPay(
        amount: Double? = null,
        payCode: String,
        callback: ResultCallback,
        voiceCallback: (version: Int) -> Unit
    ) {
        // The job is kept so cancelPay can stop it while it waits on the channel or on the payment
        // request. The checks run in this order: the order exists, the amount is above zero, a
        // guide is chosen when NEED_GUIDE is set, and the amount is not above the balance (code
        // 1006).
        payCoroutine = viewModelScope.launch {
            val settle = settleData.value
            if (settle == null) {
                callback.error(-1, "订单创建失败")
                return@launch
            }
            // Without an explicit amount, the whole outstanding balance is charged.
            val finalMoney = amount ?: settle.amountReceived
            if (finalMoney <= 0) {
                callback.error(-1, "支付金额不能为0")
                return@launch
            }
            if (settle.guideId == null && mKv.decodeBool("NEED_GUIDE", false)) {
                callback.error(-1, "请选择导购员")
                return@launch
            }
            if (finalMoney > settle.amountReceived) {
                callback.error(1006, "不能大于应付金额")
                return@launch
            }
            // A new order number and timestamp are made on every attempt, before dianPayOld or
            // dianPayNew first saves the order.
            settle.orderNo = Constants.geneOrderNo("B")
            settle.createDttm = TimeUtils.getNowString()
            callback.before()
            callback.message(" - ")
            val res = settleRepository.channelInfo()
            if (res is Result.Error) {
                // A channel lookup failure passes true as the third error argument, as the query
                // failures in payNewStatusQuery do.
                callback.error(-1, res.exception.errMsg, true)
                return@launch
            }
            val channelInfo = (res as Result.Success).data as ChannelInfoBean
            val serialNum = channelInfo.serialNum
            val channelNo = channelInfo.mchntNo
            // A null or empty merchant number from the channel selects the older request format.
            // Any other value uses the newer format with that number.
            if (channelNo == null || channelNo == "") {
                dianPayOld(payCode, finalMoney, serialNum, callback, voiceCallback)
            } else {
                dianPayNew(payCode, finalMoney, channelNo, serialNum, callback, voiceCallback)
            }
        }
    }

    /**
     * 电子支付订单状态查询
     */
    fun payNewStatusQuery(callback: ResultCallback) {
        // The order is read outside the coroutine, so the orderNo queried is the one set by the
        // last dianPay.
        val settle = settleData.value
        if (settle == null) {
            callback.error(-1, "订单不存在")
            return
        }
        callback.before()
        callback.message("支付查询... - ")
        // This launch is not stored in payCoroutine, so cancelPay cannot stop it.
        viewModelScope.launch {
            // Waits four seconds before asking the channel and then the order service.
            delay(4000)
            val result = settleRepository.channelInfo()
            if (result is Result.Success) {
                val channelInfo = result.data as ChannelInfoBean
                // A missing merchant number is sent as an empty string.
                val channelNo = channelInfo.mchntNo ?: ""
                val orderNo = settle.orderNo
                val orderQueryResult =
                    orderRepository.verifyNewExceptOrder(orderNo, channelNo)
                if (orderQueryResult is Result.Success) {
                    val payBeanList = orderQueryResult.data
                    if (payBeanList.isEmpty()) {
                        callback.error(-1, "暂未查询到支付结果", true)
                    } else {
                        // Each returned record goes through addPay, and each one runs pay. The
                        // order completes on the record that brings the balance to exactly zero.
                        payBeanList.forEach {
                            addPay(
                                it.payPrice,
                                it.outTradeNo,
                                resultCallback = callback
                            )
                        }
                    }
                } else if (orderQueryResult is Result.Error) {
                    callback.error(
                        orderQueryResult.exception.code,
                        orderQueryResult.exception.errMsg, true
                    )
                }
            } else if (result is Result.Error) {
                // A channel lookup failure ends the progress state without reporting an error.
                callback.after()
            }
        }
    }

    /**
     * Only the latest dianPay job is cancelled. When none has run, this does nothing.
     */
    fun cancelPay() {
        payCoroutine?.cancel()
    }

    /**
     * 电子支付
     * @param payCode    支付code
     * @param amount     支付金额
     * @param serialNum  流水号
     */
    private suspend fun dianPayOld(
        payCode: String, amount: Double,
        serialNum: String?, callback: ResultCallback,
        voiceCallback: (version: Int) -> Unit
    ) {
        // The balance is checked again here, not the amount passed in.
        val settle = settleData.value
        if (settle == null) {
            callback.error(-1, "订单创建失败")
            return
        }
        if (settle.amountReceived <= 0) {
            callback.error(-1, "支付金额不能为0")
            return
        }
        var channel: String
        // The first digit of the scanned code picks the channel name that is sent. Any other
        // leading digit rejects the code before the order is saved.
        if (payCode.startsWith("1")) {
            channel = "WECHAT"
        } else if (payCode.startsWith("2")) {
            channel = "ALIPAY"
        } else {
            callback.error(-1, "请扫描正确的付款码")
            return
        }
        // 乘以一百，元转分
        val money = Math.round(amount * 100).toInt().toString()
        val dianPayReq =
            DianPayReq(money, payCode, settle.orderNo, channel, serialNum)
        // 先保存订单
        settleRepository.saveOrder(settle, false)
        callback.message("支付中...")
        // voiceCallback is passed to the repository unchanged.
        val result =
            settleRepository.dianPay(dianPayReq, voiceCallback)
        if (result is Result.Error) {
            callback.error(
                result.exception.code,
                result.exception.errMsg
            )
        } else if (result is Result.Success) {
            val data = result.data as DianPayBean
            // The third-party order number from the response is stored as the payment record's
            // outTradeNo.
            val thirdOrderNo = data.reserved_mchnt_order_no

            addPay(
                amount,
                thirdOrderNo,
                resultCallback = callback
            )
            // Runs after addPay returns. pay has already invoked after() on both of its paths.
            callback.after()
        }
    }

    /**
     * 电子支付
     * @param payCode    支付code
     * @param amount     支付金额
     * @param serialNum  流水号
     */
    private suspend fun dianPayNew(
        payCode: String,
        amount: Double,
        channelNo: String,
        serialNum: String? = null,
        callback: ResultCallback,
        voiceCallback: (version: Int) -> Unit
    ) {
        val settle = settleData.value
        if (settle == null) {
            callback.error(-1, "订单创建失败")
            return
        }
        if (settle.amountReceived <= 0) {
            callback.error(-1, "支付金额不能为0")
            return
        }
        var channel: String
        // Here the channel is sent as the code "10" or "20" rather than as a name. Unknown
        // prefixes are rejected before the order is saved.
        if (payCode.startsWith("1")) {
            channel = "10"
        } else if (payCode.startsWith("2")) {
            channel = "20"
        } else {
            callback.error(-1, "请扫描正确的付款码")
            return
        }
        val outTradeNo = settle.orderNo
        // The device, merchant and store fields come from the device id and the mKv store, and
        // merchantName fills both businessName and rlcName. Unlike dianPayOld, the amount is sent
        // as the Double itself, not converted to cents.
        val devCde = Constants.getDeviceUniqueId()
        val merCde = mKv.decodeString("merchantId")
        val businessName = mKv.decodeString("merchantName")
        val rlcCde = mKv.decodeString("storeId")
        val rlcName = mKv.decodeString("merchantName")
        val merchantCode = mKv.decodeString("MERCHANT_CODE")
        val storeCode = mKv.decodeString("STORE_CODE")
        val relateCode = mKv.decodeString("RELATE_CODE")
        val dianPayReq =
            DianPayNewReq(
                payCode,
                channelNo,
                devCde,
                outTradeNo,
                merCde,
                businessName,
                amount,
                channel,
                rlcCde,
                rlcName,
                merchantCode,
                storeCode,
                serialNum,
                relateCode
            )
        // 先保存订单
        settleRepository.saveOrder(settle, false)
        callback.message("支付中...- 等待用户输入密码")
        val result = settleRepository.dianPayNew(dianPayReq, voiceCallback)
        if (result is Result.Error) {
            callback.error(
                result.exception.code,
                result.exception.errMsg
            )
            return
        }
        // No outTradeNo is recorded on this path.
        addPay(
            amount,
            resultCallback = callback
        )

    }

    /**
     * 会员支付
     */
    fun memberPay(amount: Double, password: String? = null, callback: ResultCallback) {
        // The guide and balance checks match dianPay, but unlike dianPay there is no check against
        // a zero amount.
        viewModelScope.launch {
            val settle = settleData.value
            val member = memberData
            if (settle == null) {
                callback.error(-1, "订单创建失败")
                return@launch
            }
            if (settle.guideId == null && mKv.decodeBool("NEED_GUIDE", false)) {
                callback.error(-1, "请选择导购员")
                return@launch
            }
            if (amount > settle.amountReceived) {
                callback.error(1006, "不能大于应付金额")
                return@launch
            }
            callback.before()
            // Without a logged-in member this reports an error after before().
            if (member == null) {
                callback.error(-1, "会员未登录")
                return@launch
            }
            // member.id is sent as a string, and the password may be null.
            val memberPayReq =
                MemberPayReq(settle.orderNo, amount, member.id.toString(), password)
            val result = settleRepository.memberPay(memberPayReq)
            if (result is Result.Success) {
                // The recorded amount is the request's amountReceived, or 0.0 when that is null.
                addPay(
                    memberPayReq.amountReceived ?: 0.0,
                    memberId = member.id,
                    resultCallback = callback
                )
            } else if (result is Result.Error) {
                callback.error(result.exception.code, result.exception.errMsg)
            }

        }

    }

    /**
     * 现金
     */
    fun cashPay(amount: Double, callback: ResultCallback) {
        // With no order, the call returns without touching the callback.
        viewModelScope.launch {
            val settle = settleData.value
            settle ?: return@launch
            if (settle.guideId == null && mKv.decodeBool("NEED_GUIDE", false)) {
                callback.error(-1, "请选择导购员")
                return@launch
            }
            // Over-tendering records only the balance and stores the difference as change. For
            // example, 100 tendered on 87.5 due records 87.5 with giveChange 12.5. change reads
            // amountReceived before isPayFinish, inside addPay, lowers it to zero.
            if (amount > settle.amountReceived) {
                change(amount)
                addPay(settle.amountReceived, resultCallback = callback)
            } else {
                addPay(amount, resultCallback = callback)
            }
        }
    }


    /**
     * 其他方式
     */
    fun otherPay(
        amount: Double,
        otherPayId: Int,
        resultCallback: ResultCallback
    ) {
        // With no order, the checks are skipped and addPay still runs, which then only calls
        // after().
        viewModelScope.launch {
            val settle = settleData.value
            if (settle != null) {
                if (settle.guideId == null && mKv.decodeBool("NEED_GUIDE", false)) {
                    resultCallback.error(-1, "请选择导购员")
                    return@launch
                }
                if (amount > settle.amountReceived) {
                    resultCallback.error(1006, "不能大于应付金额")
                    return@launch
                }
            }
            addPay(amount, otherPayId = otherPayId, resultCallback = resultCallback)
        }
    }


    /**
     * 支付
     */
    private suspend fun pay(callback: ResultCallback) {
        Logger.d("支付")
        val settle = settleData.value
        val member = memberData
        // Not finished: assigning the same object again publishes the new balance that isPayFinish
        // wrote, and after() ends the progress state for this partial payment.
        if (!isPayFinish()) {
            settleData.value = settleData.value
            callback.after()
            return
        }
        // 设置应收金额
        if (settle != null) {
            // isPayFinish left the balance at 0.0. This restores the order's total due, the real
            // amount minus the wipe-off, before saving.
            settle.amountReceived =
                BigDecimalUtil.sub(settle.realAmountReceived, arrayOf(settle.malingAmount).toDoubleArray())
        }
        settle?.mbMemberId = member?.id
        settle?.memberName = member?.name ?: ""
        settle?.integral = member?.memberIntegral

        // The !! holds because isPayFinish returned true, which needs a non-null order. Only the
        // four listed pay types count, and the count is of records, not of distinct types, so two
        // cash records already make it COMBINATION_PAY.
        val payWays =
            settle!!.payOrderList.filter {
                it.payType == PayType.CASH_PAY.id || it.payType == PayType.DIAN_PAY.id || it.payType == PayType.MEMBER_PAY.id || it.payType == PayType.OTHER_PAY.id
            }
        settle.payType = if (payWays.size > 1) PayType.COMBINATION_PAY.id else settle.payType

        // 先保存收款记录
        settleRepository.paymentRecords(payWays, settle.realAmountReceived.toString())
        // 保存订单
        settleRepository.saveOrder(settle, true)
        // Reached only after paymentRecords and saveOrder(settle, true) have returned.
        callback.message("收款成功")
        callback.after()
        // 支付成功
        paySuccess(settle)
    }


    /**
     * 是否支付完成
     */
    private fun isPayFinish(): Boolean {
        // The balance is realAmountReceived minus all recorded payments minus malingAmount, and
        // the order is done only on an exact 0.0. For example, 100 due with 0.5 wiped off and 60
        // paid leaves 39.5, and a further 39.5 gives 0.0. An overpayment leaves a negative balance
        // that never finishes; every entry point except payNewStatusQuery caps or rejects amounts
        // above the balance.
        val settle = settleData.value ?: return false
        var paidAmount = 0.0
        val payRecordList = settle.payOrderList as ArrayList<PayBean>
        if (payRecordList.isNotEmpty()) {
            for (bean in payRecordList) {
                paidAmount += bean.payPrice
            }
        }
        settle.amountReceived = BigDecimalUtil.sub(
            settle.realAmountReceived,
            arrayOf(paidAmount, settle.malingAmount).toDoubleArray()
        )

        return settle.amountReceived == 0.0
    }

    /**
     * 支付成功
     */
    private fun paySuccess(settle: SettleReq) {
        // Printing runs in its own coroutine, so posting payResult does not wait for it.
        print(settle, memberData)
        val payType = PayType.getName(settle.payType)
        // After pay, this is realAmountReceived minus malingAmount, not giveChange.
        val change = settle.amountReceived.toString()
        payResult.value = Triple(payType, change, settle.orderNo)
    }

    /**
     * 找零
     */
    private fun change(cash: Double) {
        // Runs at once, so the change is set before addPay saves the order.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // giveChange is cash minus the balance, or 0.0 if that is negative.
            val settle = settleData.value
            if (settle != null) {
                settle.giveChange =
                    if (BigDecimalUtil.sub(cash, arrayOf(settle.amountReceived).toDoubleArray()) >= 0) BigDecimalUtil.sub(
                        cash,
                        arrayOf(settle.amountReceived).toDoubleArray()
                    ) else 0.0
            }
        }
    }

    /**
     * Here it is called only from initSettle with a cart. The other parameters stay null, so
     * discountStr, bargaining and openIntegral keep their current values on the order.
     */
    private fun updateSettle(
        goodsList: List<CartGoodsBean>? = null,
        totalDis: Double? = null,
        useIntegral: Boolean? = null,
        bargaining: Double? = null
    ) {
        // A new order starts with an empty ArrayList of payments, which addPay and isPayFinish
        // cast to ArrayList.
        val settle = settleData.value ?: SettleReq(
            sn = Constants.getDeviceUniqueId(),
            warehouseId = mKv.decodeString("warehouseId", ""),
            payOrderList = arrayListOf(),
            cashierId = mKv.decodeString("cashierId", "") ?: ""
        )
        // The points fields follow memberData at the time of the call. With no member they are
        // cleared and memberIntegral is 0, so openIntegral can deduct nothing.
        if (memberData != null) {
            settle.mbMemberId = memberData?.id
            if (memberData!!.memberIntegral != null) {
                settle.integralRatio = memberData!!.memberIntegral?.cashOutRatio
                settle.integralPrice = memberData!!.memberIntegral?.price
                settle.memberIntegral = memberData!!.usableIntegral
            }
        } else {
            settle.mbMemberId = null
            settle.integralRatio = null
            settle.integralPrice = null
            settle.memberIntegral = 0
        }
        if (goodsList != null) {
            settle.soBillOrderGoodsMaps = goodsList
        }
        if (totalDis != null) {
            settle.discountStr = totalDis
            settle.bargaining = bargaining
        }
        // Goods totals are computed before the points deduction, which then works on the
        // discounted amountReceived.
        calculateGoodsAmount(settle.soBillOrderGoodsMaps ?: arrayListOf(), settle)
        if (useIntegral != null) {
            settle.openIntegral = useIntegral
        }
        if (settle.openIntegral) {
            // Points are capped by the member's balance. For example, 100 due with ratio 0.5 and
            // price 0.01 gives 50 / 0.01 = 5000 points; with 3000 available, useIntegral is 3000,
            // deductibleAmount is 30 and the balance is 70. A null ratio or price divides by 1,
            // but a null price makes the deducted amount 0.
            val deductibleAmount =
                BigDecimalUtil.mul(settle.amountReceived, arrayOf(settle.integralRatio?.toDouble() ?: 1.toDouble()).toDoubleArray())
            val deduction =
                BigDecimalUtil.div(deductibleAmount, settle.integralPrice?.toDouble()?:1.toDouble()).toInt()
            settle.useIntegral = if (deduction <= settle.memberIntegral) {
                deduction
            } else {
                settle.memberIntegral
            }
            settle.deductibleAmount = BigDecimalUtil.mul(
                settle.useIntegral.toDouble(),
                arrayOf(settle.integralPrice?.toDouble()?:0.toDouble()).toDoubleArray()
            )
            settle.amountReceived =
                BigDecimalUtil.sub(
                    settle.amountReceived,
                    arrayOf(settle.deductibleAmount).toDoubleArray()
                )
        } else {
            settle.useIntegral = 0
            settle.deductibleAmount = 0.0
        }

        // 实收=应收
        settle.realAmountReceived = settle.amountReceived

        cashWipeOff(settle)
        // Publishing last lets observers see the finished totals in one update.
        settleData.value = settle
    }


    /**
     * 计算商品金额
     */
    private fun calculateGoodsAmount(goodsList: List<CartGoodsBean>, settle: SettleReq) {
        // Sums the cart into the order's totals and writes the per-item price split fields onto
        // each CartGoodsBean in place.
        val activityIds = ArrayList<Int>()
        val fullActivityMap = HashMap<String, String>()
        var allPayablePrice = 0.0
        var amountReceived = 0.0
        var allDiscountPrice = 0.0
        var allGoodsWholeDiscount = 0.0
        var giving = 0
        var discount = 0
        var activity = false
        // Items are walked in ascending totalPrice, so the largest comes last and takes the rest
        // of a bargained total.
        goodsList.sortedBy { it.totalPrice }.forEachIndexed { index, cartGoodsBean ->

            val goodsNum = if (cartGoodsBean.goodsNum > 0) cartGoodsBean.goodsNum else cartGoodsBean.giveNum
            val payPrice = BigDecimalUtil.mul(cartGoodsBean.retailPrice, arrayOf(goodsNum).toDoubleArray())
            // 应收总金额=零售价*商品数量
            allPayablePrice =
                BigDecimalUtil.add(allPayablePrice, arrayOf(payPrice).toDoubleArray())
            val totalPrice = cartGoodsBean.totalPrice ?: 0.0
            // 计算总金额 应收=折扣少
            if (index == goodsList.size - 1) {
                // For example, with items of 30 and 70, discountStr 0.9 and bargaining 90, the
                // first pays 27 and the last pays 90 - 27 = 63, so the sum matches the bargain
                // exactly. Without bargaining, the last item keeps its own totalPrice.
                cartGoodsBean.payPrice =
                    settle.bargaining?.let {
                        BigDecimalUtil.sub(it.toDouble(), arrayOf(allGoodsWholeDiscount).toDoubleArray())
                    } ?: totalPrice
                //总金额
                cartGoodsBean.allPrice = BigDecimalUtil.mul(cartGoodsBean.retailPrice, arrayOf(goodsNum).toDoubleArray())
            } else {
                // 计算总金额 应收=折扣少
                cartGoodsBean.payPrice = BigDecimalUtil.mul(
                    totalPrice,
                    arrayOf(settle.discountStr?.toDouble() ?: 1.0).toDoubleArray()
                )
                // 累计已分摊的实付金额
                allGoodsWholeDiscount =
                    BigDecimalUtil.add(allGoodsWholeDiscount, arrayOf(cartGoodsBean.payPrice).toDoubleArray())
                //总金额
                cartGoodsBean.allPrice = BigDecimalUtil.mul(cartGoodsBean.retailPrice, arrayOf(goodsNum).toDoubleArray())
            }
            // 累计应收金额
            amountReceived =
                BigDecimalUtil.add(amountReceived, arrayOf(cartGoodsBean.payPrice).toDoubleArray())
            // 应收-打完折实付金额=整单优惠金额
            cartGoodsBean.wholeDisAmount = BigDecimalUtil.sub(
                totalPrice,
                arrayOf(cartGoodsBean.payPrice).toDoubleArray()
            )

            // 应收-毛总金额=总优惠金额
            cartGoodsBean.discountMoney = BigDecimalUtil.sub(payPrice, arrayOf(totalPrice).toDoubleArray())
            // 累计商品整单优惠
            allDiscountPrice = BigDecimalUtil.add(
                allDiscountPrice,
                arrayOf(cartGoodsBean.discountMoney, cartGoodsBean.wholeDisAmount?.toDouble()?:0.toDouble()).toDoubleArray()
            )
            // A discount of exactly 0.0 marks the order as having gifts. A positive discount moves
            // the whole discount into artificialDiscountMoney and zeroes discountMoney.
            if (cartGoodsBean.discount != null && cartGoodsBean.discount == 0.0) {
                giving = 1
            }
            if (cartGoodsBean.discount != null && cartGoodsBean.discount!! > 0.0) {
                cartGoodsBean.artificialDiscountMoney = BigDecimalUtil.add(
                    cartGoodsBean.discountMoney,
                    arrayOf(cartGoodsBean.wholeDisAmount?.toDouble() ?: 0.toDouble()).toDoubleArray()
                )
                cartGoodsBean.discountMoney = 0.0
                discount = 1
            } else {
                cartGoodsBean.artificialDiscountMoney = cartGoodsBean.wholeDisAmount?.toDouble()?:0.toDouble()
            }

            // An item sold below its gross price with no manual discount keeps its
            // originActivityId as activityId. The order is flagged as in an activity once any such
            // item has a non-null id.
            if (cartGoodsBean.payPrice < BigDecimalUtil.mul(cartGoodsBean.retailPrice, arrayOf(goodsNum).toDoubleArray()) && cartGoodsBean.discount == null) {
                cartGoodsBean.activityId = cartGoodsBean.originActivityId
                cartGoodsBean.originActivityId?.let {
                    if (!activityIds.contains(it)
                    ) {
                        activityIds.add(it)
                        activity = true
                    }
                }

            } else {
                cartGoodsBean.activityId = null
            }
            cartGoodsBean.fullActivePriceMap?.let {
                val strings = it.split(":")
                fullActivityMap[strings[0]] = strings[1]
            }
        }
        // 是否参与活动
        settle.activity = activity
        // 是否有赠品
        settle.isGiving = giving
        // 折扣
        settle.isDiscount = discount
        // 商品原价总金额
        settle.allPrice = allPayablePrice
        // 应收金额
        settle.amountReceived = amountReceived
        // 实收
        settle.realAmountReceived = amountReceived
        //优惠总额
        settle.itemDisAmount = allDiscountPrice
        // 成交金额
        settle.allMoney = amountReceived
    }


    /**
     * 打印
     */
    private fun print(settle: SettleReq, member: MemberBean?) {
        // Receives memberData as it stood at payment time, which may be null.
        viewModelScope.launch {
            settleRepository.print(settle, member)
        }
    }


}
