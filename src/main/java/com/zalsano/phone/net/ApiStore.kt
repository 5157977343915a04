/*
 * Declares the Retrofit service through which the app reaches its backend for login, goods,
 * members, orders, scanner payments, stock checks, allocations, purchases and returns. Callers run
 * the suspend methods from coroutines, and each one yields a ReqsBaseBean wrapper around a payload
 * type set per method. downFile is different: it returns a Call that the caller must execute or
 * enqueue, and because it is @Streaming its body is not buffered, so the caller must read and
 * close it. Paths come either from ApiConstants or as literals, and the two files must stay in
 * step.
 */
package com.zalsano.phone.net

import com.zalsano.general.model.request.AddGoodsReq
import com.zalsano.general.model.request.AllotOrderReq
import com.zalsano.general.model.request.BaseSnReqBean
import com.zalsano.general.model.request.CheckInveReq
import com.zalsano.general.model.request.CurrReq
import com.zalsano.general.model.request.DianPayNewReq
import com.zalsano.general.model.request.DianPayReq
import com.zalsano.general.model.request.GoodsCateReq
import com.zalsano.general.model.request.GoodsReq
import com.zalsano.general.model.request.MemberBeanReq
import com.zalsano.general.model.request.MemberPayReq
import com.zalsano.general.model.request.OrderPayDetailReq
import com.zalsano.general.model.request.OrderReq
import com.zalsano.general.model.request.PageBean
import com.zalsano.general.model.request.PayStatusReq
import com.zalsano.general.model.request.PurchaseOrderGoodsReq
import com.zalsano.general.model.request.PurchaseOrderReq
import com.zalsano.general.model.request.ReadjustPriceReq
import com.zalsano.general.model.request.RechargeReq
import com.zalsano.general.model.request.RefundReq
import com.zalsano.general.model.request.StockQueryReq
import com.zalsano.general.model.request.SupplierReq
import com.zalsano.general.model.request.SyncOrderReq
import com.zalsano.general.model.request.WarehouseReq
import com.zalsano.general.model.response.AllotInOrderBean
import com.zalsano.general.model.response.AllotOrderBean
import com.zalsano.general.model.response.AllotResultBean
import com.zalsano.general.model.response.BatchNumberBean
import com.zalsano.general.model.response.CheckInveOrderBean
import com.zalsano.general.model.response.CloudGoodsBean
import com.zalsano.general.model.response.DataBaseBean
import com.zalsano.general.model.response.DianPayBean
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.model.response.GoodsCateBean
import com.zalsano.general.model.response.LoginBean
import com.zalsano.general.model.response.MemberBean
import com.zalsano.general.model.response.MemberTypeBean
import com.zalsano.general.model.response.OrderBean
import com.zalsano.general.model.response.OrderDetailBean
import com.zalsano.general.model.response.OrderGoodsBean
import com.zalsano.general.model.response.PayStatusBean
import com.zalsano.general.model.response.PaymentBean
import com.zalsano.general.model.response.PurchaseGoodsBean
import com.zalsano.general.model.response.PurchaseRefundBean
import com.zalsano.general.model.response.PurchaseRefundOrderBean
import com.zalsano.general.model.response.PurchaseStorageBean
import com.zalsano.general.model.response.PurchaseStorageOrderBean
import com.zalsano.general.model.response.RechargePlanBean
import com.zalsano.general.model.response.RefundBean
import com.zalsano.general.model.response.ReqsBaseBean
import com.zalsano.general.model.response.ResultBean
import com.zalsano.general.model.response.ShopConfigBean
import com.zalsano.general.model.response.StaticTypeBean
import com.zalsano.general.model.response.StoreBean
import com.zalsano.general.model.response.SupplierRuleBean
import com.zalsano.general.model.response.SyncOrdersBean
import com.zalsano.general.model.response.WarehouseBean
import com.zalsano.general.room.ActivitiesBean
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.general.room.OtherPayTypeBean
import com.zalsano.general.room.SpecBean
import com.zalsano.general.room.SupplierBean

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiStore {
    /*********************************************************** 缓存数据 ****************************************************/
    /**
     * 登录
     */
    @FormUrlEncoded
    @Headers("loginType: 50", "SIGN: true")
    @POST("/api/login")
    suspend fun login(@FieldMap params: HashMap<String, Any>): ReqsBaseBean<LoginBean>

    /**
     * 退出登录
     */
    @Headers("loginType: 50")
    @FormUrlEncoded
    @POST("/api/logout")
    suspend fun logout(@Field("sn") deviceSn: String): ReqsBaseBean<Any?>

    /**
     * 下载文件
     */
    @Headers("Action: download")
    @GET
    @Streaming
    fun downFile(@Url url: String): Call<ResponseBody?>

    /**
     * 获取对应设备的商品文件url
     */
    @Headers("Action: download")
    @POST("/api/android/goods/all/goods/url")
    suspend fun goodsFileUrl(@Body params: BaseSnReqBean): ReqsBaseBean<String>

    /**
     * 获取会员分类列表
     */
    @POST("/api/android/member/category/list")
    suspend fun getMemberType(): ReqsBaseBean<List<MemberTypeBean>>

    /**
     * 获取活动列表
     */
    @POST("/api/android/billOrder/activity")
    suspend fun getActivities(): ReqsBaseBean<MutableList<ActivitiesBean>>

    /**
     * 修改价格
     */
    @POST("/api/android/inventory/adjust/price")
    suspend fun readjustPrice(@Body params: ReadjustPriceReq): ReqsBaseBean<Any>

    /**
     * 获取商品列表
     */
    @POST("/api/android/goods/page")
    suspend fun getGoods(@Body params: GoodsReq): ReqsBaseBean<DataBaseBean<GoodsBean>>

    /**
     * Decodes into the CashDigits type nested in LoginBean.ExtInfo, the same class the login
     * response carries. It takes no parameters, so Retrofit sends an empty POST body.
     */
    @POST("/api/android/order/cash/default")
    suspend fun getCashDigits(): ReqsBaseBean<LoginBean.ExtInfo.CashDigits>

    /**
     * 新增商品
     */
    @POST("/api/android/goods/add")
    suspend fun addGoods(@Body params: AddGoodsReq): ReqsBaseBean<Any?>

    /**
     * 获取商品分类列表
     */
    @POST("/api/android/goods/category/list")
    suspend fun goodsCate(@Body params: GoodsCateReq): ReqsBaseBean<List<GoodsCateBean>>

    /**
     * 新增商品分类
     */
    @POST("/api/android/goods/category/add")
    suspend fun addGoodsCate(@Body params: GoodsCateReq): ReqsBaseBean<Any?>

    /**
     * 获取静态数据列表
     */
    @GET("/api/android/goods/status/list")
    suspend fun getStaticData(
        @Query("tableName") tableName: String,
        @Query("columnName") columnName: String
    ): ReqsBaseBean<List<StaticTypeBean>>

    /**
     * 验证条码是否可用
     */
    @GET("/api/android/goods/verify/barCode")
    suspend fun verifyBarCode(@Query("barCode") barCode: String): ReqsBaseBean<Boolean>

    /**
     * 验证商品名称是否可用
     */
    @POST("/api/android/goods/check/goods/name")
    suspend fun verifyGoodsName(@Body parameter: CurrReq): ReqsBaseBean<Boolean?>

    /**
     * 获取供应商列表
     */
    @POST("/api/app/goods/supplier/list")
    suspend fun getSupplier(@Body parameter: SupplierReq): ReqsBaseBean<List<SupplierBean>>

    /**
     * 获取仓库列表
     */
    @POST("/api/app/inventory/warehouse/list")
    suspend fun getWarehouse(@Body parameter: WarehouseReq): ReqsBaseBean<List<WarehouseBean>>

    /**
     * 获取批次号
     */
    @POST("/api/app/inventory/number/order/list")
    suspend fun getBatchNum(@Body parameter: WarehouseReq):
            ReqsBaseBean<List<BatchNumberBean>>

    /**
     * 获取盘点单列表
     */
    @POST("/api/app/inventory/blitem/order/page")
    suspend fun checkInveList(@Body parameter: PageBean): ReqsBaseBean<DataBaseBean<CheckInveOrderBean>>

    /**
     * 提交盘点单
     */
    @POST("/api/app/inventory/blitem/order")
    suspend fun checkInve(@Body parameter: CheckInveReq): ReqsBaseBean<Any>

    /**
     * Fetches one inventory-check order by its Int id, sent as a query parameter: id 7 becomes
     * ?id=7. The payload type is CheckInveReq, the same class checkInve submits, so a fetched
     * order has the shape of a submission.
     */
    @GET("/api/app/inventory/blitem/order/detail")
    suspend fun getOrderDetail(@Query("id") id: Int): ReqsBaseBean<CheckInveReq>

    /**
     * Uses the path of ApiConstants.SEARCH_GOODS as a literal. It posts a whole GoodsReq and
     * returns a plain list, not a paged DataBaseBean.
     */
    @POST("/api/app/inventory/goods/list")
    suspend fun getGoodsByBarcode(@Body parameter: GoodsReq): ReqsBaseBean<List<DrpGoodsBean>>

    /**
     * 获取订单商品数据
     */
    @FormUrlEncoded
    @POST("/api/app/billOrder/goods")
    suspend fun goodsByOrder(@FieldMap params: HashMap<String, Any>): ReqsBaseBean<List<OrderGoodsBean>>

    /**
     * 获取完结订单列表
     */
    @POST("/api/app/inventory/purchase/complete/order")
    suspend fun getPurchaseOrder(@Body params: PurchaseOrderReq): ReqsBaseBean<List<PurchaseStorageOrderBean>>

    /*********************************************************** 网络数据 ****************************************************/

    /**
     * 获取订单支付明细
     */
    @POST("/api/android/billOrder/pay/detail")
    suspend fun getPayAmountDetail(@Body params: OrderPayDetailReq): ReqsBaseBean<List<OrderDetailBean>>

    /**
     * 获取规格名称列表
     */
    @POST("/api/eros/as/asGoodsSpecs/list")
    suspend fun getSpecNames(): ReqsBaseBean<List<SpecBean>>

    /**
     * 查询充值方案
     */
    @POST("/api/android/member/query/recharge/scheme")
    suspend fun rechargePlan(@Body params: RechargeReq): ReqsBaseBean<RechargePlanBean>


    /**
     * 会员充值
     */
    @POST("/api/android/member/topUp")
    suspend fun recharge(@Body params: RechargeReq): ReqsBaseBean<PaymentBean>


    /**
     * 获取会员规则配置
     */
    @POST("/api/android/member/member/rule")
    suspend fun memberConfig(): ReqsBaseBean<ShopConfigBean>

    /**
     * 增加会员
     */
    @POST("/api/android/member/insert")
    suspend fun addMember(@Body params: MemberBeanReq): ReqsBaseBean<Any>

    /**
     * 更新会员信息
     */
    @POST("/api/android/member/update")
    suspend fun updateMember(@Body params: MemberBeanReq): ReqsBaseBean<Any>

    /**
     * 查询会员
     */
    @POST("/api/app/member/query")
    suspend fun memberQuery(@Body params: MemberBeanReq): ReqsBaseBean<MemberBean>

    /**
     * 按会员分类获取会员规则
     */
    @GET("/api/app/member/member/category")
    suspend fun getNormalMemberRole(@Query("memberCategoryId") roleId: String): ReqsBaseBean<MemberBean.MemberDisGoodsBean>

    /**
     * 心跳检测
     */
    @GET("/api/android/billOrder/monitor/status")
    suspend fun heartDetect(@Query("sn") sn: String): ReqsBaseBean<Any>

    /**
     * 获取门店列表
     */
    @POST("/api/app/inventory/store/list")
    suspend fun allStore(): ReqsBaseBean<List<StoreBean>>

    /**
     * 退款
     */
    @POST("/api/android/order/refund")
    suspend fun refund(@Body parameter: RefundReq): ReqsBaseBean<RefundBean<OrderDetailBean>>

    //     --------------- 收银订单列表
    @POST("/api/app/billOrder/page")
    suspend fun orderList(@Body parameter: OrderReq): ReqsBaseBean<DataBaseBean<OrderBean>>

    /**
     * Same path as ApiConstants.GOODS_CATEGORY_API. It decodes straight into GoodsCategoryBean
     * from the general.room package, as getActivities, getOtherPayType, getSupplier and
     * getSpecNames also do with their room types.
     */
    @POST("/api/app/goods/category/use/list")
    suspend fun getGoodsAllCate(): ReqsBaseBean<List<GoodsCategoryBean>>

    /** 其他支付类型 */
    @POST("/api/app/order/other/pay/list")
    suspend fun getOtherPayType(): ReqsBaseBean<List<OtherPayTypeBean>>

    /** 同步订单 */
    @POST("/api/app/order/sync/V0.0.1")
    suspend fun syncOrder(@Body params: SyncOrderReq): ReqsBaseBean<SyncOrdersBean>


    //------------- 查询是否支付成功
    @POST("https://www.pos-backend.example/api/app/ext/fuiou/query/V_0.0.2")
    suspend fun payStatusQuery(@Body params: PayStatusReq): ReqsBaseBean<String>

    //------------- 会员支付
    @POST("/api/app/member/pay")
    suspend fun memberPay(@Body params: MemberPayReq): ReqsBaseBean<Any>

    //------------- 扫码枪扫码支付
    @POST(ApiConstants.DIAN_PAY_API)
    suspend fun dianPay(@Body params: DianPayReq?): ReqsBaseBean<DianPayBean>
    /** 新支付通 */
    @POST(ApiConstants.DIAN_PAY_NEW_API)
    suspend fun dianPayNew(@Body params: DianPayNewReq): ReqsBaseBean<String>

    /** 新支付通查询状态 */
    @POST(ApiConstants.DIAN_PAY_NEW_QUERY_API)
    suspend fun payNewStatusQuery(@Body params: PayStatusReq): ReqsBaseBean<ResultBean>

    /** 验证新支付通的支付记录 */
    @POST("/api/service/prPayRecord/sass/order/list")
    suspend fun verifyNewOrder(@Body params: PayStatusReq): ReqsBaseBean<List<PayStatusBean>>

    /**
     * Barcode lookup sent to an absolute URL, so the client's base URL plays no part. The barcode
     * travels as the form field "code": a barcode of 123 is sent as code=123.
     */
    @FormUrlEncoded
    @POST("http://cloud-goods.gateway.example/api/goods/bar-code/query/v1")
    suspend fun goodsCloud(@Field("code") barCode: String): ReqsBaseBean<CloudGoodsBean>


    /*********************************************************** 库存 ****************************************************/
    @POST(ApiConstants.DRP_SEARCH_GOODS)
    suspend fun drpGoodsSearch(@Body parameter: GoodsReq): ReqsBaseBean<DataBaseBean<DrpGoodsBean>>

    /**
     * Posts to the same path as drpGoodsSearch with the same GoodsReq body, and decodes the same
     * paged DrpGoodsBean type. The two methods therefore differ only in name.
     */
    @POST("/api/app/inventory/goods/page/V2")
    suspend fun goodsSearch(@Body params: GoodsReq): ReqsBaseBean<DataBaseBean<DrpGoodsBean>>

    /** 库存查询 */
    @POST("/api/android/inventory/inventory/page")
    suspend fun stockQuery(@Body params: StockQueryReq): ReqsBaseBean<DataBaseBean<DrpGoodsBean>>

    /**
     * Takes no parameters and decodes the default purchase rule into SupplierRuleBean.
     */
    @POST(ApiConstants.PURCHASE_RULE_API)
    suspend fun purchaseRule(): ReqsBaseBean<SupplierRuleBean>

    /*********************************************************** 交接班记录上传 ****************************************************/
    @Multipart
    @POST("/api/android/billOrder/handover/record/upload")
    suspend fun shiftUpload(@Part file: List<MultipartBody.Part?>?): ReqsBaseBean<Any?>

    /*********************************************************** 调拨 ****************************************************/

    @POST(ApiConstants.ALLOT_IN_ORDER_LIST)
    suspend fun allotInOrderList(@Body parameter: PageBean): ReqsBaseBean<DataBaseBean<AllotOrderBean>>

    /**
     * The outgoing and incoming allocation lists take the same PageBean and return the same
     * AllotOrderBean page type; only the path constant differs.
     */
    @POST(ApiConstants.ALLOT_OUT_ORDER_LIST)
    suspend fun allotOutOrderList(@Body parameter: PageBean): ReqsBaseBean<DataBaseBean<AllotOrderBean>>

    /**
     * The outgoing detail decodes into AllotInOrderBean, like the incoming detail below. Its id is
     * a String, while the check and return detail calls take Int ids; Retrofit writes either one
     * via toString() into ?id=.
     */
    @GET(ApiConstants.ALLOT_OUT_ORDER_DETAIL)
    suspend fun getAllotOutOrderDetail(@Query("id") id: String): ReqsBaseBean<AllotInOrderBean>

    @GET(ApiConstants.ALLOT_IN_ORDER_DETAIL)
    suspend fun getAllotInOrderDetail(@Query("id") id: String): ReqsBaseBean<AllotInOrderBean>

    /**
     * Approval posts a whole AllotInOrderBean, the type the detail calls return, so an order
     * fetched by getAllotInOrderDetail can be sent back in the same shape. The reply is decoded as
     * AllotResultBean.
     */
    @POST(ApiConstants.ALLOT_ORDER_APPROVE)
    suspend fun allotApproveOrder(@Body parameter: AllotInOrderBean): ReqsBaseBean<AllotResultBean>

    /**
     * Creating an allocation uses a separate AllotOrderReq type and has an untyped payload, so the
     * ReqsBaseBean wrapper is all the caller can inspect.
     */
    @POST(ApiConstants.ALLOT_ORDER)
    suspend fun submitAllotOrder(@Body parameter: AllotOrderReq): ReqsBaseBean<Any?>


    /*********************************************************** 采购 ****************************************************/
    /** 按分页获取采购入库列表*/
    @POST("/api/android/inventory/purchase/page")
    suspend fun purchaseStorageOrderList(@Body params: PageBean): ReqsBaseBean<DataBaseBean<PurchaseStorageOrderBean>>

    /** 查看采购订单详情 */
    @GET("/api/android/inventory/purchase/detail")
    suspend fun purchaseStorageOrder(@Query("id") orderId: String): ReqsBaseBean<PurchaseStorageBean>

    /** 采购入库 */
    @POST("/api/app/inventory/purchase/order")
    suspend fun purchaseStorage(@Body params: PurchaseStorageBean): ReqsBaseBean<Any?>

    /*********************************************************** 退货 ****************************************************/
    /** 退货列表*/
    @POST(ApiConstants.PURCHASE_RETURN_LIST)
    suspend fun purchaseRefundOrder(@Body parameter: PageBean): ReqsBaseBean<DataBaseBean<PurchaseRefundOrderBean>>

    /** 退货列表详情 */
    @GET(ApiConstants.REFUND_ORDER_DETAILS)
    suspend fun refundOrderDetail(@Query("id") id: Int): ReqsBaseBean<PurchaseRefundBean>

    /** 退货 */
    @POST(ApiConstants.PURCHASE_REFUND)
    suspend fun purchaseRefund(@Body parameter: PurchaseRefundBean): ReqsBaseBean<Any?>

    /** 按采购单获取商品信息 */
    @POST("/api/app/inventory/purchase/goods/list")
    suspend fun getGoodsByPurchaseOrder(@Body parameter: PurchaseOrderGoodsReq): ReqsBaseBean<List<PurchaseGoodsBean>>


}
