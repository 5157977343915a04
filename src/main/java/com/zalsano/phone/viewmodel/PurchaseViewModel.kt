/*
 * Holds the state behind building a purchase storage (inbound) order or a purchase refund order: a
 * selected supplier and warehouse, a cart of PurchaseGoodsBean lines and the computed totals, all
 * exposed as LiveData. Goods reach the cart by barcode lookup, by list selection, or by confirming
 * goods held in unconfirmedGoodsData when the purchase rule flags lines from other suppliers.
 * calculationTotal fills the totals and per-line amounts. purchaseStorage and purchaseRefund check
 * the supplier and quantities, recompute totals, submit, and on success clear supplier and cart.
 * selectSupplier must run before goods can be added by barcode or list.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.model.Result
import com.zalsano.general.model.request.PurchaseOrderReq
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.model.response.PurchaseGoodsBean
import com.zalsano.general.model.response.PurchaseRefundBean
import com.zalsano.general.model.response.PurchaseRefundOrderBean
import com.zalsano.general.model.response.PurchaseStorageBean
import com.zalsano.general.model.response.PurchaseStorageOrderBean
import com.zalsano.general.model.response.WarehouseBean
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.general.room.SupplierBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.ResultCallback
import com.zalsano.phone.repository.CommonRepository
import com.zalsano.phone.repository.DrpGoodsRepository
import com.zalsano.phone.repository.GoodsRepository
import com.zalsano.phone.repository.PurchaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.Collections

open class PurchaseViewModel : BaseViewModel() {

    //入库订单
    val storageOrderData = MutableLiveData<ArrayList<PurchaseStorageOrderBean>>()

    //退货订单
    val refundOrderData = MutableLiveData<ArrayList<PurchaseRefundOrderBean>>()

    //分类
    val categoryData = MutableLiveData<List<GoodsCategoryBean>>()

    //商品列表
    val goodsListData = MutableLiveData<List<GoodsBean>>()

    // 记录商品信息
    val cartGoodsData: MutableLiveData<ArrayList<PurchaseGoodsBean>> = MutableLiveData()

    // 许多仓库
    val warehouseListData: MutableLiveData<List<WarehouseBean>> =
        MutableLiveData<List<WarehouseBean>>()

    // 合计(商品数量，赠品数量，总金额)
    val calculationData = MutableLiveData<Triple<Double, Double, Double>>()

    //供应商规则 greaterGoodsPrice
    var priceMoreThan = false

    //供应商
    val supplierData = MutableLiveData<SupplierBean>()

    //仓库
    private val warehouseData = MutableLiveData<WarehouseBean>()

    //结果
    val purchaseOrderResultData = UnPeekLiveData<Boolean>()

    //订单信息
    val orderInfoData = MutableLiveData<PurchaseStorageBean>()

    //退货订单信息
    val refundOrderInfoData = MutableLiveData<PurchaseRefundBean>()

    //未确认商品
    val unconfirmedGoodsData = MutableLiveData<List<DrpGoodsBean>>()
    /**
     * Each repository is created on first access and then reused for the life of this view model.
     */
    private val goodsRepository: GoodsRepository by lazy {
        GoodsRepository()
    }
    val purchaseRepository: PurchaseRepository by lazy {
        PurchaseRepository()
    }
    internal val commonRepository: CommonRepository by lazy {
        CommonRepository()
    }
    private val drpGoodsRepository: DrpGoodsRepository by lazy {
        DrpGoodsRepository()
    }

    /**
     * Turns every pending DrpGoodsBean into a cart line whose price starts at its buyPrice and
     * puts it at the top unless an equal line is already there. The pending list is then emptied
     * and the cart reassigned so observers are notified. If the cart had no value yet, a new list
     * becomes the cart.
     */
    fun addConfirmedGoods() {
        val cart = cartGoodsData.value
        val data = cart ?: ArrayList()
        unconfirmedGoodsData.value?.forEach {
            val purchaseGoodsBean = PurchaseGoodsBean(
                goodsId = it.goodsId,
                goodsName = it.goodsName,
                barCode = it.barCode,
                buyPrice = it.buyPrice,
                price = it.buyPrice,
                retailPrice = it.retailPrice,
                specsMapId = it.specsMapId,
                inventoryNum = it.inventoryNum
            )
            if (!data.contains(purchaseGoodsBean)) {
                data.add(0, purchaseGoodsBean)
            }
        }
        unconfirmedGoodsData.value = ArrayList()
        cartGoodsData.value = data
    }

    /**
     * Discards the pending goods and leaves the cart unchanged.
     */
    fun cancelGoods() {
        unconfirmedGoodsData.value = ArrayList()
    }

    /**
     * 是否选择供应商
     */
    fun hasSupplier(): Boolean {
        return supplierData.value != null
    }

    /**
     * 供应商规则
     */
    fun purchaseRule() {
        // priceMoreThan and storeIds change only on a Success result and otherwise keep their
        // previous values.
        viewModelScope.launch {
            val result = purchaseRepository.purchaseRule()
            if (result is Result.Success) {
                priceMoreThan = result.data.greaterGoodsPrice
                storeIds = result.data.storeIdList
            } else if (result is Result.Error) {
            }
        }
    }

    /**
     * 入库订单
     */
    fun getPurchaseStorageOrderList(page: Int = 1, resultCallback: ResultCallback) {
        viewModelScope.launch {
            loadStorageOrderList(resultCallback, page)
        }
    }

    /**
     * 退货订单
     */
    fun purchaseRefundOrderList(page: Int = 1, resultCallback: ResultCallback) {
        viewModelScope.launch {
            purchaseRefundOrderListPage(resultCallback, page)
        }
    }

    /**
     * 查询分类
     */
    fun queryCategory() {
        // collect suspends this coroutine for as long as the flow emits, and each emitted category
        // list is passed to the collector.
        viewModelScope.launch {
            val flow: Flow<List<GoodsCategoryBean>> = goodsRepository.queryGoodsCategory()
            flow.collect(PurchaseViewModelCategoryCollector(this@PurchaseViewModel))
        }
    }

    fun getGoodsByDB(cateId: Int) {
        viewModelScope.launch {
            // Both ids are read from key-value storage and fall back to an empty string when
            // absent.
            val storeId = mKv.decodeString("storeId", "")
            val merchantId = mKv.decodeString("merchantId", "")
            val flow: Flow<List<GoodsBean>> = db.goodsDao()
                .getGoodsByChange(cateId, 20, storeId, merchantId)
            flow.collect(GoodsByDbCollector(cateId, this@PurchaseViewModel))
        }
    }

    /**
     * Unlike clearCart, this also drops the selected supplier, so a new supplier must be chosen
     * before barcode lookups work again.
     */
    fun clear() {
        supplierData.value = null
        cartGoodsData.value = ArrayList()
    }

    fun clearCart() {
        cartGoodsData.value = ArrayList()
    }

    /**
     * Raises the quantity of the first line with this barcode in place, e.g. 2.0 becomes 3.0. An
     * unknown barcode changes nothing, but the value is still reassigned.
     */
    fun plus(barcode: String) {
        val data = cartGoodsData.value ?: ArrayList()
        val goods = data.firstOrNull { it.barCode == barcode }
        goods?.goodsNum = (goods?.goodsNum ?: 0.0) + 1
        cartGoodsData.value = data
    }

    /**
     * Lowers the quantity of the matching line and publishes a new list without every line whose
     * quantity is 0 or less. For example, a line at 1.0 drops to 0.0 and is removed.
     */
    fun reduce(barcode: String) {
        val data = cartGoodsData.value ?: ArrayList()
        val goods = data.firstOrNull { it.barCode == barcode }
        goods?.goodsNum = (goods?.goodsNum ?: 0.0) - 1
        cartGoodsData.value = ArrayList(data.filter { it.goodsNum > 0 })
    }

    /**
     * Removes the first equal line from the list held by cartGoodsData without assigning a new
     * value to it.
     */
    fun removeGoods(goods: PurchaseGoodsBean) {
        val data = cartGoodsData.value ?: ArrayList()
        data.remove(goods)
    }

    /**
     * Each new line is inserted at index 0, so the last element of goodsList ends up on top: cart
     * [A] plus [B, C] gives [C, B, A].
     */
    fun addGoods(goodsList: List<PurchaseGoodsBean>) {
        val data = cartGoodsData.value ?: ArrayList()
        goodsList.forEach {
            if (!data.contains(it)) {
                data.add(0, it)
            }
        }
        cartGoodsData.value = data
    }

    /**
     * Filled from the purchase rule response; empty until purchaseRule succeeds.
     */
    internal var storeIds = ""

    // 根据【barcode】获取商品信息
    fun getGoodsByBarcode(
        barcode: String,
        storeId: String? = null,
        purchaseRule: Boolean = false,
        resultCallback: ResultCallback
    ) {
        viewModelScope.launch {
            // Without a supplier the callback gets error -1 and before() is never called.
            val supplier = supplierData.value ?: return@launch resultCallback.error(
                -1, "请选择供应商"
            )
            val cart = cartGoodsData.value
            val dataCart = cart ?: ArrayList()

            // A barcode already in the cart only raises that line's quantity by one and makes no
            // network call. The line is swapped with index 0, not moved: [A, B, C] after scanning
            // C becomes [C, B, A].
            val findIndex = dataCart.filter { it.barCode == barcode }
            if (findIndex.isNotEmpty()) {
                val goods = findIndex.first()
                goods.goodsNum = goods.goodsNum + 1
                Collections.swap(dataCart, dataCart.indexOf(goods), 0)
                cartGoodsData.value = dataCart
                return@launch
            }
            // before() runs only on the network path. after() follows only on Success, and an
            // Error result reports through error() alone.
            resultCallback.before()
            val result = drpGoodsRepository.getGoodsByBarcode(
                barcode = barcode,
                storeId = storeId,
                isOpenCombination = 2,
                statusList = arrayListOf(10, 20)
            )
            if (result is Result.Success) {
                resultCallback.after()
                // An empty result is reported as error 1006, and the cart stays as it was.
                if (result.data.records.isEmpty()) {
                    resultCallback.error(
                        1006, "没有查询到商品"
                    )
                    return@launch
                }
                // The check runs only when both the stored PURCHASE_RULE flag and the purchaseRule
                // argument are true. If any record has a supplier other than the selected one,
                // none are added. All records wait in unconfirmedGoodsData until addConfirmedGoods
                // or cancelGoods is called.
                if (
                    mKv.decodeBool("PURCHASE_RULE", false) &&
                    purchaseRule
                ) {
                    // 含有其他供应商的商品时需确认
                    if (result.data.records.any { it.supplierId != supplier.id }) {
                        unconfirmedGoodsData.value = result.data.records
                        return@launch
                    }
                }
                // Each record becomes a line priced at its buyPrice and is prepended only if the
                // cart has no equal line.
                result.data.records.forEach {
                    val purchaseGoodsBean = PurchaseGoodsBean(
                        goodsId = it.goodsId,
                        goodsName = it.goodsName,
                        barCode = it.barCode,
                        buyPrice = it.buyPrice,
                        price = it.buyPrice,
                        retailPrice = it.retailPrice,
                        specsMapId = it.specsMapId,
                        inventoryNum = it.inventoryNum
                    )
                    if (!dataCart.contains(purchaseGoodsBean)) {
                        dataCart.add(0, purchaseGoodsBean)
                    }
                }
                cartGoodsData.value = dataCart
            } else if (result is Result.Error) {
                resultCallback.error(result.exception.code, result.exception.errMsg)
            }
        }
    }

    /**
     * Works like the network branch of getGoodsByBarcode but runs synchronously, and it returns
     * without any message when no supplier is selected.
     */
    fun addGoodsToList(goodsList: List<DrpGoodsBean>, purchaseRule: Boolean = false) {
        val supplier = supplierData.value ?: return
        val cart = cartGoodsData.value
        val dataCart = cart ?: ArrayList()
        if (
            mKv.decodeBool("PURCHASE_RULE", false) &&
            purchaseRule
        ) {
            // 含有其他供应商的商品时需确认
            if (goodsList.any { it.supplierId != supplier.id }) {
                unconfirmedGoodsData.value = goodsList
                return
            }
        }
        goodsList.forEach {
            val purchaseGoodsBean = PurchaseGoodsBean(
                goodsId = it.goodsId,
                barCode = it.barCode,
                goodsName = it.goodsName,
                buyPrice = it.buyPrice,
                price = it.buyPrice,
                retailPrice = it.retailPrice,
                specsMapId = it.specsMapId,
                inventoryNum = it.inventoryNum
            )
            if (!dataCart.contains(purchaseGoodsBean)) {
                dataCart.add(0, purchaseGoodsBean)
            }
        }
        cartGoodsData.value = dataCart
    }

    fun selectSupplier(supplier: SupplierBean) {
        supplierData.value = supplier
    }

    fun selectWarehouse(warehouseBean: WarehouseBean) {
        warehouseData.value = warehouseBean
    }

    // 计算总价
    fun calculationTotal(data: List<PurchaseGoodsBean>) {
        var goodsNum = 0.0
        var giveGoodsNum = 0.0
        var totalMoney = 0.0
        data.forEach {
            goodsNum = BigDecimalUtil.add(goodsNum, it.goodsNum)
            giveGoodsNum = BigDecimalUtil.add(giveGoodsNum, it.giveGoodsNum)
            totalMoney =
                BigDecimalUtil.add(totalMoney, BigDecimalUtil.mul(it.price ?: 0.0, it.goodsNum, decimalPoint = 2))
            it.salesAmount = BigDecimalUtil.mul(it.retailPrice, it.goodsNum)
            it.discountRate = BigDecimalUtil.div(it.price ?: 0.0, it.buyPrice ?: 1.0)
            it.totalPrice = BigDecimalUtil.mul(it.price ?: 0.0, it.goodsNum)
        }
        calculationData.value = Triple(goodsNum, giveGoodsNum, totalMoney)
    }

    /**
     * 提交订单
     */
    fun purchaseStorage(remarks: String? = null, resultCallback: ResultCallback) {
        // Checks run in order: supplier, then quantities, then totals. Each failure reports error
        // -1 before before() is called.
        viewModelScope.launch {
            val currentSupply = supplierData.value
            val purchaseSupplierId = currentSupply?.id ?: run {
                resultCallback.error(
                    -1, "没有选择供应商"
                )
                return@launch
            }

            val cartValue = cartGoodsData.value
            val goodsList = cartValue ?: ArrayList()
            // A single line with quantity 0 or below blocks the whole submit.
            if (goodsList.any { it.goodsNum <= 0 }) {
                resultCallback.error(-1, "商品数量不能为0")
                return@launch
            }

            // The call runs on the same coroutine before the read below, so calculationData holds
            // totals for exactly this goodsList.
            calculationTotal(goodsList)

            val currentCalculationData = calculationData.value
            val (skuSum, giveGoodsNum, payMoney) = Triple(
                currentCalculationData?.first ?: run {
                    resultCallback.error(
                        -1, "选择的数据有误"
                    )
                    return@launch
                }, currentCalculationData.second
                , currentCalculationData.third
            )
            // The warehouse is optional, and a missing one is sent as a null warehouseId.
            val warehouse = warehouseData.value
            resultCallback.before()
            val storageBean = PurchaseStorageBean(
                supplierId = purchaseSupplierId,
                orderAmt = payMoney,
                goodsNum = skuSum,
                pcGoodsMapList = goodsList,
                warehouseId = warehouse?.id,
                remarks = remarks
            )
            val result = purchaseRepository.purchaseStorage(storageBean)

            if (result is Result.Success) {
                // Success resets supplier and cart through clear() before the result flag and
                // message are sent.
                clear()
                purchaseOrderResultData.value = true
                resultCallback.after()
                resultCallback.message("入库成功")
            } else if (result is Result.Error) {
                resultCallback.error(result.exception.code, result.exception.errMsg)
            }

        }
    }

    /**
     * 入库订单详情
     */
    fun getPurchaseStorageOrder(id: String, resultCallback: ResultCallback) {
        viewModelScope.launch {
            loadStorageOrder(resultCallback, id)
        }
    }

    /**
     * 采购退货提交订单
     */
    fun purchaseRefund(
        remarks: String? = null,
        orderNo: String? = null,
        storageId: String? = null,
        resultCallback: ResultCallback
    ) {
        // Uses the same validation and success handling as purchaseStorage but builds a
        // PurchaseRefundBean that carries the source order number and storage id.
        viewModelScope.launch {
            val currentSupply = supplierData.value
            val purchaseSupplierId = currentSupply?.id ?: run {
                resultCallback.error(
                    -1, "没有选择供应商"
                )
                return@launch
            }

            val cartValue = cartGoodsData.value
            val goodsList = cartValue ?: ArrayList()
            // Every cart line gets type 30 in place before validation, so the lines keep that type
            // even when the quantity check fails.
            goodsList.forEach {
                it.type = 30;
            }
            if (goodsList.any { it.goodsNum <= 0 }) {
                resultCallback.error(-1, "商品数量不能为0")
                return@launch
            }

            calculationTotal(goodsList)

            val currentCalculationData = calculationData.value
            val (_, _, payMoney) = Triple(
                currentCalculationData?.first ?: run {
                    resultCallback.error(
                        -1, "选择的数据有误"
                    )
                    return@launch
                }, currentCalculationData.second
                , currentCalculationData.third
            )

            // Only the money total is used here. orderNo is sent as storageOrderNo, and the
            // warehouse id may be null.
            val bean = PurchaseRefundBean(
                supplierId = purchaseSupplierId,
                billAmt = payMoney,
                goodsMapList = goodsList,
                warehouseId = warehouseData.value?.id,
                remarks = remarks,
                storageOrderNo = orderNo,
                storageId = storageId
            )

            // Unlike purchaseStorage, before() is called after the bean is built; all validation
            // errors have already returned by then.
            resultCallback.before()
            val result = purchaseRepository.purchaseRefund(bean)

            if (result is Result.Success) {
                clear()
                purchaseOrderResultData.value = true
                resultCallback.after()
                resultCallback.message("提交成功")
            } else if (result is Result.Error) {
                resultCallback.error(result.exception.code, result.exception.errMsg)
            }

        }
    }

    /**
     * 采购退货订单详情
     */
    fun getPurchaseRefundOrder(id: Int, resultCallback: ResultCallback) {
        // Loading and result reporting are left to loadRefundOrder, which runs inside
        // viewModelScope and stops if the view model is cleared.
        viewModelScope.launch {
            loadRefundOrder(resultCallback, id)
        }
    }

    /**
     * 仓库列表
     */
    fun getWarehouse(resultCallback: ResultCallback) {
        viewModelScope.launch {
            loadWarehouse(resultCallback)
        }
    }

    /**
     * 采购单列表
     */
    fun getPurchaseOrder(params: PurchaseOrderReq, resultCallback: ResultCallback) {
        // The request parameters are passed through unchanged to loadPurchaseOrder.
        viewModelScope.launch {
            loadPurchaseOrder(resultCallback, params)
        }
    }

    /**
     * 采购单详情
     */
    fun getGoodsByOrder(barcode: String? = null, orderNo: String? = null, resultCallback: ResultCallback) {
        // barcode and orderNo may both be null and are forwarded as they are.
        viewModelScope.launch {
            loadGoodsByOrder(resultCallback, barcode, orderNo)
        }
    }

}
