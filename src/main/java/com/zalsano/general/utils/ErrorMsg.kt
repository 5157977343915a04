/*
 * Holds the user-facing error texts, each picked once when the object is first accessed. The
 * choice depends only on the default locale's language code: "en" gets the English text, and any
 * other language gets the Chinese text. For example, a device set to en_US shows English, while
 * fr_FR falls back to Chinese. Because the texts are chosen only at that first access, a later
 * change of locale leaves them as they were. The properties are public vars, so callers can
 * overwrite a text at runtime.
 */
package com.zalsano.general.utils

import java.util.Locale

object ErrorMsg {
    var SERVER_ERROR: String
    var SERVER_ERROR_404: String
    var SERVER_UNSTART: String
    var UNSAFE: String
    var OTHER_ERROR: String
    var TIMEOUT: String
    var DATA_FORMAT_ERROR: String
    var NETWORK_UNAVAILABLE: String
    var CASHIER_NOT_EXIST: String
    var WRONG_PWD: String
    var PHONE_EXIST: String
    var NOT_VERIFY: String

    /**
     * Every property is assigned here, so each one needs no initializer at its declaration. Each
     * branch compares the lowercase two-letter language code, so a region such as en_GB still
     * matches "en".
     */
    init {
        SERVER_ERROR =
            when(Locale.getDefault().language) {
                "en" -> "Server exception"
                else -> "服务器异常"
            }
        SERVER_ERROR_404 =
            when(Locale.getDefault().language) {
                "en" -> "Server connection error"
                else -> "服务器连接错误"
            }
        SERVER_UNSTART =
            when(Locale.getDefault().language) {
                "en" -> "Server not started"
                else -> "网络响应过慢"
            }
        UNSAFE =
            when(Locale.getDefault().language) {
                "en" -> "Insecure network"
                else -> "不安全的网络环境"
            }
        OTHER_ERROR =
            when(Locale.getDefault().language) {
                "en" -> "Other errors"
                else -> "其他异常"
            }
        TIMEOUT =
            when(Locale.getDefault().language) {
                "en" -> "Connection timed out, please check the network"
                else -> "连接超时,请检查网络"
            }
        DATA_FORMAT_ERROR =
            when(Locale.getDefault().language) {
                "en" -> "Data format is abnormal"
                else -> "数据格式异常"
            }
        NETWORK_UNAVAILABLE =
                when(Locale.getDefault().language) {
                    "en" -> "Network unavailable"
                    else -> "网络不可用"
                }
        CASHIER_NOT_EXIST =
                when(Locale.getDefault().language) {
                    "en" -> "The account does not exist, please connect to the network to log in"
                    else -> "账号不存在，请连接网络登录"
                }
        WRONG_PWD =
                when(Locale.getDefault().language) {
                    "en" -> "Wrong password"
                    else -> "密码错误"
                }
        PHONE_EXIST =
                when(Locale.getDefault().language) {
                    "en" -> "Phone number already exists"
                    else -> "手机号已存在"
                }
        NOT_VERIFY =
                when(Locale.getDefault().language) {
                    "en" -> "The order is not Payed, Delete it?"
                    else -> "该订单支付失败，是否删除？"
                }
    }
}
