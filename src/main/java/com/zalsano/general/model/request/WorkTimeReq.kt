/*
 * Data holder for a serial string sn and an int status that defaults to 10.
 */
package com.zalsano.general.model.request

data class WorkTimeReq(
    var sn: String,
    val status: Int = 10,
)
