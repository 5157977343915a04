/*
 * Holds the endpoint paths and payment-gateway URLs for the backend calls declared in ApiStore.
 * Each one is a const val because Retrofit annotations such as @POST only accept compile-time
 * constants. Relative entries start with "/", so Retrofit resolves them from the root of the base
 * URL's host.
 */
package com.zalsano.phone.net

object ApiConstants {
    /** 订单列表 */
    const val ORDER_LIST_API = "/api/app/billOrder/page"

    /** 订单商品 */
    const val ORDER_GOODS_API= "/api/app/billOrder/goods"

    /** 按会员分类获取会员规则 */
    const val NORMAL_MEMBER_ROLE_API= "/api/app/member/member/category"

    /** 其他支付类型 */
    const val PAY_OTHER_TYPE_API= "/api/app/order/other/pay/list"

    /** 查询会员 */
    const val MEMBER_QUERY_API= "/api/app/member/query"

    /** 会员支付接口 */
    const val MEMBER_PAY_API= "/api/app/member/pay"

    /**
     * ApiStore.getGoodsAllCate writes this same path as a literal, so changing it here does not
     * move that call.
     */
    const val GOODS_CATEGORY_API= "/api/app/goods/category/use/list"

    /**
     * A full URL in a Retrofit annotation overrides the client's base URL, so this entry and the
     * three below always reach their own hosts.
     */
    const val DIAN_PAY_API = "https://www.pos-backend.example/api/app/ext/fuiou/pay/V0.0.2"   //扫码枪支付的接口

    const val DIAN_PAY_NEW_API = "https://pay.gateway.example/api/service/product/pay/V2/micropay"   //新支付通扫码枪支付的接口

    /**
     * ApiStore.payStatusQuery repeats this URL as a literal instead of referencing the constant,
     * so the two must be kept equal by hand.
     */
    const val DIAN_PAY_QUERY_API = "https://www.pos-backend.example/api/app/ext/fuiou/query/V_0.0.2"   //扫码枪支付的支付状态查询接口

    const val DIAN_PAY_NEW_QUERY_API = "https://pay.gateway.example/api/service/product/pay/V1/query/pay"   //新支付通扫码枪支付的支付状态查询接口

    const val DIAN_VERIFY_ORDER_API =  "/api/service/prPayRecord/sass/order/list"   //验证新支付通的支付记录

    /**
     * ApiStore.syncOrder and shiftUpload repeat these two paths as literals.
     */
    const val SYNC_ORDER_API = "/api/app/order/sync/V0.0.1"   //同步订单接口
    const val SHIFT_UNLOAD_API = "/api/android/billOrder/handover/record/upload"   //交接班记录上传接口

    /** 库存、盘点、采购 */
    const val CHECK_INVE = "/api/app/inventory/blitem/order"
    const val BATCH_NUMBER = "/api/app/inventory/number/order/list"
    const val CHECK_ORDER_DETAIL = "/api/app/inventory/blitem/order/detail"
    const val INVENTORY_CHECK_LIST = "/api/app/inventory/blitem/order/page"
    const val SEARCH_GOODS = "/api/app/inventory/goods/list"
    const val STORE_LIST = "/api/app/inventory/store/list"
    const val SUPPLIER_API = "/api/app/goods/supplier/list"
    const val PURCHASE_RULE_API = "/api/app/inventory/purchase/default"
    const val PURCHASE_IN_API = "/api/app/inventory/purchase/order"
    /**
     * ApiStore.drpGoodsSearch uses this constant, and goodsSearch writes the same path literally.
     * Both send a GoodsReq to one endpoint.
     */
    const val DRP_SEARCH_GOODS = "/api/app/inventory/goods/page/V2"
    const val PURCHASE_REFUND = "/api/app/inventory/purchase/return/order"


    /** 调拨 */
    const val ALLOT_IN_ORDER_LIST = "/api/app/inventory/allocation/enter/page"
    const val ALLOT_OUT_ORDER_DETAIL = "/api/app/inventory/allocation/out/detail"
    const val ALLOT_IN_ORDER_DETAIL = "/api/app/inventory/allocation/enter/detail"
    const val ALLOT_OUT_ORDER_LIST = "/api/app/inventory/allocation/out/page"
    const val ALLOT_ORDER_APPROVE = "/api/app/inventory/allocation/enter/order"
    const val ALLOT_ORDER = "/api/app/inventory/allocation/out/order"

    /** 退货单 */
    const val PURCHASE_RETURN_LIST = "/api/app/inventory/purchase/return/page"
    const val REFUND_ORDER_DETAILS = "/api/app/inventory/purchase/return/detail"


}
