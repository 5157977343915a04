package com.zalsano.general.enums

/**
 * Order kind ids step by ten, from BUY(10) to EXCEPT_ORDER(50).
 */
enum class OrderType(val id: Int) {

    BUY(10),//购物

    REFUND(20),//退单

    RECHARGE(30),//充值

    BUY_PLUS(40),//补单

    EXCEPT_ORDER(50)//异常订单
}
