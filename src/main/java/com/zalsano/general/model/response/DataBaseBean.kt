package com.zalsano.general.model.response

/**
 * 基础分页返回实体
 */
data class DataBaseBean<T>(
    val current: Int,
    val pages: Int,
    val records: List<T>,
    val size: Int,
    val total: Int
)
