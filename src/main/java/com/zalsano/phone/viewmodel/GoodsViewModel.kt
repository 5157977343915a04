/*
 * Holds the goods screens' state: category lists and goods lists read from the local Room
 * database, a barcode lookup that turns a scanned key into a cart entry, and a download that
 * replaces the local goods table with a server file. Category and goods lists come from DAO flows
 * that are collected on Dispatchers.IO and posted to LiveData. Scan results go to
 * searchGoodsListData when a choice is needed, to searchGoodsData when one cart entry can be
 * built, and to noSearchGoodsData when nothing matches. currCateId is shared between the network
 * category call and the database category observer so that the selected category survives list
 * updates. downloadFinish reports the outcome of both the category request and the goods download.
 */
package com.zalsano.phone.viewmodel

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.contro.GoodsContro
import com.zalsano.general.enums.GoodsStatus
import com.zalsano.general.enums.SpecType
import com.zalsano.general.model.Result
import com.zalsano.general.model.request.BaseSnReqBean
import com.zalsano.general.model.request.CartGoodsBean
import com.zalsano.general.model.request.GoodsReq
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.model.response.SpecGoodsBean
import com.zalsano.general.net.download.ProgressResponseListener
import com.zalsano.general.room.DBHelper
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Logger
import com.zalsano.general.utils.ResultCallback
import com.zalsano.phone.net.RequestManager
import com.zalsano.phone.repository.GoodsRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

open class GoodsViewModel : BaseViewModel(), GoodsContro {
    private val goodsRepository by lazy {
        GoodsRepository(
            Dispatchers.IO
        )
    }
    /**
     * Id of the category that was selected when the category request last succeeded; while it is
     * null, getGoodsCateByDB selects the first category instead.
     */
    private var currCateId: Int? = null
    /**
     * The single running collection for getGoodsByDB, kept so that a new category query can cancel
     * the old one.
     */
    private var goodsJob: Job? = null
    val goodsCateData = MutableLiveData<List<GoodsCategoryBean>>()
    val goodsListData = MutableLiveData<List<GoodsBean>>()// GoodsBean
    val searchGoodsListData = MutableLiveData<List<GoodsBean>>()

    val drpGoodsListData = MutableLiveData<List<DrpGoodsBean>>()// DrpGoodsBean
    /**
     * UnPeekLiveData is used for scan results, so a one-off result is not replayed like ordinary
     * LiveData would replay it.
     */
    val searchGoodsData = UnPeekLiveData<CartGoodsBean>()
    val noSearchGoodsData = UnPeekLiveData<Boolean>()
    /**
     * A SharedFlow built with no replay, so only collectors that are already active when a message
     * is emitted receive it.
     */
    val downloadFinish = MutableSharedFlow<String>()

