/*
 * Room access to onlineOrder: bulk upsert, and an observed list ordered with the newest
 * lastModifyDttm first.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalsano.general.room.OnlineOrderBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface OnlineDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(data: List<OnlineOrderBean>)

    @Query("SELECT * FROM onlineOrder order by lastModifyDttm desc")
    fun getAllOnlineOrder(): Flow<List<OnlineOrderBean>>

    /**
     * Same list, but only emissions that differ from the previous one by equals are passed on.
     */
    fun getAllOnlineOrderByChange(): Flow<List<OnlineOrderBean>> = getAllOnlineOrder().distinctUntilChanged()
}
