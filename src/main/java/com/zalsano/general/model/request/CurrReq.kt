/*
 * Request payload with one optional name, so CurrReq() with no arguments is valid.
 */
package com.zalsano.general.model.request

data class CurrReq(
var name:String?=null
)
