/*
 * A flow collector that only writes each emitted category-list result to the debug log and does
 * nothing else with it.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.general.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

object GoodsCategoriesCollector : FlowCollector<Result<List<GoodsCategoryBean>>> {
    override suspend fun emit(value: Result<List<GoodsCategoryBean>>) {
        Logger.d("collect: $value")
    }

}
