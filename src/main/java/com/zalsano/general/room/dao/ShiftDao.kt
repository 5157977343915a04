/*
 * Room access to one cashier's shift rows in a store, split by whether endTime is empty.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalsano.general.room.ShiftBean

@Dao
interface ShiftDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(shiftBean: ShiftBean)

    @Delete
    fun delete(shiftBean: ShiftBean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(shiftBean: ShiftBean)

    /**
     * Returns rows whose endTime is exactly ''. A NULL endTime matches neither this query nor
     * queryShiftInfo, since = and != are never true against NULL.
     */
    @Query("select * from shift where merchantId = :merchantId and storeId = :storeId and cashierId = :cashierId and endTime = ''")
    fun queryUnShiftInfo(merchantId: String?, storeId: String?, cashierId: String?): List<ShiftBean>

    @Query("select * from shift where merchantId = :merchantId and storeId = :storeId and cashierId = :cashierId and endTime != ''")
    fun queryShiftInfo(merchantId: String?, storeId: String?, cashierId: String?): List<ShiftBean>
}
