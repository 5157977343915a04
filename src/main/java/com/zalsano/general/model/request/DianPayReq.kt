/*
 * Payment request data: amount, auth code, order number, type, optional serial.
 */
package com.zalsano.general.model.request

data class DianPayReq(var orderAmt: String,var authCode: String,var extOrderNo: String,var orderType: String,var serialNum: String? = null)
