/*
 * Room database declaration covering fifteen entity tables at schema version 32, with no
 * auto-migrations and no exported schema file. Room's annotation processor generates the concrete
 * class, and each abstract method returns the DAO for one area of data.
 */
package com.zalsano.general.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalsano.general.room.dao.ActiveDao
import com.zalsano.general.room.dao.CashierDao
import com.zalsano.general.room.dao.DrpInfoDao
import com.zalsano.general.room.dao.GoodsDao
import com.zalsano.general.room.dao.GuideDao
import com.zalsano.general.room.dao.HangOrderDao
import com.zalsano.general.room.dao.LabelDao
import com.zalsano.general.room.dao.LocalOrderDao
import com.zalsano.general.room.dao.OnlineDao
import com.zalsano.general.room.dao.OtherPayDao
import com.zalsano.general.room.dao.ScaleDao
import com.zalsano.general.room.dao.ShiftDao
import com.zalsano.general.room.dao.SupplierDao

/**
 * Changing the columns of any listed entity requires raising version above 32. Because
 * autoMigrations is empty, Room generates no migration for that step.
 */
@Database(
    entities = [Cashier::class, GoodsBean::class, GoodsCategoryBean::class, ScaleBean::class,
        LocalOrderBean::class, SpecBean::class, LabelTemplateBean::class, ActivitiesBean::class,
        SupplierBean::class, HangOrderBean::class, OnlineOrderBean::class, GuideBean::class,
        OtherPayTypeBean::class, ShiftBean::class, DrpInfoBean::class],
    version = 32, autoMigrations = [], exportSchema = false
)
/**
 * Abstract so that Room can generate the subclass; callers get every DAO through these getters
 * instead of constructing one.
 */
abstract class JavsRetailDb : RoomDatabase() {

    abstract fun scaleDao(): ScaleDao

    abstract fun goodsDao(): GoodsDao

    abstract fun labelDao(): LabelDao

    abstract fun cashierDao(): CashierDao

    abstract fun orderDao(): LocalOrderDao

    abstract fun onlineDao(): OnlineDao

    abstract fun supplierDao(): SupplierDao

    abstract fun shiftDao(): ShiftDao

    abstract fun activitiesDao(): ActiveDao

    abstract fun guideDao(): GuideDao

    abstract fun drpInfoDao(): DrpInfoDao

    abstract fun hangOrderDao(): HangOrderDao

    abstract fun otherPayDao(): OtherPayDao
}
