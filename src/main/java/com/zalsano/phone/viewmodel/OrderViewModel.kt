/*
 * Backs the order screens by loading order pages, order details, goods, payment breakdowns and
 * order types from repositories, rebuilding locally stored exception orders from their saved
 * settle-request JSON, and printing sale and refund receipts. Public methods start coroutines in
 * viewModelScope, publish results into the LiveData fields and report failures through the
 * ResultCallback they receive. orderDetail starts a detail view: it stores the order, clears the
 * member and fetches goods and payment details. print and refundPrint later read those same
 * LiveData values, so they should run only after that data has arrived. Every receipt method
 * checks the open_ticket setting first, then builds a PrinterBean list on the IO dispatcher and
 * hands it to Printer.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.enums.OrderType
import com.zalsano.general.enums.PayType
import com.zalsano.general.model.PrinterBean
import com.zalsano.general.model.ReceiptBean
import com.zalsano.general.model.Result
import com.zalsano.general.model.request.MemberBeanReq
import com.zalsano.general.model.request.OrderReq
import com.zalsano.general.model.request.RefundReq
import com.zalsano.general.model.request.SettleReq
import com.zalsano.general.model.response.DataBaseBean
import com.zalsano.general.model.response.MemberBean
import com.zalsano.general.model.response.OrderBean
import com.zalsano.general.model.response.OrderDetailBean
import com.zalsano.general.model.response.OrderGoodsBean
import com.zalsano.general.model.response.StaticTypeBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants.format
import com.zalsano.general.utils.Constants.formatMiddle
import com.zalsano.general.utils.Logger
import com.zalsano.general.utils.ResultCallback
import com.zalsano.general.utils.printer.Printer
import com.zalsano.phone.repository.MemberRepository
import com.zalsano.phone.repository.OrderRepository
import com.zalsano.phone.repository.SettleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * orderDetail and print are open, so a subclass can override how details are loaded and how the
 * sale receipt is laid out.
 */
open class OrderViewModel : BaseViewModel() {

    /**
     * queryExceptOrder replaces this whole list with the rebuilt exception orders.
     */
    val orderListData = UnPeekLiveData<ArrayList<OrderBean>>()
    /**
     * Set by orderDetail. refreshOrderDetail, print and refundPrint read it.
     */
    val orderDetailData = MutableLiveData<OrderBean>()
    /**
     * Holds the goods of the selected order. print and refundPrint read it, and refundOrderRefresh
     * re-posts it.
     */
    val orderGoodsListData = MutableLiveData<List<OrderGoodsBean>>()
    val refundIsShowData = MutableLiveData<Boolean>()
    val refundResultData = UnPeekLiveData<Boolean>()
    val refundDetailData = MutableLiveData<List<OrderDetailBean>>()
    val orderTypeData = MutableLiveData<List<StaticTypeBean>>()
    /**
     * Filled by getPayAmountDetail. refundPrint prints one refund row per entry.
     */
    val orderPayTypeData = MutableLiveData<List<OrderDetailBean>>()
    /**
     * orderDetail clears it and getMemberInfo fills it. print adds member rows only when it is
     * non-null.
     */
    val memberData = MutableLiveData<MemberBean>()

    /**
     * loadMore reads current from here to pick the next page, so it must hold a page before
     * loadMore is called.
     */
    val pageData = MutableLiveData<DataBaseBean<OrderBean>>()

    val verifyFailedOrder = UnPeekLiveData<String>()

    val syncResult = UnPeekLiveData<Boolean>()

    /**
     * The repositories are created lazily on first access and exposed within the module through
     * internal getters.
     */
    private val orderRepositoryDelegate by lazy { OrderRepository() }
    internal val orderRepository: OrderRepository
        get() = orderRepositoryDelegate

    private val memberRepository: MemberRepository by lazy { MemberRepository() }

    private val settleRepositoryDelegate by lazy { SettleRepository() }
    internal val settleRepository: SettleRepository
        get() = settleRepositoryDelegate

