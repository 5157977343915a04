/*
 * Room entity for one row of the Cashier table, keyed by the cashier_id column. Only id, name and
 * merchantId must be supplied, and every other field defaults to null. Only password and
 * jurisdictionPrivilege can be reassigned after the object is built.
 */
package com.zalsano.general.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "Cashier")
data class Cashier(
    @PrimaryKey
    @ColumnInfo(name = "cashier_id")
    val id: String,
    val name: String,
    val merchantId: String,
    val storeId: String? = null,
    val storeName: String? = null,
    var password: String? = null,
    val loginName: String? = null,
    val phone: String? = null,
    /**
     * 收银员权限code，通过，分割的组合
     **/
    var jurisdictionPrivilege: String? = null,
    val warehouseId: String? = null,
    val relateType: String? = null,
    val merchantNo: String? = null,
    val merchantName: String? = null,
    val pwdInactiveDate: String? = null,
    /**
     * 最高允许金额
     */
    val highestAllowanceMoney: Double? = null,
    /**
     * 最高折扣
     */
    val highestDiscount: Double? = null,
    val merchantCode: String? = null,
    val storeCode: String? = null,
    val mchntNo: String? = null,
    val userCode: String? = null
) {
    @Ignore
    var code: String? = null
    companion object{
        /**
         * Built with blank required fields and every optional field null.
         */
        val EMPTY = Cashier("", "", "")
    }
}
