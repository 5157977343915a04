/*
 * Room access to the scale table: a plain insert that throws on an existing key, delete and update
 * by primary key, and a full read.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalsano.general.room.ScaleBean

@Dao
interface ScaleDao {

    @Insert
    fun insert(scaleBean: ScaleBean)

    @Delete
    fun delete(scaleBean: ScaleBean)

    @Update
    fun update(scaleBean: ScaleBean)

    @Query("select * from scale")
    fun query(): List<ScaleBean>
}
