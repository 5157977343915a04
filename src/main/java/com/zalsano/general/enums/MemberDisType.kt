/*
 * Member discount modes, identified by the numeric ids 10, 20 and 30.
 */
package com.zalsano.general.enums

enum class MemberDisType(val id: Int) {
    NO_DIS(10),
    USE_MEMBER_DIS(20),//使用会员折扣
    USE_MEMBER_PRICE(30)//使用会员价
}
