/*
 * Declares the login contract and keeps two private helpers that store login data in the mKv
 * key-value store. saveCashierToLocal writes the cashier's merchant, store, cashier and code
 * fields under fixed keys and records the first login time. saveExtInfo turns the privilege list
 * into JSON on the user object with Moshi, then stores the login key and the cash-digit setting.
 */
package com.zalsano.general.repository

import com.blankj.utilcode.util.TimeUtils
import com.zalsano.general.model.Result
import com.zalsano.general.model.response.CashierAuthInfo
import com.zalsano.general.model.response.LoginBean
import com.zalsano.general.room.Cashier
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.text.SimpleDateFormat
import java.util.Locale

abstract class Login : BaseRepository() {

    abstract suspend fun login(params: HashMap<String, Any>, isOffSales: Boolean = false): Result<Any>

    private fun saveCashierToLocal(cashier: Cashier) {

        mKv.encode("merchantId", cashier.merchantId)
        mKv.encode("store_name", cashier.storeName)
        mKv.encode("login_account", cashier.loginName)
        mKv.encode("storeId", cashier.storeId)
        mKv.encode("cashier_name", cashier.name)
        mKv.encode("cashierId", cashier.id)
        // warehouseId is force-unwrapped, so a cashier with a null warehouseId throws a
        // NullPointerException here, after the earlier keys have already been written.
        mKv.encode("warehouseId", cashier.warehouseId!!)
        mKv.encode("relateType", cashier.relateType)
        mKv.encode("cashier_code", cashier.code)
        mKv.encode("merchantNo", cashier.merchantNo)
        mKv.encode("merchantName", cashier.merchantName)
        mKv.encode("merchantValidPeriod", cashier.pwdInactiveDate)
        mKv.encode("channelNo", cashier.mchntNo)
        mKv.encode("MERCHANT_CODE", cashier.merchantCode)
        mKv.encode("STORE_CODE", cashier.storeCode)
        mKv.encode("RELATE_CODE", cashier.userCode)


        // login_time is written only when it is missing or empty, so later calls keep the earliest
        // recorded time until something clears the key.
        if (mKv.decodeString("login_time", "").isNullOrEmpty()) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            mKv.encode("login_time", TimeUtils.getNowString(format))
        }


    }

   private fun saveExtInfo(loginBean: LoginBean) {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter<List<CashierAuthInfo>>(
            Types.newParameterizedType(List::class.java, CashierAuthInfo::class.java)
        )
        // Replaces user.jurisdictionPrivilege with the JSON array text of the top-level privilege
        // list, so the user object carries the privileges as a string.
        loginBean.user.jurisdictionPrivilege = adapter.toJson(loginBean.jurisdictionPrivilege)

        mKv.encode("loginKey", loginBean.key)
        // CASH_DIGITS is written only when extInfo is present; otherwise any earlier stored value
        // stays in place.
        loginBean.extInfo?.let { mKv.encode("CASH_DIGITS", it.retailDefaultImpl) }


    }
}
