/*
 * Backs the screens for transfer (allot) orders between stores. It loads inbound order lists,
 * store lists and order details, and it builds a cart of AllotGoodsBean items from barcode lookups
 * or picked goods. It computes totals, submits new orders and approves inbound ones. Each network
 * call runs in viewModelScope, posts its result to a LiveData, and reports progress through
 * ResultCallback before/after/error. The shared state is the cart list, the selected requiring
 * store (storeBeanData) and the selected delivering store (storeOutBeanData). selectStore must run
 * before submitAllotOrder, and getOrderDetail must run before approveOrder.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.model.Result
import com.zalsano.general.model.request.AllotOrderReq
import com.zalsano.general.model.request.PageBean
import com.zalsano.general.model.response.AllotGoodsBean
import com.zalsano.general.model.response.AllotInOrderBean
import com.zalsano.general.model.response.AllotOrderBean
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.model.response.StoreBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.ResultCallback
import com.zalsano.phone.repository.AllotRepository
import com.zalsano.phone.repository.DrpGoodsRepository
import com.zalsano.phone.repository.GoodsRepository
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllotViewModel : BaseViewModel() {
    val orderListData = MutableLiveData<List<AllotOrderBean>>()
    val storeListData = MutableLiveData<List<StoreBean>>()
    val storeOutListData = MutableLiveData<ArrayList<StoreBean>>()
    val cartGoodsData = MutableLiveData<ArrayList<AllotGoodsBean>>()
    /**
     * Set to true after a successful submit or approve.
     */
    val allotOrderResultData = UnPeekLiveData<Boolean>()
    /**
     * first is the summed goods quantity and second is the summed deliveryPrice × goodsNum amount,
     * both written by calculationTotal.
     */
    val calculationData = MutableLiveData<Pair<Double, Double>>()
    val allotOrderData = MutableLiveData<AllotInOrderBean>()
    val storeOutBeanData = MutableLiveData<StoreBean>()

    private val allotRepository: AllotRepository by lazy { AllotRepository(Dispatchers.IO) }

    private val goodsRepository: GoodsRepository by lazy { GoodsRepository(Dispatchers.IO) }
    private val drpGoodsRepository: DrpGoodsRepository by lazy { DrpGoodsRepository(Dispatchers.IO) }

    /**
     * The selected requiring store. It becomes requireStoreId on submit, and getStoreList leaves
     * it out of the delivering-store list. It is reset by clear().
     */
    private var storeBeanData: StoreBean? = null



    /**
     * 查询调拨入库单
     */
    fun getAllotInOrderList(receivingStoreId: String? = null, page: Int = 1, resultCallback: ResultCallback) {
        viewModelScope.launch {
            // On success, after() is called before the list is posted. On error, only error() is
            // called, so after() never runs.
            resultCallback.before()
            val params = PageBean(pageNumber = page,receivingStoreId = receivingStoreId)
            when (val result = allotRepository.getAllotInList(params)) {
                is Result.Success -> {
                    resultCallback.after()
                    orderListData.value = result.data
                }

                is Result.Error -> resultCallback.error(result.exception.code, result.exception.errMsg)
            }
        }

    }

    fun getGoodsByBarcode(otherName: String? = null, barcode: String? = null, storeId: String?, resultCallback: ResultCallback) {
        viewModelScope.launch {
            // The cart list is changed in place, and the same instance is set back on the
            // LiveData.
            val mList = this@AllotViewModel.cartGoodsData.value ?: arrayListOf()
            val betId = mList.firstOrNull { it.goodsBarCode == barcode }
            // A barcode already in the cart gets its quantity raised and is swapped with the first
            // element, with no request. Example: for cart [A,B,C], scanning C gives [C,B,A],
            // because it is a swap and not a move.
            if (betId != null) {
                betId.goodsNum++
                Collections.swap(mList, mList.indexOf(betId), 0)
                cartGoodsData.value = mList
                return@launch
            }
            resultCallback.before()
            when (val result = drpGoodsRepository.getGoodsByBarcode(otherName, barcode, storeId, 2, arrayListOf(10, 20, 30))) {
                is Result.Success -> {
                    resultCallback.after()
                    val records = result.data.records
                    // An empty lookup is reported as an error with code 1006, after after() has
                    // already been called.
                    if (records.isEmpty()) {
                        resultCallback.error(1006, "没有查询到商品")
                        return@launch
                    }
                    records.forEach { goods ->
                        val id = goods.goodsId
                        val barCode1 = goods.barCode
                        val goodsName = goods.goodsName
                        // Missing prices default to "0.00" and 0.0. A zero deliveryPrice will
                        // later make submitAllotOrder reject the cart.
                        val purchasePrice = goods.purchasePrice ?: "0.00"
                        val deliveryPrice = goods.deliveryPrice ?: 0.0
                        val mapId = goods.specsMapId
                        val allotGoodsBean = AllotGoodsBean(
                            id,
                            goodsName,
                            purchasePrice,
                            mapId,
                            deliveryPrice = deliveryPrice,
                            goodsBarCode = barCode1
                        )
                        // Duplicates are judged by AllotGoodsBean equality. Each new item is
                        // inserted at index 0, so records [X,Y] end up as [Y,X,…existing].
                        if (!mList.contains(allotGoodsBean)) mList.add(0, allotGoodsBean)
                    }
                    cartGoodsData.value = mList
                }

                is Result.Error -> resultCallback.error(result.exception.code, result.exception.errMsg)
            }
        }
    }

    /**
     * Resets the requiring store and the cart. The delivering store in storeOutBeanData is kept.
     */
    fun clear() {
        storeBeanData = null
        cartGoodsData.value = arrayListOf()
    }
    fun clearCart() {
        cartGoodsData.value = arrayListOf()
    }
    fun changeCartGoods(goodsBeanList: ArrayList<AllotGoodsBean>) {
        cartGoodsData.value = goodsBeanList
    }

    /**
     * Uses the same mapping as the barcode path. Goods already present are skipped, not
     * incremented.
     */
    fun addGoodsToList(goodsList: List<DrpGoodsBean>) {
        val mList = cartGoodsData.value ?: arrayListOf()
        goodsList.forEach { goods->
            val id = goods.goodsId
            val barCode1 = goods.barCode
            val goodsName = goods.goodsName
            val purchasePrice = goods.purchasePrice ?: "0.00"
            val deliveryPrice = goods.deliveryPrice ?: 0.0
            val mapId = goods.specsMapId
            val allotGoodsBean= AllotGoodsBean(
                id,
                goodsName,
                purchasePrice,
                mapId,
                deliveryPrice = deliveryPrice,
                goodsBarCode = barCode1
            )
            if (!mList.contains(allotGoodsBean)) mList.add(0, allotGoodsBean)
        }
        cartGoodsData.value = mList
    }

    fun selectStore(storeBean: StoreBean) {
        storeBeanData = storeBean
    }

    fun selectOutStore(storeBean: StoreBean) {
        storeOutBeanData.value = storeBean
    }


    /**
     * Raises the quantity of the first item with this barcode. The list is set again even when
     * nothing matched.
     */
    fun plus(barcode: String) {
        val list = cartGoodsData.value ?: arrayListOf()
        val find = list.firstOrNull { it.goodsBarCode == barcode }
        find?.let { it.goodsNum++ }
        cartGoodsData.value = list
    }


    /**
     * Removes the item from the held list in place without setting cartGoodsData again.
     */
    fun removeGoods(goods: AllotGoodsBean) {
        val mList = cartGoodsData.value ?: arrayListOf()
        mList.remove(goods)
    }


     /**
      * Sums goodsNum into totalAmount, and sums price × quantity rounded to 2 decimals into
      * benefitAmount. It also writes each item's subtotalAmount. Example: 2.5 × 3 and 1.2 × 2 give
      * Pair(5.0, 9.9).
      */
     fun calculationTotal(data: List<AllotGoodsBean>) {
        var totalAmount = 0.0
        var benefitAmount = 0.0
        data.forEach { ele ->
            totalAmount = BigDecimalUtil.add(totalAmount, ele.goodsNum)
            benefitAmount = BigDecimalUtil.add(benefitAmount, BigDecimalUtil.mul(ele.deliveryPrice ?: 0.0, ele.goodsNum, decimalPoint = 2))
            ele.subtotalAmount =
                BigDecimalUtil.mul(ele.deliveryPrice ?: 0.0, ele.goodsNum)
        }
        // Set synchronously, so submitAllotOrder and approveOrder can read it right after the
        // call.
        calculationData.value = Pair(totalAmount, benefitAmount)
    }

    /**
     * 查询所有门店
     */
    fun getStoreList(type: Int = 1, resultCallback: ResultCallback) {
        viewModelScope.launch {
            resultCallback.before()
            when (val result = allotRepository.getAllStore()) {
                is Result.Success -> {
                    // The current store id comes from mKv, and "-1" is used when it is absent.
                    val curStoreId = mKv.decodeString("storeId", "-1") ?: "-1"
                    val list1 = arrayListOf<StoreBean>()
                    val list2 = arrayListOf<StoreBean>()
                    result.data.forEach { storeBean ->
                        if (storeBeanData != null) {
                            if (storeBeanData?.id != storeBean.id) {
                                list1.add(storeBean)
                            }
                        } else {
                            list1.add(storeBean)
                        }
                        // list2 holds every store except the current one and the selected
                        // delivering store.
                        if (curStoreId != storeBean.id) {
                            if (storeOutBeanData.value != null) {
                                if (storeOutBeanData.value?.id != storeBean.id) {
                                    list2.add(storeBean)
                                }
                            } else {
                                list2.add(storeBean)
                            }
                        }
                    }
                    // When the current id is "-1", a synthetic entry with id "-1", marked choose =
                    // true, is put first in list1. Its name and warehouse come from mKv.
                    if (curStoreId == "-1") {
                        list1.add(0, StoreBean(name = mKv.decodeString("store_name", "总部") ?: "总部", id = curStoreId, warehouseId = mKv.decodeString("warehouseId"), choose = true))
                    }
                    // Type 1 posts list2, type 2 posts list1 to storeOutListData, and type 3 posts
                    // the unfiltered result. Any other type posts nothing but still calls after().
                    when (type) {
                        1 -> storeListData.value = list2
                        2 -> storeOutListData.value = list1
                        3 -> storeListData.value = result.data
                    }
                    resultCallback.after()
                }

                is Result.Error -> resultCallback.error(result.exception.code, result.exception.errMsg)
            }
        }
    }





    fun submitAllotOrder(remarks: String? = null, resultCallback: ResultCallback) {
        viewModelScope.launch {
            // The checks run before before(), so validation errors arrive without a matching
            // before().
            if (storeBeanData == null) {
                resultCallback.error(-1, "没有选择门店")
                return@launch
            }
            val cartListX = cartGoodsData.value ?: arrayListOf()
            // Null deliveryPrice counts as 0. An empty cart passes this check and is submitted
            // with totals (0.0, 0.0).
            if (cartListX.any { (it.goodsNum <= 0.0) || (it.deliveryPrice ?: 0.0) <= 0.0 }) {
                resultCallback.error(-1, "商品价格或者数量不能为0")
                return@launch
            }
            calculationTotal(cartListX)
            val calculation = calculationData.value
            if (calculation == null) {
                resultCallback.error(-1, "选择的数据有误")
                return@launch
            }
            val outStoreId: String
            val outWarehouseId: String?
            val storeOutBean = storeOutBeanData.value
            // Without a chosen delivering store, the current store and warehouse from mKv are
            // used, with "-1" and "" as defaults.
            if (storeOutBean != null) {
                outStoreId = storeOutBean.id
                outWarehouseId = storeOutBean.warehouseId
            } else {
                outStoreId = mKv.decodeString("storeId", "-1") ?: "-1"
                outWarehouseId = mKv.decodeString("warehouseId", "")
            }
            // blitemNum carries the total quantity, and billAmount carries the summed amount.
            val params = AllotOrderReq(
                requireStoreId = storeBeanData!!.id,
                requireWarehouseId = storeBeanData?.warehouseId ?: "",
                deliverStoreId = outStoreId,
                deliverWarehouseId = outWarehouseId ?: "",
                billAmount = calculation.second,
                blitemNum = calculation.first,
                goodsMapMVOList = cartListX,
                remarks = remarks

            )
            resultCallback.before()
            when (val result = allotRepository.submitAllotOrder(params)) {
                is Result.Success -> {
                    allotOrderResultData.value = true
                    resultCallback.message("提交成功")
                    resultCallback.after()
                }

                is Result.Error -> resultCallback.error(result.exception.code, result.exception.errMsg)
            }
        }
    }


    fun getOrderDetail(id: String, type: Int, resultCallback: ResultCallback) {
        viewModelScope.launch {
            resultCallback.before()
            // Type 1 loads an inbound detail, and any other value loads an outbound detail.
            val result = if (type == 1) allotRepository.getInOrderDetail(id) else allotRepository.getOutOrderDetail(id)
            when (result) {
                is Result.Success -> {
                    // Copies each line's loaded quantity into orgGoodsNum, so it is kept while
                    // goodsNum is edited.
                    result.data.goodsMapMVOList.forEach { it.orgGoodsNum = it.goodsNum }
                    allotOrderData.value = result.data
                    resultCallback.after()
                }

                is Result.Error -> resultCallback.error(result.exception.code, result.exception.errMsg)
            }
        }
    }


    /**
     * 调入审核
     */
    fun approveOrder(resultCallback: ResultCallback) {
        viewModelScope.launch {
            // Without a loaded detail, this returns silently and calls no callback.
            val orderDetail = allotOrderData.value ?: return@launch
            // Totals are recomputed from the current, possibly edited, quantities. They are
            // written into the same detail object that is then sent.
            calculationTotal(orderDetail.goodsMapMVOList)
            val calculation = calculationData.value
            if (calculation == null) {
                resultCallback.error(-1, "选择的数据有误")
                return@launch
            }
            orderDetail.billAmount = calculation.second
            orderDetail.blitemNum = calculation.first
            resultCallback.before()
            val result = allotRepository.approveOrder(orderDetail)
            when (result) {
                is Result.Success -> {
                    allotOrderResultData.value = true
                    // A non-null differenceId from the server adds a message telling the user a
                    // transfer difference was generated.
                    if (result.data.differenceId != null) {
                        resultCallback.message("生成了调拨差异，请至云后台调拨模块调拨差异下查看明细")
                    }
                    resultCallback.after()
                }

                is Result.Error -> resultCallback.error(result.exception.code, result.exception.errMsg)
            }
        }
    }
}
