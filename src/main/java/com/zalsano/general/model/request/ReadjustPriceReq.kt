package com.zalsano.general.model.request

import com.zalsano.general.model.response.DrpGoodsBean

/**
 * 调价请求
 * {
 *  "types": [20],
 *  "adjustmentGoodsMapList": [
 *     {
 *         "goodsId": "702712",
 *         "retailPrice": 9.9,
 *         barCode
 *         purchasePrice
 *         paRetailPrice
 *     }
 *  ],
 *  "seStoreIds": ["64a63156c78aa"]
 * }
 */
data class ReadjustPriceReq(
    val types: List<Int> = listOf(20),//流程状态
    var adjustmentGoodsMapList: List<DrpGoodsBean>,
    var seStoreIds: List<String>? = null,
) {
}
