package com.zalsano.general.model.response

/**
 * auth
 */
data class RespWxAuthInfo(

    val appid: String,

    val nonce_str: String,

    val sign: String,

    val return_msg: String,

    val return_code: String,

    val authinfo: String,

    val mch_id: String,

    val sub_mch_id: String
)
