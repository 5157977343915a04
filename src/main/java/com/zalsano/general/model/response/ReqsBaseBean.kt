/*
 * Generic response envelope putting msg, an optional errorMsg, status and code around typed data.
 */
package com.zalsano.general.model.response

data class ReqsBaseBean <T> (
    val msg: String,
    val errorMsg: String?,
    val status: Int,
    val code: Int,
    val data: T
)
