package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.OrderReq
import com.zalsano.general.model.request.PayBean
import com.zalsano.general.model.request.RefundReq
import com.zalsano.general.model.request.SettleReq
import com.zalsano.general.model.response.DataBaseBean
import com.zalsano.general.model.response.OrderBean
import com.zalsano.general.model.response.OrderDetailBean
import com.zalsano.general.model.response.OrderGoodsBean
import com.zalsano.general.model.response.RefundBean
import com.zalsano.general.model.response.StaticTypeBean
import com.zalsano.general.room.LocalOrderBean

/**
 * 订单仓库
 */
abstract class Order : BaseRepository() {

    /**
     * 验证未能同步状态的订单
     */
    abstract suspend fun verifyNewExceptOrder(orderNo: String, mchntNo: String): Result<List<PayBean>>

    /**
     * 查询本地支付信息异常订单
     */
    abstract suspend fun getExceptOrders(): List<LocalOrderBean>

    /**
     * 获取本地保存的 结算订单
     */
    abstract suspend fun getLocalOrder(): List<SettleReq>


    /**
     * 同步本地缓存订单到服务端
     */
    abstract suspend fun syncOrder(): Result<Boolean>

    /**
     * 同步本地缓存订单到服务端
     * param [orderNo] 订单号
     */
    abstract suspend fun singleOrderSync(orderNo: String): Result<Boolean>

    /**
     * 删除本地缓存订单
     */
    abstract suspend fun delOrderByOrderNo(orderNo: String)

    /**
     * 获取订单详情本地表的数据
     */
    abstract suspend fun getPayAmountDetail(orderNo: String): Result<List<OrderDetailBean>?>

    /**
     * 获取订单列表
     * @param params 查询条件
     */
    abstract suspend fun getOrderList(params: OrderReq): Result<DataBaseBean<OrderBean>>

    /**
     * 获取订单所有商品
     * @param params 条件 key =订单号
     */
    abstract suspend fun orderGoodsInfo(params: HashMap<String, Any>): Result<List<OrderGoodsBean>?>

    /**
     * 获取订单类型
     */
    abstract suspend fun getOrderType(): Result<List<StaticTypeBean>?>

    /**
     * 订单退款
     */
    abstract suspend fun refund(params: RefundReq): Result<RefundBean<OrderDetailBean>?>

}
