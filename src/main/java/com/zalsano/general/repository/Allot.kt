package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.AllotOrderReq
import com.zalsano.general.model.request.PageBean
import com.zalsano.general.model.response.AllotInOrderBean
import com.zalsano.general.model.response.AllotOrderBean
import com.zalsano.general.model.response.AllotResultBean
import com.zalsano.general.model.response.StoreBean

/**
 * 调拨
 */
abstract class Allot: BaseRepository() {

    /**
     * 获取所有门店
     */
    abstract suspend fun getAllStore(): Result<List<StoreBean?>?>

    /**
     * 审批订单
     */
    abstract suspend fun approveOrder(params: AllotInOrderBean): Result<AllotResultBean?>

    /**
     * 提交调拨单
     */
    abstract suspend fun submitAllotOrder(allotOrder: AllotOrderReq): Result<Any?>

    /**
     * 查询调出订单
     */
    abstract suspend fun getAllotOutList(params: PageBean): Result<List<AllotOrderBean>?>

    /**
     * 获取调出订单详情
     */
    abstract suspend fun getOutOrderDetail(id: String): Result<AllotInOrderBean?>

    /**
     * 查询调拨入库订单
     */
    abstract suspend fun getAllotInList(params: PageBean): Result<List<AllotOrderBean>?>

    /**
     * 获取入库订单详情
     */
    abstract suspend fun getInOrderDetail(id: String): Result<AllotInOrderBean?>
}
