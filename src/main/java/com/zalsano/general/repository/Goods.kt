/*
 * Declares the abstract goods repository. It covers adding goods and categories, price
 * readjustment, category, type and cloud lookups, name and barcode checks, and queries by barcode
 * or key. Most calls return a Result wrapper. getWidgetByKey and getSpecGoodsByKey return a
 * GoodsBean directly, getGoodsByKey returns a plain list, and queryGoodsCategory returns a Flow.
 * getSupplier, getGoodsCategories and getGoodsSpec return Unit, so any data they load is not
 * handed back to the caller.
 */
package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.AddGoodsReq
import com.zalsano.general.model.request.BaseSnReqBean
import com.zalsano.general.model.request.GoodsCateReq
import com.zalsano.general.model.request.GoodsReq
import com.zalsano.general.model.request.ReadjustPriceReq
import com.zalsano.general.model.request.SupplierReq
import com.zalsano.general.model.response.CloudGoodsBean
import com.zalsano.general.model.response.DataBaseBean
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.model.response.GoodsCateBean
import com.zalsano.general.model.response.StaticTypeBean
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.room.GoodsCategoryBean
import kotlinx.coroutines.flow.Flow

abstract class Goods : BaseRepository() {

    /**
     * 添加商品
     */
    abstract suspend fun addGoods(goods: AddGoodsReq): Result<Any>

    /**
     * 编辑商品分类
     */
    abstract suspend fun addCategories(params: GoodsCateReq): Result<Any>

    /**
     * 获取供货商列表
     */
    abstract suspend fun getSupplier(params: SupplierReq)

    /**
     * 获取商品分类列表
     */
    abstract suspend fun getGoodsCategories()

    /**
     * 获取商品规格
     */
    abstract suspend fun getGoodsSpec()

    /**
     * Returns Result<Any>, so callers can tell success from failure but get no typed payload.
     */
    abstract suspend fun readjustPrice(params: ReadjustPriceReq): Result<Any>

    /**
     * Returns the GoodsBean unwrapped, with no Result to carry a failure, unlike getGoodsCate or
     * getGoods.
     */
    abstract suspend fun getWidgetByKey(key: String): GoodsBean

    /**
     * 获取商品分类
     */
    abstract suspend fun getGoodsCate(parentId: Int): Result<List<GoodsCateBean>>

    abstract suspend fun getGoodsUrl(params: BaseSnReqBean): Result<String>


    abstract suspend fun getGoods(params: GoodsReq): Result<DataBaseBean<GoodsBean>>


    abstract suspend fun getGoodsType(): Result<List<StaticTypeBean>>

    /**
     * The function itself suspends and hands back a Flow. Category lists arrive only when that
     * flow is collected.
     */
    abstract suspend fun queryGoodsCategory(): Flow<List<GoodsCategoryBean>>

    /**
     * Only storeId is required. The name, barcode, combination flag and status filters default to
     * null, so callers can pass just the filters they need by name.
     */
    abstract suspend fun getGoodsByBarcode(
        otherName: String? = null,
        barcode: String? = null,
        storeId: String,
        isOpenCombination: Int? = null,
        statusList: List<Int>? = null
    ): Result<DataBaseBean<DrpGoodsBean>>


    /**
     * Unlike queryGoodsCategory, this returns the full category list once, wrapped in a Result,
     * instead of as a Flow.
     */
    abstract suspend fun getGoodsAllCate(): Result<List<GoodsCategoryBean>>

    abstract suspend fun verifyGoodsName(goodsName: String): Result<Boolean>

    abstract suspend fun verifyBarCode(barCode: String): Result<Boolean>
    abstract suspend fun goodsCloud(barCode: String): Result<CloudGoodsBean>

    /**
     * 根据bar code其他字段查询Goods
     */

    abstract suspend fun getGoodsByKey(key: String, openCombination: Int? = null, father: Boolean? = null): List<GoodsBean>

    /**
     * Like getWidgetByKey, this returns a single GoodsBean unwrapped rather than a Result.
     */
    abstract suspend fun getSpecGoodsByKey(key: String): GoodsBean

}
