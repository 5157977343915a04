package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.OrderReq
import com.zalsano.general.model.request.TakeOutCancelReq
import com.zalsano.general.model.request.TakeOutRefundReq
import com.zalsano.general.model.response.DataBaseBean
import com.zalsano.general.model.response.TakeOutGoodsBean
import com.zalsano.general.model.response.TakeOutOrderBean

/**
 * 外卖
 */
abstract class TakeOut : BaseRepository() {

    /**
     * 订单列表
     */
    abstract suspend fun takeOutOrderList(params: OrderReq): Result<DataBaseBean<TakeOutOrderBean>?>

    /**
     * 外卖退款
     */
    abstract suspend fun takeOutRefund(params: TakeOutRefundReq): Result<*>

    /**
     * 获取订单详情
     * [params] 请求参数
     */
    abstract suspend fun getOrderDetail(params: OrderReq): Result<TakeOutOrderBean?>

    /**
     * 获取订单商品信息
     * [orderId] 订单id
     */
    abstract suspend fun orderGoodsInfo(orderId: String): Result<List<TakeOutGoodsBean>?>

    /**
     * 取消订单
     */
    abstract suspend fun cancelOrder(params: TakeOutCancelReq): Result<*>

}
