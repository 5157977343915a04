/*
 * Room access to the order table: single-row writes, delete by order number, and reads of
 * unsynced, unfinished or single orders within a store.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalsano.general.room.LocalOrderBean

@Dao
interface LocalOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(orderBean: LocalOrderBean)

    @Delete
    fun delete(orderBean: LocalOrderBean)

    @Update
    fun update(orderBean: LocalOrderBean)

    /**
     * order is an SQL keyword, hence the backquoted table name.
     */
    @Query("delete from `order` where orderNo= :orderNo")
    fun deleteOrderByNo(orderNo: String?)

    /**
     * Returns at most 30 rows with payFinish 1 and isSync 0 per call.
     */
    @Query("select * from `order` where merchantId= :merchantId and storeId= :storeId and isSync = 0 and payFinish = 1 limit 30")
    fun queryNoSyncOrder(merchantId: String?, storeId: String?): List<LocalOrderBean>

    /**
     * Rows with payFinish 0, with no sync test and no row limit.
     */
    @Query("select * from `order` where merchantId= :merchantId and storeId= :storeId and payFinish = 0")
    fun queryExceptOrder(merchantId: String?, storeId: String?): List<LocalOrderBean>

    @Query("select * from `order` where orderNo= :orderNo")
    fun queryOrder(orderNo: String?): LocalOrderBean
}
