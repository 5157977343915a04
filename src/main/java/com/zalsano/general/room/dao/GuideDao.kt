/*
 * Room access to the guide table: upsert of any number of rows, full clear and full read.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalsano.general.room.GuideBean

@Dao
interface GuideDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg guide: GuideBean)

    @Query("delete from guide")
    fun removeAllGuide()

    @Query("SELECT * FROM guide")
    fun queryGuideAll(): List<GuideBean>
}
