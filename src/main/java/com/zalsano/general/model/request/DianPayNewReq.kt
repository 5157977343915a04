package com.zalsano.general.model.request

/**
 * Only orderNo is non-nullable; no field has a default, so every argument must be passed
 * explicitly.
 */
data class DianPayNewReq(
    var authCode: String?,      // 条形码
    var dbyMchntNo: String?,
    var deviceSn: String?,      // 设备号
    var orderNo: String ,        // 订单号
    var merchantId: String?,    // 单位id
    var merchantName: String?,  // 单位名称
    var orderAmt: Double?,
    var orderType: String?,
    var shopId: String?,        // 门店id
    var shopName: String?,      // 门店名称
    var merchantCode: String?,  // 单位code
    var storeCode: String?,     // 门店code
    var serialNum : String?,    // 点餐号
    var userRelateCode: String?, // 税号
)
