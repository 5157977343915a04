package com.zalsano.general.model.request

//微信支付授权码
data class WxPayAuthReq(
    var sn: String,//// 	机器机身码
    var rawData: String,// 	上游付款方授权码
)
