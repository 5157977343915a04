/*
 * Wraps the single required sn value sent with a report request.
 */
package com.zalsano.general.model.request

data class ReportReq(var sn: String)
