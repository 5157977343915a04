/*
 * Merges a local load and a network load into one flow of results. getData runs
 * DataFromListener.local and netWork at the same time, sends each success when loadType selects
 * that source, and waits for both. It then emits a single error only if both failed, so with ALL a
 * caller may receive zero, one or two successes.
 */
package com.zalsano.general.repository

import com.zalsano.general.enums.LoadType
import com.zalsano.general.model.Result
import com.zalsano.general.net.CustomException
import com.zalsano.general.utils.Logger
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.supervisorScope

abstract class CacheRepository {
    fun <T> getData(loadType: LoadType, dataListener: DataFromListener<T>): Flow<Result<T>> = channelFlow {
        // supervisorScope stops a failure thrown in one async from cancelling the other, but that
        // exception still surfaces when its await is called.
        supervisorScope {
            val async1 = async {
                val localResult = dataListener.local()
                Logger.d("local result:$localResult , thread:${Thread.currentThread().name}")
                // Local data is sent only when it succeeded and loadType is LOCAL or ALL;
                // otherwise it is not sent.
                if (localResult is Result.Success && (loadType == LoadType.LOCAL || loadType == LoadType.ALL)) {
                    send(localResult)
                }
                localResult
            }

            val async2 = async {
                val netResult = dataListener.netWork()
                Logger.d("netWork result:$netResult , thread:${Thread.currentThread().name}")
                if (netResult is Result.Success && (loadType == LoadType.NET || loadType == LoadType.ALL)) {
                    send(netResult)
                }
                netResult
            }

            val localResult = async1.await()
            val netResult = async2.await()

            if (localResult is Result.Error && netResult is Result.Error) {

                // The combined error uses code 1002 with the network error's message. For example,
                // with loadType LOCAL and both loads failing, this is the only emission.
                send(Result.Error(CustomException(1002, netResult.exception.errMsg)))
            }
        }
    }


}
