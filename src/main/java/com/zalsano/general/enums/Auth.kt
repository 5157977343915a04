package com.zalsano.general.enums

/**
 * Ids are not in declaration order, so match by id, never by ordinal.
 */
enum class Auth(val id: Int) {

    SINGLE_DIS(2),//单品折扣

    WHOLE_DIS(3),//整单折扣

    ADD_MEMBER(8),//新增会员

    SUPPLEMENT_RECEIPT(9),//补打小票

    MEMBER_RECHARGE(15),//会员充值

    GOODS_GIVING(19),//商品赠送

    OPEN_CASH_BOX(22),//开启钱箱

    MEMBER_INFO_UPDATE(23),//会员信息修改

    REFUND(7),//退款

    NO_RECEIPT_REFUND(26),//无小票退款

    SEE_ALL_MEMBER(64),

    SHIFT_MONEY_SHOW(65)
}
