/*
 * Holds one inventory-check order record: order and batch numbers, warehouse, creator and modifier
 * stamps, plus integer status, type and review codes.
 */
package com.zalsano.general.model.response

data class CheckInveOrderBean(
    val batchOrderNo: String,
    val createBy: Int,
    val createDttm: String,
    val id: Int,
    val lastModifyBy: Int,
    val lastModifyDttm: String,
    val orderNo: String,
    val reviewerStatus: Int,
    val status: Int,
    val type: Int,
    val voucherDttm: String,
    val voucherName: String,
    val warehouseId: Int,
    val warehouseName: String
)