    /**
     * Hands the work to syncOrderAndNotify, passing this view model along with the order number
     * and callback.
     */
    fun syncOrder(orderNo: String, callback: ResultCallback) {
        viewModelScope.launch {
            syncOrderAndNotify(callback, this@OrderViewModel, orderNo)
        }
    }

    fun getOrderList(params: OrderReq, callback: ResultCallback) {
        viewModelScope.launch {
            getOrderListCoroutine(params, callback)
        }
    }

    /**
     * Mutates the caller's params. For example, a current page of 2 requests page 3. A null
     * pageData value makes the non-null assertion throw.
     */
    fun loadMore(params: OrderReq, callback: ResultCallback) {
        params.pageNumber = pageData.value!!.current + 1
        getOrderList(params, callback)
    }

    /**
     * memberData is cleared first so that a member from a previously viewed order cannot appear on
     * this order's receipt. The goods and payment requests run as separate coroutines with no set
     * order, and both report errors to the same callback.
     */
    open fun orderDetail(orderBean: OrderBean, callback: ResultCallback) {
        memberData.value = null
        orderDetailData.value = orderBean
        orderGoodsInfo(orderBean.orderNo, orderBean.orderType, callback)
        getPayAmountDetail(orderBean.orderNo, callback)
    }

    /**
     * Reads the stored exception orders, parses each saved detail string as a SettleReq and maps
     * it to an OrderBean for display.
     */
    fun queryExceptOrder() {
        viewModelScope.launch {
            val list = orderRepository.getExceptOrders()
            val list1 = ArrayList<OrderBean>()
            // Inserting each record at index 0 reverses the stored order. Repository records A, B,
            // C end up as C, B, A.
            list.map {
                val req = Gson().fromJson(it.orderDetail, SettleReq::class.java)
                // The received amount is realAmountReceived minus malingAmount, so 50.0 and 0.3
                // give 49.7. A null giveChange becomes 0.0. The type is fixed to EXCEPT_ORDER,
                // with the label 核销 and the name PayType gives for the payment type.
                list1.add(
                    0, OrderBean(
                        req.orderNo,
                        req.allPrice,
                        BigDecimalUtil.sub(req.realAmountReceived, req.malingAmount),
                        null,
                        req.discountStr.toString(),
                        req.giveChange ?: 0.0,
                        req.payType,
                        OrderType.EXCEPT_ORDER.id,
                        req.memberName,
                        "核销",
                        PayType.getName(req.payType),
                        req.malingAmount,
                        req.cashierName,
                        "",
                        req.createDttm
                    )
                )
            }
            // Replaces the list outright, so any normal order page shown there is dropped.
            orderListData.value = list1
        }
    }

    /**
     * Does nothing when no order is selected. Only the goods are reloaded, not the payment
     * breakdown.
     */
    fun refreshOrderDetail(callback: ResultCallback) {
        orderDetailData.value?.apply {
            orderGoodsInfo(orderNo, orderType, callback)
        }
    }

    protected fun orderGoodsInfo(orderNo: String, orderType: Int, callback: ResultCallback) {
        viewModelScope.launch {
            orderGoodsInfo(callback, orderNo, orderType)
        }
    }

    /**
     * Assigning the same list again makes observers run again, so in-place changes to the goods
     * objects get redrawn.
     */
    fun refundOrderRefresh() {
        orderGoodsListData.value = orderGoodsListData.value
    }

    fun isShowRefund(visibility: Boolean) {
        refundIsShowData.value = visibility
    }

    fun refund(callback: ResultCallback) {
        viewModelScope.launch {
            refundCoroutine(callback)
        }
    }