    /**
     *  请求分类
     */
    fun getGoodsCateByNet(resultCallback: ResultCallback) {
        // The spec preload runs in its own coroutine and is not awaited, so categories may arrive
        // before spec names are loaded.
        getSpecNames()
        viewModelScope.launch {
            when (val result = goodsRepository.getGoodsAllCate()) {
                is Result.Success -> {
                    // On success, the result data itself is not used; the code only records the
                    // category that is currently selected in goodsCateData, presumably so the
                    // database observer can keep that choice when the refreshed rows arrive.
                    val selectCates = goodsCateData.value?.filter { it.select }
                    if (!selectCates.isNullOrEmpty()) {
                        currCateId = selectCates[0].id
                    }
                }
                is Result.Error -> {
                    // The error message is emitted to downloadFinish before the callback is told,
                    // so both the flow collectors and the caller see the same failure.
                    downloadFinish.emit(result.exception.errMsg)
                    resultCallback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }


    /**
     * 预加载规格名称
     */
    private fun getSpecNames() {
        viewModelScope.launch {
            goodsRepository.getGoodsSpec()
        }
    }

    fun getGoodsCateByDB() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission from the DAO flow is a fresh list, so the select flags are rewritten
            // on every update. If currCateId is 2, only the category with id 2 is marked; if it is
            // null, only index 0 is set to true and the other flags are left as they came.
            db.goodsDao().observeGoodsCate().collect {
                it.forEachIndexed { index, category ->
                    if (currCateId != null) {
                        category.select = currCateId == category.id
                    } else {
                        if (index == 0) {
                            category.select = true
                        }
                    }
                }
                // postValue is needed because this collector runs on Dispatchers.IO, not on the
                // main thread.
                goodsCateData.postValue(it)
            }
        }
    }

    fun getGoodsByDB(goodsCategoryId: Int, status: Int = 30) {
        // Cancelling first stops the previous category's flow, so its late emissions cannot
        // overwrite goodsListData with the wrong category.
        goodsJob?.cancel()
        goodsJob = viewModelScope.launch(Dispatchers.IO) {
            // storeId and merchantId are read from mKv with an empty-string default and scope the
            // DAO query; status defaults to 30 when the caller gives none.
            val sore = mKv.decodeString("storeId", "")
            val merchantId = mKv.decodeString("merchantId", "")
            db.goodsDao().getGoodsByChange(goodsCategoryId, status, sore, merchantId)
                .collect {
                    goodsListData.postValue(it)
                }
        }
    }

    /**
     * 扫码搜索商品
     */
    open fun getGoodsByScan(key: String, callback: ResultCallback) {
        viewModelScope.launch {
            val list = goodsRepository.getGoodsByKey(key)
            // Resolution order: more than one match lets the user choose; exactly one match is
            // checked for halt-sales or out status, and goods with specs or WIDGET pricing also go
            // to the choice list; only then is a cart entry built. With no match, spec barcodes
            // and then widget barcodes are tried.
            if (list.size > 1) {
                searchGoodsListData.value = list
            } else if (list.size == 1) {
                val it = list[0]
                when {
                    it.status == GoodsStatus.HALT_SALES.id -> {
                        callback.error(1006, "此商品已停售")
                    }

                    it.status == GoodsStatus.OUT.id -> {
                        callback.error(1006, "此商品已淘汰")
                    }

                    it.openSpecs || it.pricingMethod == SpecType.WIDGET.id -> {
                        searchGoodsListData.value = list
                    }

                    else -> {
                        // A plain single match becomes a cart entry with quantity 1.0, and a null
                        // lowestPrice becomes 0.0.
                        searchGoodsData.value = CartGoodsBean(
                            it.id,
                            it.goodsName,
                            it.retailPrice,
                            it.vipPrice,
                            it.plusVipPrice,
                            it.inventoryNum,
                            it.goodsImageUrl,
                            it.lowestPrice?.toDouble() ?: 0.0,
                            0.0,
                            0.0,
                            null,
                            null,
                            null,
                            null,
                            1.0,
                            0.0,
                            0.0,
                            0.0,
                            false,
                            false,
                            it.bargaining,
                            false,
                            it.openPlusPrice,
                            it.openVipPrice,
                            barCode = it.barCode,
                            goodsCategoryId = it.goodsCategoryId,
                            purchasePrice = it.purchasePrice
                        )
                    }
                }
            } else {
                // specGoodsList is stored as a JSON string, so it is parsed with Moshi into a list
                // of SpecGoodsBean before its barcodes can be compared with the key.
                val specGoodsBean = goodsRepository.getSpecGoodsByKey(key)
                if (specGoodsBean != null) {
                    val moshi = Moshi.Builder().build()
                    val specsList = Types.newParameterizedType(List::class.java, SpecGoodsBean::class.java)
                    val adapter = moshi.adapter<MutableList<SpecGoodsBean>>(specsList)
                    val asGoodsSpecsMapList = adapter.fromJson(specGoodsBean.specGoodsList)
                    specGoodsBean.asGoodsSpecsMapList = asGoodsSpecsMapList
                    asGoodsSpecsMapList?.forEach {
                        if (it.specsBarCode == key) {
                            // One cart entry is posted for each spec whose specsBarCode equals the
                            // key; its name is the goods name followed by the spec names in
                            // brackets.
                            searchGoodsData.postValue(
                                CartGoodsBean(
                                    it.goodsId,
                                    "${specGoodsBean.goodsName}(${it.specsNameList})",
                                    it.retailPrice,
                                    it.vipPrice,
                                    it.plusVipPrice,
                                    it.inventoryNum,
                                    it.specsImageUrl,
                                    it.lowestPrice,
                                    0.0,
                                    0.0,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0.0,
                                    0.0,
                                    0.0,
                                    0.0,
                                    false, false, false, false, false,
                                    it.vipPrice <= 0.0, null, specsId = it.specsId, barCode = it.specsBarCode, goodsCategoryId = specGoodsBean.goodsCategoryId, purchasePrice = specGoodsBean.purchasePrice
                                )
                            )
                        }
                    }
                } else {
                    // Keys shorter than 13 characters, or starting with "69", are reported as not
                    // found without a widget lookup.
                    if (key.length < 13 || key.startsWith("69")) {
                        noSearchGoodsData.postValue(true)
                    } else {
                        val widgetEntity = goodsRepository.getWidgetByKey(key)
                        if (widgetEntity != null) {
                            // Indices 7 through 11 of the key give five digits. With WIDGET
                            // pricing, "01250" becomes 1250 / 1000 = 1.25 at three decimal places;
                            // NUM pricing gives 1.0, and any other method gives 0.0.
                            val barCode = key.substring(7, 12)
                            val num = when (widgetEntity.pricingMethod) {
                                SpecType.NUM.id -> 1.0
                                SpecType.WIDGET.id -> BigDecimalUtil.div(barCode.toDouble(), 1000.0, 3)
                                else -> 0.0
                            }
                            val cartGoodsBean = CartGoodsBean(
                                widgetEntity.id,
                                widgetEntity.goodsName,
                                widgetEntity.retailPrice,
                                widgetEntity.vipPrice,
                                widgetEntity.plusVipPrice,
                                widgetEntity.inventoryNum,
                                widgetEntity.goodsImageUrl,
                                widgetEntity.lowestPrice?.toDouble() ?: 0.0,
                                0.0,
                                0.0,
                                null,
                                null,
                                null,
                                null,
                                num,
                                0.0,
                                0.0,
                                0.0,
                                false,
                                widgetEntity.pricingMethod == SpecType.WIDGET.id,
                                widgetEntity.bargaining,
                                false,
                                widgetEntity.openPlusPrice,
                                widgetEntity.openVipPrice,
                                barCode = widgetEntity.barCode,
                                goodsCategoryId = widgetEntity.goodsCategoryId,
                                purchasePrice = widgetEntity.purchasePrice
                            )
                            // The widget entry also flags WIDGET pricing, and it keeps the stored
                            // barCode rather than the scanned key.
                            searchGoodsData.value = cartGoodsBean
                        } else {
                            noSearchGoodsData.postValue(true)
                        }
                    }
                }
            }
        }
    }


    /**
     * 商品库下载
     */
    fun getGoodsFile(downloadFlag: Boolean, resultCallback: ResultCallback) {
        viewModelScope.launch {
            // downloadFlag is passed to the server in the request bean; a null URL means there is
            // nothing to download, and "" is emitted.
            when (val result = goodsRepository.getGoodsUrl(BaseSnReqBean().apply { this.downloadFlag = downloadFlag })) {
                is Result.Success -> {
                    if (result.data != null) {
                        // downloadGoodsFile starts its own IO coroutine, so this call returns
                        // before the download ends; the outcome arrives later through
                        // downloadFinish.
                        downloadGoodsFile(result.data, resultCallback)
                    } else {
                        downloadFinish.emit("")
                    }
                }
                is Result.Error -> {
                    resultCallback.error(result.exception.code, result.exception.errMsg)
                    downloadFinish.emit(result.exception.errMsg)
                }
            }
        }
    }

    private fun downloadGoodsFile(path: String, resultCallback: ResultCallback) {
        viewModelScope.launch(Dispatchers.IO) {
            RequestManager.instance.downFile(
                path,
                Environment.getExternalStorageDirectory().path,
                "goods.json",
                object : ProgressResponseListener {
                    override fun onResponseProgress(readByte: Long, contentLength: Long, done: Boolean) {
                        // A content length of -1 is only logged, and the download is allowed to
                        // continue.
                        if (contentLength == -1L) {
                            Logger.e("需要下载的文件异常")
                        }
                    }
                },
                { goodsStr ->
                    val before = System.currentTimeMillis()
                    // Every stored goods row is removed before the new file is parsed, so an empty
                    // parse leaves the table empty and emits "暂无商品".
                    DBHelper.getDB().goodsDao().removeAllGoods()
                    val goods = downloadGoods(goodsStr)
                    if (goods.isEmpty()) {
                        downloadFinish.emit("暂无商品")
                    } else {
                        DBHelper.getDB().goodsDao().saveGoods(goods)
                        downloadFinish.emit("")
                    }
                    val after = System.currentTimeMillis()
                    Logger.d("解析使用时长： ${after - before}")
                },
                { errMsg, code ->
                    downloadFinish.emit(errMsg)
                }
            )
        }
    }

    fun searchGoodsByManual(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val sore = mKv.decodeString("storeId", "")
            val merchantId = mKv.decodeString("merchantId", "")
            val searchData = db.goodsDao().getGoodsByKey(key, storeId = sore, merchantId = merchantId)
            if (searchData.isNotEmpty()) {
                val goodsList = mutableListOf<GoodsBean>()
                searchData.forEach {
                    // Only goods in NORMAL or STOP_BUY status are kept from the manual search;
                    // other statuses are dropped.
                    if (it.status == GoodsStatus.NORMAL.id || it.status == GoodsStatus.STOP_BUY.id) {
                        goodsList += it
                    }
                }
                goodsListData.postValue(goodsList)
            } else {
                // An empty result still posts an empty list, so the screen clears its earlier
                // goods instead of keeping them.
                goodsListData.postValue(mutableListOf())
            }
        }
    }

