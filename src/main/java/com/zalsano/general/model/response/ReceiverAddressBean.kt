package com.zalsano.general.model.response

/*
*收货人信息
* */
data class ReceiverAddressBean(
    val address: String
)
