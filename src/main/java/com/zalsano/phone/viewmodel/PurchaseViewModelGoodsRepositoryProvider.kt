/*
 * Supplies a new GoodsRepository on each invoke, constructed with Dispatchers.IO as its
 * dispatcher.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.phone.repository.GoodsRepository

import kotlinx.coroutines.Dispatchers

private object PurchaseViewModelGoodsRepositoryProvider : Function0<GoodsRepository> {
    override fun invoke(): GoodsRepository {
        return GoodsRepository(Dispatchers.IO)
    }
}
