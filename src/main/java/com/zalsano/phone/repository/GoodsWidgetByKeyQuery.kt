/*
 * Looks up one goods record by a goods number cut from the key. The lookup is scoped to the store
 * and merchant ids read from key-value storage.
 */
package com.zalsano.phone.repository

import com.zalsano.general.room.GoodsBean

import kotlinx.coroutines.CoroutineScope

class GoodsWidgetByKeyQuery(private val key: String, private val repository: GoodsRepository) {
    suspend operator fun invoke(scope: CoroutineScope): GoodsBean {
        // the goods number is taken from characters 2..6 of the key
        val k = key.substring(2, 7)
        // Missing ids decode to the empty default. A key shorter than seven characters makes the
        // substring above throw.
        val storeId = repository.mKv.decodeString("storeId", "")
        val merchantId = repository.mKv.decodeString("merchantId", "")
        return repository.db.goodsDao().queryGoodsByGoodsNo(k, storeId, merchantId)
    }
}
