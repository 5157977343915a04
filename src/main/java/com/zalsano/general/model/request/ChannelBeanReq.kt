/*
 * Request payload holding one required, non-null sn string.
 */
package com.zalsano.general.model.request

data class ChannelBeanReq (
    var sn: String
)
