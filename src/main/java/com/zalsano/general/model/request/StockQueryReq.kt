/*
 * Stock query request extending PageBean; storeId may be null, otherName is required.
 */
package com.zalsano.general.model.request

data class StockQueryReq(var storeId: String? = null, var otherName: String) : PageBean()
