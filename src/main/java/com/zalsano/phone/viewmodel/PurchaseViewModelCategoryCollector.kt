/*
 * Receives each category list from a flow, marks the first category as selected, and publishes the
 * list to the view model's categoryData; an empty list is published with nothing selected.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.general.room.GoodsCategoryBean

import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseViewModelCategoryCollector(
    private val viewModel: PurchaseViewModel,
) : FlowCollector<List<GoodsCategoryBean>> {
    override suspend fun emit(value: List<GoodsCategoryBean>) {
        // Select the first category by default
        value.forEachIndexed { index, goodsCategoryBean ->
            if (index == 0) goodsCategoryBean.select = true
        }

        viewModel.categoryData.value = value
    }
}
