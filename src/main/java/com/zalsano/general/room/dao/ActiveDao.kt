/*
 * Room access to the active table: bulk upsert, full clear, and two lookups of rows whose time
 * window strictly contains a given timestamp.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalsano.general.room.ActivitiesBean

@Dao
interface ActiveDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveActivities(baseList: List<ActivitiesBean>)

    @Query("delete from active")
    fun removeAllActivities()

    /**
     * An empty or null userChannelIds matches any userType; otherwise it must equal userType
     * exactly. A null userType therefore finds only rows with null or empty userChannelIds.
     */
    @Query("select * from active where userChannel != 20 and (userChannelIds is null or userChannelIds = '' or userChannelIds = :userType) and startTimestamp < :startTime and endTimestamp > :startTime")
    fun getActivityByGoodsTimeAndMember(userType: String?, startTime: Long): List<ActivitiesBean>

    @Query("select * from active where userChannel !=30 and startTimestamp < :startTime and endTimestamp > :startTime")
    fun getActivityByGoodsTimeAndUser(startTime: Long): List<ActivitiesBean>
}
