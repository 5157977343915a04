/*
 * Transfer-order request that moves goods from the deliver store and warehouse to the require
 * store and warehouse, with the amount and item totals sent alongside the goods list; only remarks
 * may be left out.
 */
package com.zalsano.general.model.request

import com.zalsano.general.model.response.AllotGoodsBean

data class AllotOrderReq(
    var requireStoreId: String, //请求调入门店ID
    var requireWarehouseId: String, //请求调入仓库ID
    var deliverStoreId: String,//请求调出门店ID
    var deliverWarehouseId: String,//请求调出仓库ID
    var billAmount: Double, //总额
    var goodsMapMVOList: MutableList<AllotGoodsBean>, //商品列表
    var blitemNum:Double,//商品总数
    var remarks: String? = null //备注
)
