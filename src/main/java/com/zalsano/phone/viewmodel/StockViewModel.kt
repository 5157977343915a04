/*
 * Holds the state of an inventory-count screen in LiveData fields and fills them from repositories
 * through coroutines on viewModelScope. Most network methods follow one pattern: call before() on
 * the callback, then on Success store the data and call after(), or on Error pass the exception's
 * code and message to error(). The cart is one ArrayList in cartGoodsData; the cart methods change
 * it in place and then assign it back so observers run. checkInve creates a new order unless
 * getOrderDetail has filled orderDetailData, in which case it resubmits that detail; creating also
 * needs selectBatch called first.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.model.Result
import com.zalsano.general.model.request.CheckInveReq
import com.zalsano.general.model.request.PageBean
import com.zalsano.general.model.request.WarehouseReq
import com.zalsano.general.model.response.BatchNumberBean
import com.zalsano.general.model.response.CheckInveGoodsBean
import com.zalsano.general.model.response.CheckInveOrderBean
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.model.response.WarehouseBean
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Logger
import com.zalsano.general.utils.ResultCallback
import com.zalsano.phone.repository.CommonRepository
import com.zalsano.phone.repository.DrpGoodsRepository
import com.zalsano.phone.repository.GoodsRepository
import com.zalsano.phone.repository.StockRepository


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StockViewModel : BaseViewModel() {
    /**
     * Replaced by each successful getGoodsByBarcode call that returns at least one item.
     */
    val searchGoodsData = MutableLiveData<List<DrpGoodsBean>>()
    /**
     * Filled by stockQuery.
     */
    val goodsListData = MutableLiveData<List<DrpGoodsBean>>()
    /**
     * Filled by checkList; each call replaces the list with one page, so pages are not appended
     * here.
     */
    val orderListData = MutableLiveData<List<CheckInveOrderBean>>()
    val warehouseListData = MutableLiveData<List<WarehouseBean>>()

    //    商品分类
    val categoryData = MutableLiveData<List<GoodsCategoryBean>>()

    //    商品列表
    val checkGoodsListData = MutableLiveData<List<GoodsBean>>()

    //    购物车
    val cartGoodsData = MutableLiveData<ArrayList<CheckInveGoodsBean>>()

    //    批号
    val batchNumListData = MutableLiveData<List<BatchNumberBean>>()

    //    已选择的批号
    val batchNumData = MutableLiveData<BatchNumberBean?>()
    /**
     * Set to true after each successful submit in checkInve, in both the create and the edit
     * branch.
     */
    val checkInveResult = UnPeekLiveData<Boolean>()

    //    订单详情
    val orderDetailData = MutableLiveData<CheckInveReq>()

    /**
     * This and the repositories below are built on first use, each given Dispatchers.IO.
     */
    val stockRepository: StockRepository by lazy {
        StockRepository(
            Dispatchers.IO
        )
    }

    val goodsRepository: GoodsRepository by lazy { GoodsRepository(Dispatchers.IO) }

    private val commonRepository: CommonRepository by lazy { CommonRepository(Dispatchers.IO) }

    private val drpGoodsRepository: DrpGoodsRepository by lazy { DrpGoodsRepository(Dispatchers.IO) }

    /**
     * Holds the running collector from getGoodsByDB so the next call can cancel it first.
     */
    private var goodsByDbJob: Job? = null

    /**
     * 按照商品条码查询商品
     */
    fun getGoodsByBarcode(
        otherName: String? = null,
        barcode: String? = null,
        storeId: String,
        resultCallback: ResultCallback,
    ) {
        viewModelScope.launch {
            val cartGoods = cartGoodsData.value ?: arrayListOf()
            resultCallback.before()
            when (val result = goodsRepository.getGoodsByBarcode1(
                otherName, barcode, storeId,2, arrayListOf(10, 20, 30)
            )
            ) {
                is Result.Success -> {
                    // after() runs before the empty check, so an empty result calls after() and
                    // then error(1006, ...), and searchGoodsData keeps its old value. On Error,
                    // after() is not called.
                    resultCallback.after()
                    if (result.data.isEmpty()) {
                        resultCallback.error(1006, "没有查询到商品")
                    } else {
                        searchGoodsData.value = result.data
                    }
                }

                is Result.Error -> {
                    resultCallback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }


    /**
     * 往购物车中添加商品
     */
    fun addGoods(goods: CheckInveGoodsBean) {
        //从购物车列表中拿到商品
        val cartGoods = cartGoodsData.value ?: arrayListOf()

        // Every cart entry whose barcode matches gets the incoming blitemNum, which replaces its
        // count rather than adding to it. The first match is moved to index 0 and the method
        // returns, so goods itself is never added. Moving shifts the others down: for cart [A, B,
        // C] with goods matching C, the result is [C, A, B].
        cartGoods.filter {
            it.barCode == goods.barCode
        }.map {
            it.blitemNum = goods.blitemNum
            //将数据移动到第一个
            cartGoods.remove(it)
            cartGoods.add(0, it)
            cartGoodsData.value = cartGoods
            return
        }
        // Reached only when no cart entry has this barcode: for cart [A, B], the result is [goods,
        // A, B].
        cartGoods.add(0, goods)
        cartGoodsData.value = cartGoods
    }

    /**
     *查询库存
     */
    fun stockQuery(key: String, resultCallback: ResultCallback) {
        viewModelScope.launch {
            resultCallback.before()
            when (val result = stockRepository.stockQuery(key)) {
                is Result.Success -> {
                    // The list is stored before after() is called, so observers see the data
                    // first.
                    goodsListData.value = result.data
                    resultCallback.after()
                }

                is Result.Error -> {
                    resultCallback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }

    /**
     * 盘点单列表
     * [page] 页码
     */
    fun checkList(page: Int = 1, resultCallback: ResultCallback) {
        viewModelScope.launch {
            resultCallback.before()
            // Page size is fixed at 20; page defaults to 1.
            val pageBean = PageBean(
                page, pageSize = 20
            )
            when (val result = stockRepository.checkList(pageBean)) {
                is Result.Success -> {
                    orderListData.value = result.data
                    resultCallback.after()
                }

                is Result.Error -> {
                    resultCallback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }

    /**
     * 查询商品类别
     */
    fun queryCategory() {
        viewModelScope.launch {
            //Flow: 一种可以连续发射多个值的类型，可以连续调用emit()方法来发送事件。
            goodsRepository.queryGoodsCategory().collect {
                // Only the first bean of each emitted list gets select = true; the others keep
                // whatever value they already had. An empty list leaves nothing selected.
                it.forEachIndexed { index, bean ->
                    if (index == 0) {
                        bean.select = true
                    }
                }

                // Each emission from the flow replaces categoryData, so the first-item selection
                // is applied again each time.
                categoryData.value = it
            }
        }
    }

    /**
     * 从数据库，按商品类别查询商品
     */
    fun getGoodsByDB(cateId: Int) {
        goodsByDbJob?.cancel()
        goodsByDbJob = viewModelScope.launch {
            // Both ids come from the key-value store and default to "" when missing.
            val storeId = mKv.decodeString("storeId", "")
            val merchantId = mKv.decodeString("merchantId", "")
            // The collect keeps running while viewModelScope is alive, so each change in the table
            // posts a fresh list. Each call cancels the collector started by the previous call.
            db.goodsDao().getGoodsByChange(cateId, 20, storeId, merchantId).collect {
                Logger.d("${cateId}, ${it}")
                // postValue is used to hand each emitted list to the LiveData.
                checkGoodsListData.postValue(it)
            }
        }
    }

    /**
     * 将商品添加到列表(手动维护列表)
     */
    fun addGoodsToList(goodsList: List<DrpGoodsBean>) {
        //从购物车列表中拿到商品
        val cartGoods = cartGoodsData.value ?: arrayListOf()
        // goodsList must not be empty, because its first element is read here. If that element's
        // barcode is already in the cart, plus() adds 1 to the matching entry and the method
        // returns, so nothing else in goodsList is added.
        cartGoods.filter {
            it.barCode == goodsList[0].barCode
        }.map {
            plus(it.barCode)
            return
        }
        // Each item becomes a cart entry with a count of 1.0 and an empty string for a null
        // purchasePrice.
        goodsList.map { data ->
            val checkInveGood = CheckInveGoodsBean(
                goodsId = data.goodsId,
                barCode = data.barCode,
                goodsName = data.goodsName,
                purchasePrice = data.purchasePrice ?: "",
                specsMapId = data.specsMapId,
                blitemNum = 1.0,
                inventoryNum = data.inventoryNum
            )
            // The check uses the bean's equals. Each new entry goes to index 0, so the items end
            // up in reverse: goodsList [X, Y] on cart [A] gives [Y, X, A].
            if (!cartGoods.contains(checkInveGood)) {
                cartGoods.add(0, checkInveGood)
            }
        }
        cartGoodsData.value = cartGoods
    }

    /**
     * 商品数量加减
     */
    fun plus(barcode: String) {
        val cartGoods = cartGoodsData.value ?: arrayListOf()
        // find changes only the first entry with this barcode. With no match the count stays the
        // same, but the list is still assigned back and observers still run.
        cartGoods.find {
            it.barCode == barcode
        }?.apply {
            // The new count comes from BigDecimalUtil.add(count, 1.0), not from plain Double
            // addition.
            this.blitemNum = BigDecimalUtil.add(this.blitemNum, 1.0)
        }
        cartGoodsData.value = cartGoods
    }

    fun reduce(barcode: String) {
        val cartGoods = cartGoodsData.value ?: arrayListOf()
        cartGoods.find {
            it.barCode == barcode
        }?.apply {
            // Plain subtraction here, unlike plus().
            this.blitemNum = this.blitemNum - 1
        }

        // filter builds a new list without entries at zero or below, so a count of 1 reduced to 0
        // removes that entry from the cart.
        val temp = cartGoods.filter {
            it.blitemNum > 0
        }
        cartGoodsData.value = temp as ArrayList<CheckInveGoodsBean>
    }

    fun removeGoods(goods: CheckInveGoodsBean) {
        val cartGoods = cartGoodsData.value ?: arrayListOf()
        // The entry is removed from the stored list in place and the list is not assigned back, so
        // observers see the change only at the next assignment to cartGoodsData.
        cartGoods.remove(goods)
    }

    fun selectBatch(value: BatchNumberBean) {
        batchNumData.value = value
    }

    /**
     * Resets the batch and the cart but not orderDetailData.
     */
    fun clear() {
        batchNumData.value = null
        cartGoodsData.value = arrayListOf()
    }

    /**
     * 获取批号
     */
    fun getBatchNum(warehouseId: Int? = null, resultCallback: ResultCallback) {
        viewModelScope.launch {
            resultCallback.before()
            // A null warehouseId is passed on to the repository as it is.
            when (val result = stockRepository.getBatchNum(warehouseId)) {
                is Result.Success -> {
                    batchNumListData.value = result.data
                    resultCallback.after()
                }

                is Result.Error -> {
                    resultCallback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }

    /**
     * 获取仓库
     */
    fun getWarehouse(storeId: String? = null, resultCallback: ResultCallback) {
        viewModelScope.launch {
            resultCallback.before()
            // A null storeId is wrapped into the request as it is.
            when (val result = commonRepository.getWarehouse(
                WarehouseReq(
                    storeId = storeId
                )
            )) {
                is Result.Success -> {
                    warehouseListData.value = result.data
                    resultCallback.after()
                }

                is Result.Error -> {
                    resultCallback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }

    /**
     * 盘点操作
     */

    fun checkInve(
        remarks: String? = null, storeId: String? = null, warehouseId: Int? = null,
        resultCallback: ResultCallback
    ) {
        viewModelScope.launch {

            //新增
            if (orderDetailData.value == null) {
                // A new order needs a batch chosen through selectBatch. Without one, error(-1,
                // ...) is called before before(), so no before() call is made for this attempt.
                val batchNumber = batchNumData.value
                if (batchNumber == null) {
                    resultCallback.error(-1, "没有选择批号")
                    return@launch
                }

                val cartGoods = cartGoodsData.value ?: arrayListOf()
                // storeId and warehouseId fall back to the stored values when not passed; the Int
                // warehouseId is turned into a String with toString(). The cart list itself goes
                // into the request as the goods list.
                val checkInveReq = CheckInveReq(
                    batchOrderNo = batchNumber.orderNo,
                    storeId = storeId ?: mKv.decodeString("storeId", ""),
                    warehouseId = (warehouseId
                        ?: mKv.decodeString("warehouseId")).toString(),
                    remarks = remarks, type = batchNumber.type, weBlitemGoodsMapMVOList = cartGoods
                )

                resultCallback.before()
                when (val result = stockRepository.checkInve(checkInveReq)) {
                    is Result.Success -> {
                        // clear() empties the batch and cart before checkInveResult fires, so
                        // observers of the result see an empty cart.
                        clear()
                        checkInveResult.value = true
                        resultCallback.after()
                        resultCallback.message("提交成功")
                    }

                    is Result.Error -> {
                        resultCallback.error(result.exception.code, result.exception.errMsg)
                    }
                }
            } else {
                //修改
                resultCallback.before()
                // In edit mode the order loaded by getOrderDetail is sent as it is; the cart and
                // batch are ignored. clear() on success leaves orderDetailData set, so a later
                // checkInve call takes this branch again.
                when (val result = stockRepository.checkInve(orderDetailData.value!!)) {
                    is Result.Success -> {
                        clear()
                        checkInveResult.value = true
                        resultCallback.after()
                        resultCallback.message("修改成功")
                    }

                    is Result.Error -> {
                        resultCallback.error(result.exception.code, result.exception.errMsg)
                    }
                }
            }
        }
    }


    /**
     * 修改时，获取盘点单详情
     */
    fun getOrderDetail(id: Int, resultCallback: ResultCallback) {
        viewModelScope.launch {
            resultCallback.before()
            when (val result = stockRepository.getOrderDetail(id)) {
                is Result.Success -> {
                    // Once this is set, checkInve switches from creating a new order to sending
                    // this detail.
                    orderDetailData.value = result.data
                    resultCallback.after()
                }

                is Result.Error -> {
                    resultCallback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }
}
