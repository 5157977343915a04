/*
 * Room DAO interface with no methods, so its implementation only holds the database.
 */
package com.zalsano.general.room.dao

import androidx.room.Dao

@Dao
interface SupplierDao
