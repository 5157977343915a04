/*
 * Unchecked exception that carries a numeric error code next to its message, with the known codes
 * kept as constants in the companion object.
 */
package com.zalsano.general.net

/**
 * errMsg is also passed to RuntimeException, so message returns the same text; callers can branch
 * on code.
 */
class CustomException(val code: Int, val errMsg: String) : RuntimeException(errMsg) {

    companion object {

        /** 网络不可用 */
        const val NETWORK_UNAVAILABLE = 1001

        /** 数据解析出错 */
        const val DATA_ERROR = 1002

        /** 请求超时 */
        const val TIMEOUT = 1003

        /** 服务端错误 */
        const val SERVER_ERROR = 1004

        /** 服务器未启动 */
        const val SERVER_NOT_START = 1005

        /** 其他错误 */
        const val OTHER_ERROR = 1006

        /** 数据不存在 */
        const val DATA_NOT_EXIST = 1007

        /** 本地数据库错误 */
        const val DB_ERROR =1008

        /** 允许脱机销售 */
        const val OFFLINE_SALES=1009

        const val UNKNOW=1010

        /**登录态过期*/
        const val LOGIN_STATUS_EXPIRED=401

        /**
         * All codes here are distinct. LOGIN_STATUS_EXPIRED is 401, outside the 1001 to 1012 run
         * used by the others.
         */
        const val PAY_TIMEOUT=1011

        const val PAY_RESULT_TIMEOUT=1012
    }
}