    /**
     * Builds the order-type filter list from the server types plus two local entries.
     */
    fun getOrderType(callback: ResultCallback) {
        viewModelScope.launch {
            when (val result = orderRepository.getOrderType()) {
                is Result.Success -> {
                    //追加“所有”后倒序,再在末尾追加“异常单”
                    val data = result.data
                    // Example: server types [A, B] become [A, B, 所有(-1)].
                    val list = data + StaticTypeBean(-1, "所有")
                    // Reversed and extended, that becomes [所有, B, A, 异常单(-2)]. "All" comes first
                    // and "exception orders" comes last.
                    orderTypeData.value = list.reversed() + StaticTypeBean(-2, "异常单")
                }

                is Result.Error -> {
                    // On failure, the filter still offers the two local entries before the error
                    // is reported.
                    orderTypeData.value = arrayListOf(
                        StaticTypeBean(-1, "所有"), StaticTypeBean(-2, "异常单")
                    )
                    callback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }

    fun exceptOrderPayResult(orderNo: String, callback: ResultCallback) {
        viewModelScope.launch {
            exceptOrderPayResult(callback, orderNo)
        }
    }

    /**
     * The delete completes before queryExceptOrder reloads the list, which runs in its own
     * coroutine.
     */
    fun deleteLocalOrder(orderNo: String, resultCallback: ResultCallback) {
        viewModelScope.launch {
            orderRepository.delOrderByOrderNo(orderNo)
            queryExceptOrder()
        }
    }

    /**
     * Looks the member up by id. On success, memberData is set, and print later uses it for member
     * rows.
     */
    fun getMemberInfo(memberId: Int, callback: ResultCallback) {
        viewModelScope.launch {
            val req = MemberBeanReq(id = memberId)
            when (val result = memberRepository.queryMemberByKey(req)) {
                is Result.Success -> {
                    memberData.value = result.data
                }

                is Result.Error -> {
                    callback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }


    /**
     * Stores the per-payment-method breakdown of the order in orderPayTypeData.
     */
    private fun getPayAmountDetail(orderNo: String, callback: ResultCallback) {
        viewModelScope.launch {
            when (val result = orderRepository.getPayAmountDetail(orderNo)) {
                is Result.Success -> {
                    orderPayTypeData.value = result.data
                }

                is Result.Error -> {
                    callback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }

    /**
     * Builds a refund receipt from the given request and refund list, not from the LiveData
     * fields, so it does not depend on orderDetail having run.
     */
    internal fun refundPrintReceipt(refundOrder: RefundReq, refundList: List<OrderDetailBean>) {
        //未开启小票打印时不打印
        if (mKv.decodeBool("open_ticket", true).not()) return
        viewModelScope.launch(Dispatchers.IO) {
            // A null receipt bean skips all remarks and falls back to 3 trailing blank lines.
            val bean = mKv.decodeParcelable("receipt", ReceiptBean::class.java)
            val list = ArrayList<PrinterBean>()
            list.add(
                PrinterBean(
                    key = "print_header", content = mKv.decodeString("merchantName", ""), fontSize = 30f
                )
            )
            list.add(PrinterBean(key = "print_blank_line"))
            // The store name falls back to 总部 when none is stored.
            list.add(PrinterBean(key = "print_content", content = "门  店:" + (mKv.decodeString("store_name") ?: "总部")))
            list.add(PrinterBean(key = "print_content", content = "单  号:" + refundOrder.orderNo))
            list.add(PrinterBean(key = "print_content", content = "时  间:" + TimeUtils.getNowString()))
            list.add(PrinterBean(key = "print_content", content = "收银员: " + mKv.decodeString("cashier_name", "")))
            list.add(PrinterBean(key = "print_split_line"))

            list.add(
                PrinterBean(
                    key = "print_table", colsContent = arrayOf("品名", "单价", "数量", "小计"), colsWith = intArrayOf(2, 1, 1, 1), colsAlign = intArrayOf(0, 2, 2, 2)
                )
            )

            // Each refunded item gives two rows: its name, then price, refund count and subtotal.
            // The subtotal is retailPrice × refundNum, so 12.5 × 2 gives 25.
            refundOrder.soBillOrderGoodsMaps?.map {
                list.add(PrinterBean(key = "print_content", content = it.goodsName))
                list.add(
                    PrinterBean(
                        key = "print_table", colsContent = arrayOf("", it.retailPrice.format(), it.refundNum.toString(), BigDecimalUtil.mul(it.retailPrice, it.refundNum.toDouble()).format()), colsWith = intArrayOf(2, 1, 1, 1), colsAlign = intArrayOf(0, 2, 2, 2)
                    )
                )
            }

            list.add(PrinterBean(key = "print_split_line"))
            list.add(PrinterBean(key = "print_blank_line"))
            list.add(PrinterBean(key = "print_content", content = "订单号: "))
            list.add(PrinterBean(key = "print_blank_line"))
            list.add(PrinterBean(key = "print_bar_code", content = refundOrder.orderNo))
            list.add(PrinterBean(key = "print_split_line"))

            list.add(PrinterBean(key = "print_content", content = "退款方式: "))
            // Adds one row per refund entry, with the payment type name and refundPrice as given.
            refundList.map {
                list.add(
                    PrinterBean(
                        key = "print_table",
                        colsContent = arrayOf(PayType.getName(it.payType), it.refundPrice),
                        colsWith = intArrayOf(2, 1),
                        colsAlign = intArrayOf(0, 2)
                    )
                )
            }

            //取出设置小票里边的备注信息并添加
            val remark1 = bean?.remark1
            val remark2 = bean?.remark2
            val remark3 = bean?.remark3
            // Remarks are added in the order 1, 2, 3, each only when non-empty.
            if (remark1.isNullOrEmpty().not()) {
                list.add(PrinterBean(key = "print_footer", content = remark1, fontSize = 20f))
            }

            if (remark2.isNullOrEmpty().not()) {
                list.add(PrinterBean(key = "print_footer", content = remark2, fontSize = 20f))
            }

            if (remark3.isNullOrEmpty().not()) {
                list.add(PrinterBean(key = "print_footer", content = remark3, fontSize = 20f))
            }
            // Trailing blank lines come from the receipt settings, or 3 when there are none.
            list.add(PrinterBean(key = "print_blank_line", lines = bean?.lines ?: 3))

            Printer.print(list)
        }
    }

    /**
     * Prints the sale receipt for the order currently held in orderDetailData, with its goods and
     * member.
     */
    open fun print() {
        //未开启小票打印时不打印
        if (mKv.decodeBool("open_ticket", true).not()) return
        viewModelScope.launch(Dispatchers.IO) {
            // The three LiveData values are read once at coroutine start on the IO thread, so
            // later updates do not affect this receipt.
            val value = orderDetailData.value
            val value1 = orderGoodsListData.value
            val value2 = memberData.value
            val bean = mKv.decodeParcelable("receipt", ReceiptBean::class.java)
            val list = ArrayList<PrinterBean>()
            list.add(
                PrinterBean(
                    key = "print_header", content = mKv.decodeString("merchantName", ""), fontSize = 30f
                )
            )
            list.add(PrinterBean(key = "print_blank_line"))
            list.add(PrinterBean(key = "print_content", content = "门  店:" + (mKv.decodeString("store_name") ?: "总部")))
            list.add(PrinterBean(key = "print_content", content = "单  号:" + value?.orderNo))
            list.add(PrinterBean(key = "print_content", content = "时  间:" + TimeUtils.getNowString()))
            list.add(PrinterBean(key = "print_content", content = "收银员: " + value?.cashierName))
            // The guide line needs both the isPrintGuide setting and a non-null guide name.
            if (bean?.isPrintGuide == true && value?.guideName != null) {
                list.add(PrinterBean(key = "print_content", content = "导购员: " + value.guideCode + "-" + value.guideName))
            }
            list.add(PrinterBean(key = "print_split_line"))

            list.add(
                PrinterBean(
                    key = "print_table",
                    colsContent = arrayOf("品名", "单价", "数量", "小计"),
                    colsWith = intArrayOf(2, 1, 1, 1),
                    colsAlign = intArrayOf(0, 2, 2, 2)
                )
            )

            // The unit-price column is retailPrice × discount, so 20.0 × 0.8 gives 16.0. The
            // subtotal column is the stored payPrice.
            value1?.map {
                list.add(PrinterBean(key = "print_content", content = it.goodsName))
                list.add(
                    PrinterBean(
                        key = "print_table",
                        colsContent = arrayOf(
                            "",
                            BigDecimalUtil.mul(it.retailPrice, it.discount).format(),
                            it.goodsNum.toString(),
                            it.payPrice.format()
                        ),
                        colsWith = intArrayOf(2, 1, 1, 1),
                        colsAlign = intArrayOf(0, 2, 2, 2)
                    )
                )
            }
            list.add(PrinterBean(key = "print_split_line"))
            list.add(PrinterBean(key = "print_blank_line"))
            //打印小票打印订单编号
            if (bean?.isPrintOrderCode == true) {
                list.add(PrinterBean(key = "print_content", content = "订单号: "))
                list.add(PrinterBean(key = "print_blank_line"))
                list.add(PrinterBean(key = "print_bar_code", content = value?.orderNo))
                list.add(PrinterBean(key = "print_split_line"))
            }

            // The total, discount, receivable and paid rows treat a null order as 0.0.
            list.add(
                PrinterBean(
                    key = "print_table",
                    colsContent = arrayOf("合计", (value?.allPrice ?: 0.0).format()),
                    colsWith = intArrayOf(2, 1),
                    colsAlign = intArrayOf(0, 2)
                )
            )

            // The discount is allPrice minus amountReceived, so 100 − 88 gives 12.
            list.add(
                PrinterBean(
                    key = "print_table",
                    colsContent = arrayOf("优惠", BigDecimalUtil.sub(value?.allPrice ?: 0.0, value?.amountReceived ?: 0.0).format()),
                    colsWith = intArrayOf(2, 1),
                    colsAlign = intArrayOf(0, 2)
                )
            )

            list.add(
                PrinterBean(
                    key = "print_table", colsContent = arrayOf("应收", (value?.amountReceived ?: 0.0).format()), colsWith = intArrayOf(2, 1), colsAlign = intArrayOf(0, 2)
                )
            )

            // The paid amount is amountReceived plus giveChange, so 88 + 12 gives 100 tendered.
            list.add(
                PrinterBean(
                    key = "print_table", colsContent = arrayOf("实收", BigDecimalUtil.add(value?.amountReceived ?: 0.0, value?.giveChange ?: 0.0).format()), colsWith = intArrayOf(2, 1), colsAlign = intArrayOf(0, 2)
                )
            )
            // The change row appears only for cash payments.
            if (value != null && value.payType == PayType.CASH_PAY.id) {
                list.add(
                    PrinterBean(
                        key = "print_table", colsContent = arrayOf("找零", (value.giveChange).format()), colsWith = intArrayOf(2, 1), colsAlign = intArrayOf(0, 2)
                    )
                )
            }
            // Requires orderDetailData to be set. A null value throws at this assertion inside the
            // IO coroutine, and nothing is printed.
            list.add(
                PrinterBean(
                    key = "print_table",
                    colsContent = arrayOf("支付方式", value!!.payTypeDesc),
                    colsWith = intArrayOf(2, 1),
                    colsAlign = intArrayOf(0, 2)
                )
            )
            // Member rows need both a loaded member and the isPrintMemberInfo setting. The phone
            // number passes through formatMiddle.
            if (value2 != null && bean?.isPrintMemberInfo == true) {
                list.add(PrinterBean(key = "print_split_line"))
                list.add(
                    PrinterBean(
                        key = "print_table",
                        colsContent = arrayOf("会员", value2.phone.formatMiddle()),
                        colsWith = intArrayOf(2, 1),
                        colsAlign = intArrayOf(0, 2)
                    )
                )
                list.add(
                    PrinterBean(
                        key = "print_table",
                        colsContent = arrayOf("姓名", value2.name ?: "未设置"),
                        colsWith = intArrayOf(2, 1),
                        colsAlign = intArrayOf(0, 2)
                    )
                )
            }


            //取出设置小票里边的备注信息并添加
            val remark1 = bean?.remark1
            val remark2 = bean?.remark2
            val remark3 = bean?.remark3
            if (remark1.isNullOrEmpty().not()) {
                list.add(PrinterBean(key = "print_footer", content = remark1, fontSize = 20f))
            }

            if (remark2.isNullOrEmpty().not()) {
                list.add(PrinterBean(key = "print_footer", content = remark2, fontSize = 20f))
            }

            if (remark3.isNullOrEmpty().not()) {
                list.add(PrinterBean(key = "print_footer", content = remark3, fontSize = 20f))
            }
            list.add(PrinterBean(key = "print_blank_line", lines = bean?.lines ?: 3))
            Printer.print(list)
        }
    }

    /**
     * Prints a refund receipt for the order currently held in orderDetailData. Unlike print, it
     * has no cashier line.
     */
    fun refundPrint() {
        //未开启小票打印时不打印
        if (mKv.decodeBool("open_ticket", true).not()) return
        viewModelScope.launch(Dispatchers.IO) {
            // The order, goods and payment breakdown are read from LiveData, so orderDetail must
            // have loaded them first.
            val value = orderDetailData.value
            val value1 = orderGoodsListData.value
            val value2 = orderPayTypeData.value
            val bean = mKv.decodeParcelable("receipt", ReceiptBean::class.java)
            val list = ArrayList<PrinterBean>()
            list.add(
                PrinterBean(
                    key = "print_header", content = mKv.decodeString("merchantName", ""), fontSize = 30f
                )
            )
            list.add(PrinterBean(key = "print_blank_line"))
            list.add(PrinterBean(key = "print_content", content = "门  店:" + (mKv.decodeString("store_name") ?: "总部")))
            list.add(PrinterBean(key = "print_content", content = "单  号:" + value?.orderNo))
            list.add(PrinterBean(key = "print_content", content = "时  间:" + TimeUtils.getNowString()))
            list.add(PrinterBean(key = "print_split_line"))
            list.add(
                PrinterBean(
                    key = "print_table", colsContent = arrayOf("品名", "单价", "数量", "小计"), colsWith = intArrayOf(2, 1, 1, 1), colsAlign = intArrayOf(0, 2, 2, 2)
                )
            )

            // Refund rows use unitPrice, refundNum and refundPrice from each goods entry.
            value1?.map {
                list.add(PrinterBean(key = "print_content", content = it.goodsName))
                list.add(
                    PrinterBean(
                        key = "print_table", colsContent = arrayOf("", it.unitPrice.format(), it.refundNum.toString(), it.refundPrice.format()), colsWith = intArrayOf(2, 1, 1, 1), colsAlign = intArrayOf(0, 2, 2, 2)
                    )
                )
            }
            list.add(PrinterBean(key = "print_split_line"))
            list.add(PrinterBean(key = "print_blank_line"))
            list.add(PrinterBean(key = "print_content", content = "订单号: "))
            list.add(PrinterBean(key = "print_blank_line"))
            list.add(PrinterBean(key = "print_bar_code", content = value?.orderNo))
            list.add(PrinterBean(key = "print_split_line"))

            list.add(PrinterBean(key = "print_content", content = "退款方式: "))
            // Each payment entry is printed with a "-" prefix on payPrice, so 30.0 appears as
            // -30.0.
            value2?.map {
                list.add(
                    PrinterBean(
                        key = "print_table",
                        colsContent = arrayOf(PayType.getName(it.payType), "-" + it.payPrice),
                        colsWith = intArrayOf(2, 1),
                        colsAlign = intArrayOf(0, 2)
                    )
                )
            }

            //取出设置小票里边的备注信息并添加
            val remark1 = bean?.remark1
            val remark2 = bean?.remark2
            val remark3 = bean?.remark3
            if (remark1.isNullOrEmpty().not()) {
                list.add(PrinterBean(key = "print_footer", content = remark1, fontSize = 20f))
            }

            if (remark2.isNullOrEmpty().not()) {
                list.add(PrinterBean(key = "print_footer", content = remark2, fontSize = 20f))
            }

            if (remark3.isNullOrEmpty().not()) {
                list.add(PrinterBean(key = "print_footer", content = remark3, fontSize = 20f))
            }
            list.add(PrinterBean(key = "print_blank_line", lines = bean?.lines ?: 3))
            // Logs the full print list before it is sent to Printer.
            Logger.d(list.toString())
            Printer.print(list)
        }
    }

}
