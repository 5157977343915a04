/*
 * Room entity for the label table describing a printable label template: size, paper sensor type,
 * orientation, gap, template text, horizontal spacing and column count.
 */
package com.zalsano.general.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zalsano.general.model.LabelModel

/**
 * Inserting with id 0 gets a generated key; column is stored under the name labelColumn, and
 * select and model are never saved.
 */
@Entity(tableName = "label")
data class LabelTemplateBean(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    var style: Int,
    var name: String,
    var width: Int,
    var height: Int,
    var labelSensor: Int = 0,//纸张类型 0连续纸 1间隙纸 2黑标
    var direction: Int = 1,//标签方向 1纵向 2横向
    var gap: Int = 5,//间隙
    var template: String = "",//标签模板
    var spacingH: Int = 0,//标签之间水平间距
    @ColumnInfo(name = "labelColumn")
    var column: Int = 1//打印列数
) {
    @Ignore
    var select = false

    @Ignore
    var model: List<LabelModel> = emptyList()
}
