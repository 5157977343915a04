/*
 * Room access to other_pay: upsert of any number of rows, deletion of every row, and a read of all
 * of them.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalsano.general.room.OtherPayTypeBean

@Dao
interface OtherPayDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg otherPay: OtherPayTypeBean)

    @Query("delete from other_pay")
    fun removeAll()

    @Query("SELECT * FROM other_pay")
    fun queryOtherPayAll(): List<OtherPayTypeBean>
}
