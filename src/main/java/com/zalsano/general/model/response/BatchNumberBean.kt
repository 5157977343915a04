/*
 * One batch number entry; choose is the only mutable field and defaults to false.
 */
package com.zalsano.general.model.response

data class BatchNumberBean(
    val orderNo: String,
    val type: Int,
    val retaleIds: String,
    val warehouseId: Int,
    var choose:Boolean=false
)
