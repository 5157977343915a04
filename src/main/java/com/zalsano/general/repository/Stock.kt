/*
 * Declares stock operations: batch numbers, optionally for one warehouse since warehouseId
 * defaults to null, a stock query by string key, a paged stock-take list and submitting a
 * stock-take.
 */
package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.CheckInveReq
import com.zalsano.general.model.request.PageBean
import com.zalsano.general.model.response.BatchNumberBean
import com.zalsano.general.model.response.CheckInveOrderBean
import com.zalsano.general.model.response.DrpGoodsBean

/**
 * 库存基础层
 */
abstract class Stock : BaseRepository() {
    /**
     * 获取批次号
     */
    abstract suspend fun getBatchNum(warehouseId: Int? = null): Result<List<BatchNumberBean?>?>

    /**
     * 库存查询
     * @param key 查询参数
     */
    abstract suspend fun stockQuery(key: String): Result<List<DrpGoodsBean>?>

    /**
     * 盘点列表
     */
    abstract suspend fun checkList(params: PageBean): Result<List<CheckInveOrderBean>?>

    /**
     * 库存盘点
     */
    abstract suspend fun checkInve(params: CheckInveReq): Result<*>

    /**
     * Looks up by an Int id and returns the same CheckInveReq type that checkInve submits,
     * possibly null.
     */
    abstract suspend fun getOrderDetail(id: Int): Result<CheckInveReq?>
}
