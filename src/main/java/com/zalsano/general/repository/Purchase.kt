/*
 * Declares the purchasing operations for goods received and goods returned, each a suspend call
 * returning a Result. Receiving runs through getPurchaseOrder to list orders,
 * getGoodsByPurchaseOrder to pull their goods, and purchaseStorage to submit a
 * PurchaseStorageBean, which getPurchaseStorageOrder hands back. Returns use purchaseRefund to
 * submit a PurchaseRefundBean, purchaseRefundOrder to page through them, and refundOrderDetail to
 * read one back as the same type. Both paged lists take a PageBean, and supplier lookup and return
 * rules sit beside these flows.
 */
package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.PageBean
import com.zalsano.general.model.request.PurchaseOrderReq
import com.zalsano.general.model.request.SupplierReq
import com.zalsano.general.model.response.PurchaseGoodsBean
import com.zalsano.general.model.response.PurchaseRefundBean
import com.zalsano.general.model.response.PurchaseRefundOrderBean
import com.zalsano.general.model.response.PurchaseStorageBean
import com.zalsano.general.model.response.PurchaseStorageOrderBean
import com.zalsano.general.model.response.SupplierRuleBean
import com.zalsano.general.room.SupplierBean

/**
 * 进、退货
 */
abstract class Purchase : BaseRepository() {
    /**
     * 获取供应商
     */
    abstract suspend fun getSupplierByStore(params: SupplierReq): Result<List<SupplierBean>?>

    /**
     * 查询退货规则
     */
    abstract suspend fun purchaseRule(): Result<SupplierRuleBean?>

    /**
     * 入库
     */
    abstract suspend fun purchaseStorage(params: PurchaseStorageBean): Result<*>

    /**
     * 退货申请
     * [params] 退货申请参数
     */
    abstract suspend fun purchaseRefund(params: PurchaseRefundBean): Result<*>

    /**
     * 退货申请列表
     * [params] 页面参数
     */
    abstract suspend fun purchaseRefundOrder(params: PageBean): Result<List<PurchaseRefundOrderBean?>>

    /**
     * 退货申请详情
     * [id] 拉取详情id
     */
    abstract suspend fun refundOrderDetail(id: Int): Result<PurchaseRefundBean>

    /**
     * 入库列表
     * @param params 拉取参数
     */
    abstract suspend fun getPurchaseStorageOrderList(params: PageBean): Result<List<PurchaseStorageOrderBean?>>

    /**
     * 入库-选择订单
     * @param params 查询参数
     */
    abstract suspend fun getPurchaseOrder(params: PurchaseOrderReq): Result<List<PurchaseStorageOrderBean>>

    /**
     * 入库-选择订单-获取订单商品
     * @param barcode 条码，如果是查询详情则可不传
     * @param orderNo 订单号，需要，如果是查询详情则可不传
     *
     */
    abstract suspend fun getGoodsByPurchaseOrder(
        barcode: String? = null, orderNo: String? = null
    ): Result<List<PurchaseGoodsBean>>

    /**
     * Takes a String id, where refundOrderDetail takes an Int, and the PurchaseStorageBean inside
     * the Result may be null.
     */
    abstract suspend fun getPurchaseStorageOrder(id: String): Result<PurchaseStorageBean?>
}
