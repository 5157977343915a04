package com.zalsano.general.jpush

/**
 * 消息类型
 */
enum class PushMsgBean(val type: Int) {
    // 新订单
    NEW_ORDER(10000),
    // 在线退货
    ONLINE_ORDER_REFUND(10001),
    // 活动消息
    ACTIVITY(30000),
    // 更新商品
    UPDATE_GOODS(40000),
    // 删除商品
    DELETE_GOODS(500),
    // 新增商品
    ADD_GOODS(600),

    /**
     * The receiver posts this type with no payload.
     */
    CASH_DIGITS(50000),

    // 外卖订单
    TAKE_OUT(60000)

}
