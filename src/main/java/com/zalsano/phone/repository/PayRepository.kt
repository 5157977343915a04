/*
 * Loads every other-payment-type record through the database's otherPayDao, and the query runs on
 * the injected dispatcher.
 */
package com.zalsano.phone.repository

import com.zalsano.general.repository.BaseRepository
import com.zalsano.general.room.OtherPayTypeBean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PayRepository(private val dispatcher: CoroutineDispatcher) : BaseRepository() {

    suspend fun getOtherPay(): List<OtherPayTypeBean> = withContext(dispatcher) {
        db.otherPayDao().queryOtherPayAll()
    }
}
