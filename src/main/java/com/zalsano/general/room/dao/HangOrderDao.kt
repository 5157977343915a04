/*
 * Room access to hang_order: upsert, delete by id and an observed full list.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zalsano.general.room.HangOrderBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface HangOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hangOrder: HangOrderBean)

    @Query("delete from hang_order where id= :id")
    fun delete(id: Int)

    @Transaction
    @Query("select * from hang_order")
    fun query(): Flow<List<HangOrderBean>>

    /**
     * Drops emissions equal to the previous list, so writes that leave the list unchanged are not
     * passed on.
     */
    fun getHangOrder(): Flow<List<HangOrderBean>> = query().distinctUntilChanged()
}
