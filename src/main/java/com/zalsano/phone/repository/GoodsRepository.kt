/*
 * Implements the Goods operations for the phone client by combining server calls with the local
 * database. Most methods switch to the injected dispatcher, which defaults to IO, and wrap one
 * apiStore call in request with a label string, producing a Result. A few methods also write what
 * they fetched into local tables: spec names, and the whole category list. The key lookups read
 * goods rows filtered by the store and merchant ids kept in mKv.
 */
package com.zalsano.phone.repository

import com.zalsano.general.enums.LoadType
import com.zalsano.general.model.Result
import com.zalsano.general.model.request.AddGoodsReq
import com.zalsano.general.model.request.BaseSnReqBean
import com.zalsano.general.model.request.CurrReq
import com.zalsano.general.model.request.GoodsCateReq
import com.zalsano.general.model.request.GoodsReq
import com.zalsano.general.model.request.ReadjustPriceReq
import com.zalsano.general.model.request.SupplierReq
import com.zalsano.general.model.response.CloudGoodsBean
import com.zalsano.general.model.response.DataBaseBean
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.model.response.GoodsCateBean
import com.zalsano.general.model.response.ReqsBaseBean
import com.zalsano.general.model.response.StaticTypeBean
import com.zalsano.general.repository.Goods
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.phone.net.RequestManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * Goods data for the phone client: network calls run on the injected dispatcher and come back as a
 * Result; lookups by key read the local goods table of the logged-in store.
 */
