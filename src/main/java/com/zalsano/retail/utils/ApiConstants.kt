/*
 * Collects the request paths the app's network code uses as compile-time string constants in one
 * object, grouped by business area: login, cashier and payment, goods search, purchase and
 * returns, stock counting and transfers. Most values are relative paths starting with /api/ that
 * need a base address put in front of them. Three payment constants hold full https URLs and are
 * meant to be used unchanged. Because each is a const val, its value is copied into every place
 * that uses it, so changing one means rebuilding those callers.
 */
package com.zalsano.retail.utils

/**
 * desc   : 网络请求 API 常量
 */
object ApiConstants {

    //--------------------------------------登录业务--------------------------------------
    /**
     * desc : 店员列表
     **/
    const val NORMAL_MEMBER_ROLE_API = "/api/app/member/member/category"


    //--------------------------------------收银业务--------------------------------------
    /**
     * desc : 获取所有支付方式
     **/
    const val PAY_OTHER_TYPE_API = "/api/app/order/other/pay/list"

    /**
     * desc : 订单列表
     **/
    const val ORDER_LIST_API = "/api/app/billOrder/page"

    /**
     * desc : 订单商品
     **/
    const val ORDER_GOODS_API = "/api/app/billOrder/goods"

    /**
     * desc : 订单提交
     **/
    const val SYNC_ORDER_API = "/api/app/order/sync/V0.0.1"

    /**
     * desc : 获取商家渠道号
     **/
    const val CHANNEL_NO_API = "/api/app/order/get/mchno"

    /**
     * desc : 点付支付查询
     **/
    const val DIAN_PAY_QUERY_API = "/api/app/order/query/V0.0.2"

    /**
     * desc : 点付支付
     **/
    const val DIAN_PAY_API = "/api/app/order/dby/pay"

    /**
     * desc : 点付取消
     **/
    const val DIAN_PAY_CANCEL_API = "/api/app/order/pay/closeOrder"

    /**
     * desc:点盘SaaS查询
     */
    const val DIAN_VERIFY_ORDER_API = "/api/service/prPayRecord/sass/order/list"


    /**
     * desc:点盘SaaS支付
     */
    const val DIAN_PAY_NEW_API = "https://pay.dianboy.com/api/service/product/pay/V1/micropay"

    /**
     * desc : 点盘SaaS支付 取消
     **/
    const val DIAN_PAN_NEW_CANCEL_API = "https://pay.dianboy.com/api/service/product/pay/V1/close/pay"

    /**
     * desc:点盘SaaS支付查询
     */
    const val DIAN_PAY_NEW_QUERY_API = "https://pay.dianboy.com/api/service/product/pay/V1/query/pay"

    /**
     * desc : 收银汇支付 ----> 会员支付
     **/
    const val MEMBER_PAY_API = "/api/app/member/pay"

    /**
     * desc : 支付结果查询
     **/
    const val PAY_QUERY_API = "/api/app/order/query/V_0.0.2"

    /**
     * desc : 支付状态更新
     **/
    const val PAY_UPDATE_API = "/api/app/order/update/V_0.0.1"

    /**
     * desc : 会员查询
     **/
    const val MEMBER_QUERY_API = "/api/app/member/query"

    /**
     * desc : 统计
     **/
    const val STATISTICS_API = "/api/app/billOrder/pay/statistics"

    /**
     * desc : 班次时间
     **/
    const val WORK_TIME_API = "/api/app/billOrder/handover/record"

    /**
     * 查询商品规则
     */
    const val DRP_SEARCH_GOODS = "/api/app/inventory/goods/page/V2"//查询所有商品分页
    /**
     * Paged list of purchase return orders; like ORDER_LIST_API and INVENTORY_CHECK_LIST, paged
     * list paths here end in /page.
     */
    const val PURCHASE_RETURN_LIST = "/api/app/inventory/purchase/return/page" //查看退货单列表
    /**
     * Detail of a single return order, from the same /purchase/return path family as the list and
     * the create call.
     */
    const val REFUND_ORDER_DETAILS = "/api/app/inventory/purchase/return/detail" //查看单据详情
    /**
     * One path serves both creating and editing a return order, so the request body decides which
     * of the two happens.
     */
    const val PURCHASE_REFUND = "/api/app/inventory/purchase/return/order" //创建或者修改退货单
    /**
     * Purchase-in order path: the same /inventory/purchase prefix as the return paths, but without
     * /return.
     */
    const val PURCHASE_IN_API = "/api/app/inventory/purchase/order"
    /**
     * Also under /inventory/purchase, next to PURCHASE_IN_API.
     */
    const val PURCHASE_RULE_API = "/api/app/inventory/purchase/default"
    /**
     * Supplier list sits under /api/app/goods instead of /api/app/inventory, so it belongs to the
     * goods path family.
     */
    const val SUPPLIER_API = "/api/app/goods/supplier/list" // 供应商列表  商品接口
    /**
     * Fetches a batch of document numbers in one call rather than one number per request.
     */
    const val BATCH_NUMBER =
        "/api/app/inventory/number/order/list"//单据编号 批量    获取单号列表
    /**
     * Category list, also under the /api/app/goods prefix like SUPPLIER_API.
     */
    const val GOODS_CATEGORY_API = "/api/app/goods/category/use/list"//系列商品列表 商品接口
    /**
     * SEARCH_GOODS, GOODS_SEARCH_API and DRP_SEARCH_GOODS are three different endpoints with
     * similar names, so they must not be swapped.
     */
    const val SEARCH_GOODS = "/api/app/inventory/goods/list"//查询商品       查询商品列表
    /**
     * Paged variant under /inventory/query, separate from the plain /inventory/goods/list path
     * above.
     */
    const val GOODS_SEARCH_API = "/api/app/inventory/query/goods/page"

    /**
     * 盘点
     */
    const val CHECK_INVE = "/api/app/inventory/blitem/order" //盘点单   盘点新增(单据提交)
    /**
     * Store list lives under the inventory prefix, not under the goods or member paths.
     */
    const val STORE_LIST = "/api/app/inventory/store/list" //店铺条件列表
    /**
     * Paged list of stock counts; uses the same blitem/order root as CHECK_INVE, with a /page
     * suffix.
     */
    const val INVENTORY_CHECK_LIST = "/api/app/inventory/blitem/order/page" //盘点列表
    /**
     * Detail of one stock count, with a /detail suffix on that same root.
     */
    const val CHECK_ORDER_DETAIL = "/api/app/inventory/blitem/order/detail" //盘点详情

    /**
     * 调拨
     */
    const val ALLOT_ORDER = "/api/app/inventory/allocation/out/order" //新增调出单
    /**
     * Points at the allocation/enter path, the receiving side, while ALLOT_ORDER uses
     * allocation/out.
     */
    const val ALLOT_ORDER_APPROVE = "/api/app/inventory/allocation/enter/order"
    /**
     * Out and enter transfers each have a /page list and a /detail path; the four constants below
     * form two matching pairs.
     */
    const val ALLOT_OUT_ORDER_LIST = "/api/app/inventory/allocation/out/page"
    /**
     * Detail of one outgoing transfer.
     */
    const val ALLOT_OUT_ORDER_DETAIL = "/api/app/inventory/allocation/out/detail"
    /**
     * Paged list of incoming transfers.
     */
    const val ALLOT_IN_ORDER_LIST = "/api/app/inventory/allocation/enter/page"
    /**
     * Detail of one incoming transfer.
     */
    const val ALLOT_IN_ORDER_DETAIL = "/api/app/inventory/allocation/enter/detail"

}
