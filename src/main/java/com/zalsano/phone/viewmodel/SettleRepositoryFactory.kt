/*
 * Builds a fresh SettleRepository, passing Dispatchers.IO, each time it is invoked.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.phone.repository.SettleRepository

import kotlinx.coroutines.Dispatchers

private object SettleRepositoryFactory : () -> SettleRepository {
    override fun invoke() = SettleRepository(Dispatchers.IO)
}
