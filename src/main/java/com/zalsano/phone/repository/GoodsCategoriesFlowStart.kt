/*
 * A start hook for the category flow that emits nothing to the collector and returns at once.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.room.GoodsCategoryBean

import kotlinx.coroutines.flow.FlowCollector

class GoodsCategoriesFlowStart {
    suspend operator fun invoke(collector: FlowCollector<Result<List<GoodsCategoryBean>>>) {
    }
}
