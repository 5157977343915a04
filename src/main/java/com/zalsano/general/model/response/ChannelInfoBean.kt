package com.zalsano.general.model.response

/**
 * 收款通道信息
 */
data class ChannelInfoBean(
    var mchntNo: String?,
     var serialNum: String?
)
