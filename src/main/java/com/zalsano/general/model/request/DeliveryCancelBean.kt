package com.zalsano.general.model.request

/**
 * 取消配送访问入参
 */
data class DeliveryCancelBean (
    /**
     * 是否确认 1-是 0-否
     */
    val isConfirm:Int,
    val orderNo : String,
)
