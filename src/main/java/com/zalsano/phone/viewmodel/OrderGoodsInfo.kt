/*
 * Fetches the goods of one order by number and type. It works out how many of each item can still
 * be returned and publishes the list in orderGoodsListData.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalsano.general.model.Result
import com.zalsano.general.model.response.OrderGoodsBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.ResultCallback

/**
 * 订单商品项信息
 */
suspend fun OrderViewModel.orderGoodsInfo(
    callback: ResultCallback,
    orderNo: String,
    orderType: Int
) {
    callback.before()
    val hashMap = HashMap<String, Any>()
    hashMap["orderNo"] = orderNo
    hashMap["orderType"] = orderType
    val result = orderRepository.orderGoodsInfo(hashMap)
    if (result is Result.Success) {
        callback.after()
        // 可退货数量，赠品数量也可以退货
        val goods = result.data as List<OrderGoodsBean>?
        goods?.forEach {
            // Returnable count is bought plus given, rounded to three digits, minus already
            // refunded. A null goodsNum counts as 0. For example, 2 bought and 1 given with 1
            // refunded gives 2.
            val add =
                BigDecimalUtil.add(it.goodsNum ?: 0.0, it.giveNum, digits = 3)
            val sub =
                BigDecimalUtil.sub(add, it.refundNum)
            it.needRefundNum = sub
        }
        (orderGoodsListData as MutableLiveData<List<OrderGoodsBean>?>).value = result.data as List<OrderGoodsBean>?
    } else if (result is Result.Error) {
        callback.error(result.exception.code, result.exception.errMsg)
    }
}
