/*
 * Online order states, each pairing a numeric code with a Chinese description. getName turns a
 * code into its description and returns an empty string for codes it doesn't know.
 */
package com.zalsano.general.enums

/**
 * 未接单(10):Unconfirmed
 * 已接单(20) Completed
 * 自提(25) Self Mention
 * 拒绝(30) Reject
 * 配送中(40) Delivery
 * 订单已完成（50）:Finished（Done）
 * 已退款（60）:Refunded
 * 退款（61）:Refunded
 * 申请退款（70）:Applied for
 * 拒绝退款（80）:Reject
 */
enum class OnlineOrderStatus(val type: Int, val desc: String) {

    UN_RECEIVER(10, "未接单"),

    RECEIVER(20, "已接单"),

    SELF_MENTION(25, "自提"),

    REFUSE(30, "拒绝"),

    DELIVERY(40, "配送中"),

    ORDER_COMPLETED(50, "订单已完成"),

    /**
     * Codes 60 and 61 share the description 已退款, so a label from getName can't tell these two
     * states apart.
     */
    ERROR_REFUNDED(60, "已退款"),

    REFUNDED(61, "已退款"),

    /**
     * Code 62 has its own description, separating a refund on an order that was never accepted
     * from the plain refund states.
     */
    MISS_ORDER_REFUNDED(62, "未接单，用户已退款"),

    APPLY_REFUND(70, "申请退款"),

    REFUSE_REFUND(80, "拒绝退款");

    companion object {

        /**
         * The lookup is by value, not by ordinal, so the order of the branches doesn't matter.
         * Each code matches exactly one branch.
         */
        fun getName(type: Int): String {
            return when (type) {
                UN_RECEIVER.type -> UN_RECEIVER.desc
                RECEIVER.type -> RECEIVER.desc
                SELF_MENTION.type -> SELF_MENTION.desc
                REFUSE.type -> REFUSE.desc
                DELIVERY.type -> DELIVERY.desc
                ORDER_COMPLETED.type -> ORDER_COMPLETED.desc
                ERROR_REFUNDED.type -> ERROR_REFUNDED.desc
                APPLY_REFUND.type -> APPLY_REFUND.desc
                REFUNDED.type -> REFUNDED.desc
                MISS_ORDER_REFUNDED.type -> MISS_ORDER_REFUNDED.desc
                REFUSE_REFUND.type -> REFUSE_REFUND.desc
                else -> ""
            }
        }

    }

}
