/*
 * Supplies a fresh CommonRepository on each invoke, built on the IO dispatcher.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.phone.repository.CommonRepository

import kotlinx.coroutines.Dispatchers

private object CommonRepositoryFactory : () -> CommonRepository {
    override fun invoke(): CommonRepository {
        return CommonRepository(Dispatchers.IO)
    }
}
