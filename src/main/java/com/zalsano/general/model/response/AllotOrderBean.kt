/*
 * Summarizes an allocation order for a list, with id and billAmount kept as strings.
 */
package com.zalsano.general.model.response

data class AllotOrderBean(
    val id: String,
    val orderNo: String,
    val createDttm: String,
    val billAmount: String,
    val requireStoreName: String,
    val auditStatus: Int,
    val distributionStoreName: String
)
