/*
 * Room access to drp_info rows filtered by merchant and store and, for single rows, by type.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalsano.general.room.DrpInfoBean

@Dao
interface DrpInfoDao {

    /**
     * REPLACE overwrites any existing row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(drpInfoBean: DrpInfoBean)

    /**
     * In SQL, = is never true against NULL, so a null merchantId or storeId deletes or finds
     * nothing.
     */
    @Query("delete from drp_info where merchantId = :merchantId and storeId = :storeId and type = :type")
    fun delete(merchantId: String?, storeId: String?, type: Int)

    @Query("select * from drp_info where merchantId = :merchantId and storeId = :storeId and type = :type")
    fun query(merchantId: String?, storeId: String?, type: Int): DrpInfoBean?

    @Query("select * from drp_info where merchantId = :merchantId and storeId = :storeId")
    fun queryAll(merchantId: String?, storeId: String?): List<DrpInfoBean>
}
