/*
 * Declares handover operations: reading a nullable ShiftBean sell report, logging out, and a
 * Boolean order check.
 */
package com.zalsano.general.repository

import com.zalsano.general.room.ShiftBean

abstract class Handover : BaseRepository() {
    abstract suspend fun getSellReport(): ShiftBean?
    abstract suspend fun logout()
    abstract suspend fun checkOrder(): Boolean
}
