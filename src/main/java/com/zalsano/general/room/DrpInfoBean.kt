package com.zalsano.general.room

data class DrpInfoBean (
    val merchantId: String,
    val storeId: String,
    val goodsStr: String,
    val type: Int
)
