/*
 * A completion hook for the category flow that only logs a fixed debug line, ignoring the
 * collector and any throwable passed in.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.Result
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.general.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

class GoodsCategoriesFlowCompletion {
    suspend operator fun invoke(collector: FlowCollector<Result<List<GoodsCategoryBean>>>, e: Throwable?) {
        Logger.d("TestRepositity: onCompletion")
    }
}
