/*
 * Request holding only an order number, which callers must always supply.
 */
package com.zalsano.general.model.request

data class OrderGoodsReq(
    var orderNo: String
)
