/*
 * Request holding one required, non-null trade number and nothing else.
 */
package com.zalsano.general.model.request

data class OrderPayDetailReq(
    val tradeNo: String/*交易单号*/
)
