/*
 * Room access to the label table: insert, update and an observed full list.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalsano.general.room.LabelTemplateBean
import kotlinx.coroutines.flow.Flow

@Dao
interface LabelDao {

    /**
     * No conflict strategy is set, so Room aborts and throws if the primary key already exists.
     */
    @Insert
    fun insert(tableTemplate: LabelTemplateBean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(tableTemplate: LabelTemplateBean)

    @Query("select * from label")
    fun queryObserver(): Flow<List<LabelTemplateBean>>
}
