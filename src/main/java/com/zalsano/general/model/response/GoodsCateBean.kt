package com.zalsano.general.model.response

/**
 * 分类
 */
data class GoodsCateBean(
    val id: Int,
    val name: String,
    val parentId: Int
)
