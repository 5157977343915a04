/*
 * Builds a fresh OrderRepository, passing Dispatchers.IO, each time it is invoked.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.phone.repository.OrderRepository

import kotlinx.coroutines.Dispatchers

private object OrderRepositoryFactory : () -> OrderRepository {
    override fun invoke() = OrderRepository(Dispatchers.IO)
}
