/*
 * Supplies the local and network loaders that CacheRepository.getData runs side by side.
 */
package com.zalsano.general.repository

import com.zalsano.general.model.Result

interface DataFromListener<T> {


    suspend fun local() : Result<T>

    suspend fun netWork() : Result<T>
}