    /**
     * 商品搜索
     */
    fun getGoodsByStore(
        key: String? = null,
        goodsCategoryId: Int? = null,
        storeId: String? = null,
        warehouseId: Int? = null,
        statusList: List<Int>? = null,
        type: Boolean? = null,
        callback: ResultCallback
    ) {
        viewModelScope.launch {
            callback.before()
            val goodsReq = GoodsReq()
            // A missing storeId is sent as "-1"; the type flag is sent as clearWarehouseId and key
            // is sent as otherName.
            goodsReq.storeId = storeId ?: "-1"
            goodsReq.goodsCategoryId = goodsCategoryId
            goodsReq.statusList = statusList
            goodsReq.clearWarehouseId = type
            goodsReq.warehouseId = warehouseId
            goodsReq.otherName = key

            when (val result = goodsRepository.goodsSearch(goodsReq)) {
                is Result.Success -> {
                    // callback.after is called only when records are found; an empty page goes to
                    // callback.error with code 1006 and leaves drpGoodsListData unchanged.
                    if(result.data.records.isNotEmpty()){
                        drpGoodsListData.value = result.data.records
                        callback.after()
                    }else{
                        callback.error(1006, "没有搜索到商品")
                    }
                }
                is Result.Error -> {
                    callback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }

}
