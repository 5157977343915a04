/*
 * Declares online-order access as suspend calls returning a Result: a paged list wrapped in
 * DataBaseBean, a nullable detail, a status update and a refund.
 */
package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.OrderReq
import com.zalsano.general.model.request.UpdateOnlineOrderReq
import com.zalsano.general.model.response.DataBaseBean
import com.zalsano.general.model.response.OnlineOrderBeanImpl
import com.zalsano.general.room.OnlineOrderBean

/**
 * updateOrderStatus and refund take the same UpdateOnlineOrderReq, and getOrder and getOrderDetail
 * share OrderReq, so one request type serves each pair.
 */
abstract class OnLineOrder : BaseRepository() {

    /**
     * 获取线上订单列表
     */
    abstract suspend fun getOrder(params: OrderReq): Result<DataBaseBean<OnlineOrderBean>>

    /**
     * 获取订单详情
     * [params] 订单号，列表订单
     */
    abstract suspend fun getOrderDetail(params: OrderReq): Result<OnlineOrderBeanImpl?>

    /**
     * 更新线上订单状态
     * [params] 更新订单状态请求参数
     */
    abstract suspend fun updateOrderStatus(params: UpdateOnlineOrderReq): Result<*>

    /**
     * 订单退款
     */
    abstract suspend fun refund(params: UpdateOnlineOrderReq): Result<*>

}
