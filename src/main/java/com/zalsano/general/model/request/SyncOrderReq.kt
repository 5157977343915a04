package com.zalsano.general.model.request

/**
 * 同步订单请求类，用于封装同步订单所需的参数
 *
 * @property orderList 订单列表，不能为空
 * @property sn 序列号，不能为空
 */
data class SyncOrderReq(
    /**
     * 订单列表
     *
     * 使用[SettleReq]列表来表示
     */
    val orderList: List<SettleReq>,

    /**
     * 序列号
     *
     * 必须不为空
     */
    val sn: String,
)
