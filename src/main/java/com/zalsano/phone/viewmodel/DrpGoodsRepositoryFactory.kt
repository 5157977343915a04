/*
 * Supplies a fresh DrpGoodsRepository on each invoke, bound to the IO dispatcher.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.phone.repository.DrpGoodsRepository

import kotlinx.coroutines.Dispatchers

private object DrpGoodsRepositoryFactory : () -> DrpGoodsRepository {
    override fun invoke(): DrpGoodsRepository {
        return DrpGoodsRepository(Dispatchers.IO)
    }
}
