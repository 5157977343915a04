/*
 * Forwards each goods list a flow emits into the view model's goodsListData, logging it with the
 * category id first.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.room.GoodsBean
import com.zalsano.general.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

internal class GoodsByDbCollector(
    private val cateId: Int,
    private val viewModel: PurchaseViewModel
) : FlowCollector<List<GoodsBean>> {
    override suspend fun emit(value: List<GoodsBean>) {
        Logger.d("$cateId, $value")
        // postValue hands the value over to the main thread, so emit may run off it; several quick
        // emits may reach observers only as the latest list.
        viewModel.goodsListData.postValue(value)
    }
}