@Suppress("UNCHECKED_CAST")
class GoodsRepository(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : Goods() {

    /**
     * A getter, not a stored value: every call reads RequestManager.instance.apiStore again, so
     * each request uses whatever RequestManager holds at that moment.
     */
    private val apiStore get() = RequestManager.instance.apiStore

    override suspend fun addGoods(goods: AddGoodsReq): Result<Any> = withContext(dispatcher) {
        // The cast widens the response to ReqsBaseBean<Any> so request can yield Result<Any>. It
        // is unchecked, hence the class-level suppression.
        request("添加商品") { apiStore.addGoods(goods) as ReqsBaseBean<Any> }
    }

    override suspend fun addCategories(params: GoodsCateReq): Result<Any> = withContext(dispatcher) {
        request("编辑商品分类") { apiStore.addGoodsCate(params) as ReqsBaseBean<Any> }
    }

    override suspend fun getSupplier(params: SupplierReq) {
        withContext(dispatcher) { request("获取供货商列表") { apiStore.getSupplier(params) } }
    }

    /**
     * Runs the category source through CacheRepository.getData; the collector only logs.
     */
    override suspend fun getGoodsCategories() {
        // Not wrapped in withContext, so the flow is collected in the caller's context unless
        // getData changes it. LoadType.NET is the load mode handed to getData.
        getData(LoadType.NET, GoodsCategoriesDataListener(this))
            .onStart { GoodsCategoriesFlowStart()(this) }
            .onCompletion { GoodsCategoriesFlowCompletion()(this, it) }
            .collect(GoodsCategoriesCollector)
    }

    /**
     * Spec names are stored in the spec table, where the goods screens look them up by id.
     */
    override suspend fun getGoodsSpec() {
        withContext(dispatcher) {
            val result = request("获取商品规格") { apiStore.getSpecNames() }
            // Only a success is saved. On failure the stored spec table is left as it was.
            if (result is Result.Success) db.goodsDao().saveSpec(result.data)
        }
    }

    override suspend fun readjustPrice(params: ReadjustPriceReq): Result<Any> = withContext(dispatcher) {
        request("商品调价") { apiStore.readjustPrice(params) }
    }

    override suspend fun getWidgetByKey(key: String): GoodsBean = withContext(dispatcher) {
        // Delegates to GoodsWidgetByKeyQuery, invoked with this coroutine scope as its argument.
        GoodsWidgetByKeyQuery(key, this@GoodsRepository)(this)
    }

    override suspend fun getGoodsCate(parentId: Int): Result<List<GoodsCateBean>> = withContext(dispatcher) {
        request("获取商品分类") { apiStore.goodsCate(GoodsCateReq(parentId)) }
    }

    override suspend fun getGoodsUrl(params: BaseSnReqBean): Result<String> = withContext(dispatcher) {
        request("获取商品库地址") { apiStore.goodsFileUrl(params) }
    }

    override suspend fun getGoods(params: GoodsReq): Result<DataBaseBean<GoodsBean>> = withContext(dispatcher) {
        request("获取商品") { apiStore.getGoods(params) }
    }

    override suspend fun getGoodsType(): Result<List<StaticTypeBean>> = withContext(dispatcher) {
        request("获取商品类型") { apiStore.getStaticData("AS_GOODS", "GOODS_TYPE") }
    }

    /**
     * Returned as is, without switching dispatcher. The collector decides where the flow is
     * collected.
     */
    override suspend fun queryGoodsCategory(): Flow<List<GoodsCategoryBean>> = db.goodsDao().observeGoodsCate()

    override suspend fun getGoodsByBarcode(
        otherName: String?,
        barcode: String?,
        storeId: String,
        isOpenCombination: Int?,
        statusList: List<Int>?
    ): Result<DataBaseBean<DrpGoodsBean>> = withContext(dispatcher) {
        request("通过条码获取商品") {
            // Every filter is passed through as given. Null filters go into GoodsReq as null.
            apiStore.drpGoodsSearch(GoodsReq(barCode = barcode, storeId = storeId, isOpenCombination = isOpenCombination, statusList = statusList, otherName = otherName))
        }
    }

    /**
     * Same filters as getGoodsByBarcode, answered as a plain list.
     */
    suspend fun getGoodsByBarcode1(
        otherName: String? = null,
        barcode: String? = null,
        storeId: String,
        isOpenCombination: Int? = null,
        statusList: List<Int>? = null
    ): Result<List<DrpGoodsBean>> = withContext(dispatcher) {
        request("通过条码获取商品") {
            // Unlike getGoodsByBarcode, this calls apiStore.getGoodsByBarcode, so the answer is a
            // list rather than a DataBaseBean.
            apiStore.getGoodsByBarcode(GoodsReq(barCode = barcode, storeId = storeId, isOpenCombination = isOpenCombination, statusList = statusList, otherName = otherName))
        }
    }

    /**
     * The categories replace the local goods_category table, whose flow then updates the screens.
     */
    override suspend fun getGoodsAllCate(): Result<List<GoodsCategoryBean>> = withContext(dispatcher) {
        // netWork fetches the categories directly, without the flow that getGoodsCategories
        // collects.
        GoodsCategoriesDataListener(this@GoodsRepository).netWork().also {
            if (it is Result.Success) {
                // The table is cleared before saving, so categories gone from the server disappear
                // locally. A failed fetch leaves the old table untouched.
                db.goodsDao().removeAllCate()
                db.goodsDao().saveCate(it.data)
            }
        }
    }

    override suspend fun verifyGoodsName(goodsName: String): Result<Boolean> = withContext(dispatcher) {
        // The unchecked cast lets request produce Result<Boolean> from the server response.
        request("验证商品名称") { apiStore.verifyGoodsName(CurrReq(goodsName)) as ReqsBaseBean<Boolean> }
    }

    override suspend fun verifyBarCode(barCode: String): Result<Boolean> = withContext(dispatcher) {
        request("验证条码") { apiStore.verifyBarCode(barCode) }
    }

    override suspend fun goodsCloud(barCode: String): Result<CloudGoodsBean> = withContext(dispatcher) {
        request("云端商品") { apiStore.goodsCloud(barCode) }
    }

    override suspend fun getGoodsByKey(key: String, openCombination: Int?, father: Boolean?): List<GoodsBean> =
        withContext(dispatcher) {
            // Store and merchant ids are read from mKv on every call and default to an empty
            // string when absent.
            db.goodsDao().getGoodsByKey(key, storeId = mKv.decodeString("storeId", ""), merchantId = mKv.decodeString("merchantId", ""))
        }

    override suspend fun getSpecGoodsByKey(key: String): GoodsBean = withContext(dispatcher) {
        // Filtered by the same store and merchant ids as getGoodsByKey, read fresh from mKv.
        db.goodsDao().getSpecGoodsByKey(key, mKv.decodeString("storeId", ""), mKv.decodeString("merchantId", ""))
    }

    /**
     * 商品搜索
     */
    suspend fun goodsSearch(goodsReq: GoodsReq): Result<DataBaseBean<DrpGoodsBean>> = withContext(dispatcher) {
        // Sends the caller's GoodsReq unchanged, unlike the barcode lookups, which build one from
        // separate filters.
        request("商品搜索") { apiStore.goodsSearch(goodsReq) }
    }
}
