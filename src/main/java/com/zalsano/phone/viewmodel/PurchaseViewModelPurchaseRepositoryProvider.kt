/*
 * Supplies a new PurchaseRepository on each invoke, constructed with Dispatchers.IO as its
 * dispatcher argument.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.phone.repository.PurchaseRepository

import kotlinx.coroutines.Dispatchers

private object PurchaseViewModelPurchaseRepositoryProvider : Function0<PurchaseRepository> {
    override fun invoke(): PurchaseRepository {
        return PurchaseRepository(Dispatchers.IO)
    }
}
