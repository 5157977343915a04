/*
 * Reads and refreshes the current cashier on the injected dispatcher, using the shared key-value
 * store mKv and the database db. updateCashierAuth looks up the cashier by the saved account and
 * merchant number and empties a separate auth store. It then writes discount limits and
 * permissions only when a cashier is found.
 */
package com.zalsano.general.repository

import com.blankj.utilcode.util.PathUtils
import com.zalsano.general.contro.UserContro
import com.zalsano.general.room.Cashier
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserRepository(
    private val dispatcher: CoroutineDispatcher,
) : BaseRepository(), UserContro {

    /**
     * 获取收银员信息
     */
    suspend fun getCashierInfo(): Cashier? {
        return withContext(dispatcher) {
            currentCashier(mKv)
        }
    }

    /**
     * 更新收银员权限
     */
    suspend fun updateCashierAuth() {
        return withContext(dispatcher) {
            try {
                val cashier =
                    db.cashierDao().getCashierByName(
                        cashierAccount = mKv.decodeString("cashier_account", "") ?: "",
                        mchntNo = mKv.decodeString("merchantNo", "") ?: ""
                    )
                val cashierMKV = MMKV.mmkvWithID("${PathUtils.getExternalAppDataPath()}/auth")!!
                // Emptied before the lookup result is checked, so when no cashier matches, the
                // auth store stays empty rather than keeping the previous rights.
                cashierMKV.clear()
                cashier?.let {
                    mKv.encode("CASHIER_DIS_AMOUNT", it.highestAllowanceMoney ?: 0.00)
                    mKv.encode("CASHIER_DIS", it.highestDiscount ?: 1.0)
                    cashierAuth(it, cashierMKV)
                    workInfo(db, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
   
}
