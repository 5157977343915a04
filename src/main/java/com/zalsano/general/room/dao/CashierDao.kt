/*
 * Room access to the cashier table: upsert, update by primary key, lookup by account within a
 * merchant, and a full listing.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zalsano.general.room.Cashier

@Dao
interface CashierDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCashier(vararg cashier: Cashier)

    @Update
    fun update(cashier: Cashier)

    /**
     * The account may equal the name, loginName or phone column. With no match null is returned;
     * with several, Room returns the first row.
     */
    @Query("select * from cashier where merchantNo = :mchntNo and (name = :cashierAccount or loginName = :cashierAccount or phone = :cashierAccount)")
    fun getCashierByName(cashierAccount: String?, mchntNo: String?): Cashier?

    @Transaction
    @Query("SELECT * FROM cashier")
    fun getAuthWidthCashier(): List<Cashier>
}
