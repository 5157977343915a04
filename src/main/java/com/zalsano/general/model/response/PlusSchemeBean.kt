package com.zalsano.general.model.response

/**
 * PSDK获取plus类型方案返回资料
 */

data class PlusSchemeBean(
        val endDttm: String,
        val id: Int,
        val name: String,
        val productMoney: Double,
        val startDttm: String,
        val type: Int,
        var isSelected: Boolean = false
)
