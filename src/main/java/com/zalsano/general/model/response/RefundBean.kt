/*
 * Wraps a result code around a refund list of any element type.
 */
package com.zalsano.general.model.response

data class RefundBean<T>(
    val result_code: Int,
    val refund_list: List<T>
)
