/*
 * Payment methods, each with a numeric id and a display name. The ids aren't sequential and don't
 * follow declaration order. ONLINE_PAY is 100 and OTHER_PAY is 80, so lookups always go through
 * the id.
 */
package com.zalsano.general.enums

enum class PayType(val id: Int, val names: String) {

    CASH_PAY(10, "现金"),//现金

    DIAN_PAY(20, "店播"),//店播

    ONLINE_PAY(100, "在线"),

    WECHAT_PAY(40, "微信"),//微信
    ALIPAY(50, "支付宝"),//支付宝

    MEMBER_PAY(60, "会员支付"),//会员支付

    COMBINATION_PAY(90, "组合支付"),//组合支付

    OTHER_PAY(80, "其他支付");//其他支付


    companion object {

        /**
         * An unknown id yields an empty string. For example, getName(30) returns "".
         */
        fun getName(id: Int): String {

            return when (id) {

                CASH_PAY.id -> CASH_PAY.names
                DIAN_PAY.id -> DIAN_PAY.names
                ONLINE_PAY.id -> ONLINE_PAY.names
                WECHAT_PAY.id -> WECHAT_PAY.names
                ALIPAY.id -> ALIPAY.names
                MEMBER_PAY.id -> MEMBER_PAY.names
                COMBINATION_PAY.id -> COMBINATION_PAY.names
                OTHER_PAY.id -> OTHER_PAY.names
                else -> ""
            }
        }

        /**
         * Unlike getName, an unknown id falls back to CASH_PAY. getType(30) returns CASH_PAY, so
         * an unrecognised code can't be told apart from cash.
         */
        fun getType(id: Int): PayType {

            return when (id) {

                CASH_PAY.id -> CASH_PAY
                DIAN_PAY.id -> DIAN_PAY
                ONLINE_PAY.id -> ONLINE_PAY
                WECHAT_PAY.id -> WECHAT_PAY
                ALIPAY.id -> ALIPAY
                MEMBER_PAY.id -> MEMBER_PAY
                COMBINATION_PAY.id -> COMBINATION_PAY
                OTHER_PAY.id -> OTHER_PAY
                else -> CASH_PAY
            }
        }
    }
}
