/*
 * Room access to the goods, goods_category and spec tables. Writes are upserts by primary key or
 * full clears. Reads filter goods by store and merchant, then by category, pricing method,
 * supplier or a search key. Flow-returning queries re-emit whenever the table changes, and
 * getGoodsByChange wraps getGoodsByCate to drop an emission equal to the one before it.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.general.room.SpecBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface GoodsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGoods(goods: GoodsBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGoods(goods: List<GoodsBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCate(cate: List<GoodsCategoryBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSpec(specList: List<SpecBean>)

    /**
     * Update rewrites rows matched by primary key; goods not already in the table are not
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateGoods(vararg goods: GoodsBean)

    @Query("delete from goods where id= :id")
    fun deleteGoodsById(id: Int)

    @Query("delete from goods_category")
    fun removeAllCate()

    @Query("delete from goods")
    fun removeAllGoods()

    /**
     * Rows with status 10 are always included alongside the requested status, and at most 100 rows
     * come back.
     */
    @Transaction
    @Query("SELECT * FROM goods where storeId= :storeId and merchantId= :merchantId and goodsCategoryId= :id and (status = 10 or status = :status) limit 100")
    fun getGoodsByCate(id: Int, status: Int, storeId: String?, merchantId: String?): Flow<List<GoodsBean>>

    /**
     * distinctUntilChanged compares whole lists with equals, so a table change that leaves this
     * result equal is not passed on.
     */
    fun getGoodsByChange(id: Int, status: Int, storeId: String?, merchantId: String?): Flow<List<GoodsBean>> =
        getGoodsByCate(id, status, storeId, merchantId).distinctUntilChanged()

    /**
     * Same category filter, but with no status test and no row limit, and read once rather than
     * observed.
     */
    @Query("SELECT * FROM goods where goodsCategoryId= :cate and storeId= :storeId and merchantId= :merchantId")
    fun getGoodsByCate2(cate: Int, storeId: String?, merchantId: String?): List<GoodsBean>

    @Transaction
    @Query("SELECT * FROM goods where supplierId= :supplierId")
    fun getGoodsBySupplier(supplierId: Int): List<GoodsBean>

    @Transaction
    @Query("SELECT * FROM goods where (pricingMethod= 30 or pricingMethod= 20) and goodsCategoryId= :goodsCategoryId and storeId= :storeId and merchantId= :merchantId")
    fun getWidgetGoods(goodsCategoryId: Int, storeId: String?, merchantId: String?): List<GoodsBean>

    /**
     * The key is matched as a substring of five columns. A null key makes each LIKE pattern null,
     * so no row matches.
     */
    @Transaction
    @Query("SELECT * FROM goods where (pricingMethod= 30 or pricingMethod= 20) and storeId= :storeId and merchantId= :merchantId and (artNo like '%'||:key||'%' or barCode like '%'||:key||'%' or mnemonicCode like '%'||:key||'%' or goodsRestBarcode like '%'||:key||'%' or goodsName like'%'||:key||'%')")
    fun getWeightGoodsByCate(key: String?, storeId: String?, merchantId: String?): List<GoodsBean>

    @Query("SELECT * FROM goods_category")
    fun queryGoodsCate(): List<GoodsCategoryBean>

    /**
     * Ordered by code, unlike queryGoodsCate, which sets no order.
     */
    @Query("SELECT * FROM goods_category order by code")
    fun observeGoodsCate(): Flow<List<GoodsCategoryBean>>

    // single is the row limit: 100, as in getGoodsByCate, whose results fill the same goods list.
    @Transaction
    @Query("SELECT * FROM goods where storeId= :storeId and merchantId= :merchantId and (artNo= :key or barCode like '%'||:key||'%' or mnemonicCode like '%'||:key||'%' or goodsName like '%'||:key||'%' or goodsRestBarcode like '%'||:key||'%') limit :single")
    fun getGoodsByKey(key: String?, single: Int = 100, storeId: String?, merchantId: String?): List<GoodsBean>

    /**
     * Exact artNo or barCode match across every store and merchant; returns null when nothing
     * matches.
     */
    @Transaction
    @Query("SELECT * FROM goods where artNo= :key or barCode= :key limit 1")
    fun getGoodsByKey(key: String?): GoodsBean?

    @Transaction
    @Query("select * from goods where storeId= :storeId and merchantId= :merchantId and specGoodsList like '%'||:key||'%' limit 1")
    fun getSpecGoodsByKey(key: String?, storeId: String?, merchantId: String?): GoodsBean

    /**
     * Exact match on any of four code columns within the store; only the first row is returned.
     */
    @Query("select * from goods where storeId= :storeId and merchantId= :merchantId and (artNo= :goodsNo or pluCode= :goodsNo or customPluCode= :goodsNo or barCode= :goodsNo) limit 1")
    fun queryGoodsByGoodsNo(goodsNo: String?, storeId: String?, merchantId: String?): GoodsBean

    @Query("select * from goods where storeId= :storeId and merchantId= :merchantId")
    fun getAllGoods(storeId: String?, merchantId: String?): List<GoodsBean>

    /**
     * Returns null when no spec has that id.
     */
    @Query("SELECT * FROM spec where id= :id")
    fun getSpecNameById(id: Int): SpecBean?

    @Query("Select count(*) from goods")
    fun count(): Int
}
