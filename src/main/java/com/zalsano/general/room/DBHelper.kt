/*
 * Holds the app's one Room database handle and the raw-SQL migrations that carry an existing
 * database from schema version 26 step by step to 31. Room chains the registered migrations in
 * order, so a version-28 database runs 28→29, then 29→30, then 30→31. Each step must leave the
 * tables matching what Room expects for its target version, or Room fails to open the database.
 */
package com.zalsano.general.room

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 *
 * 数据库帮助类
 */

object DBHelper {

    /**
     * Assigned only by init; because it is lateinit, calling getDB before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: JavsRetailDb

    /**
     * The name argument is the database file name. No destructive fallback is set, so Room fails
     * to open a database whose version has no migration path here.
     */
    fun init(context: Context, name: String) {
        db = Room.databaseBuilder(context, JavsRetailDb::class.java, name)
            .addMigrations(MIGRATION_26_27)
            .addMigrations(MIGRATION_27_28)
            .addMigrations(MIGRATION_28_29)
            .addMigrations(MIGRATION_29_30)
            .addMigrations(MIGRATION_30_31)
            .build()
    }

    /**
     * Rebuilds goods through a copy table, because SQLite's ALTER TABLE cannot change existing
     * column constraints in place. It creates new_goods, copies the rows, drops goods, then
     * renames the copy.
     */
    private val MIGRATION_26_27 = object : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS new_goods (id INTEGER NOT NULL, goodsCategoryId INTEGER NOT NULL,
                    goodsName TEXT NOT NULL, retailPrice REAL NOT NULL, vipPrice REAL,  lowestPrice REAL DEFAULT 0.0,
                    goodsImageUrl TEXT, artNo TEXT, barCode TEXT NOT NULL, specs TEXT, specsStr TEXT, pluCode INTEGER,
                    mnemonicCode TEXT, pricingMethod INTEGER NOT NULL, inventoryNum REAL NOT NULL, bargaining INTEGER NOT NULL,
                    give INTEGER NOT NULL, vipDiscount INTEGER NOT NULL, status INTEGER NOT NULL, placeOrigin TEXT,
                    isWidget INTEGER, openPlusPrice INTEGER NOT NULL, openVipPrice INTEGER NOT NULL,
                    plusVipPrice REAL, unitName TEXT, goodsRestBarcode TEXT, customPluCode TEXT, specGoodsList TEXT,
                    goodsProduceTime TEXT, qualityGuaranteePeriod TEXT, activityId INTEGER, supplierId INTEGER,
                    openSpecs INTEGER not null default 0, guidePrice Text default '', goodsAbbreviate text default '', 
                    goodsBrandName text default '', goodsLevel Text default '',
                    purchasePrice TEXT, merchantId Text, storeId Text not null default '', PRIMARY KEY(id))
                """
            )
            // Both column lists use the same order, so each value lands in its same-named column.
            // storeId and openSpecs are NOT NULL in the new table, so every old row needs non-null
            // values there for the copy to succeed.
            database.execSQL(
        """insert into new_goods(id, goodsCategoryId, goodsName, retailPrice, vipPrice, lowestPrice, goodsImageUrl, artNo,
barCode, specs, specsStr, pluCode, mnemonicCode, pricingMethod, inventoryNum, bargaining, give, vipDiscount,
status, placeOrigin, isWidget, openPlusPrice, openVipPrice, plusVipPrice, unitName, goodsRestBarcode, customPluCode,
specGoodsList, goodsProduceTime, qualityGuaranteePeriod, activityId, supplierId, purchasePrice, merchantId, openSpecs,
storeId, guidePrice, goodsAbbreviate, goodsBrandName, goodsLevel) 
select id, goodsCategoryId, goodsName, retailPrice, vipPrice, lowestPrice, goodsImageUrl, artNo,
barCode, specs, specsStr, pluCode, mnemonicCode, pricingMethod, inventoryNum, bargaining, give, vipDiscount,
status, placeOrigin, isWidget, openPlusPrice, openVipPrice, plusVipPrice, unitName, goodsRestBarcode, customPluCode,
specGoodsList, goodsProduceTime, qualityGuaranteePeriod, activityId, supplierId, purchasePrice, merchantId, openSpecs,
storeId, guidePrice, goodsAbbreviate, goodsBrandName, goodsLevel from goods"""
            )
            // The drop must come before the rename, since the name goods stays taken until the old
            // table is gone.
            database.execSQL("drop table goods")
            database.execSQL("alter table new_goods rename to goods")
        }
    }

    private val MIGRATION_27_28 = object: Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite only accepts adding a NOT NULL column when it has a non-null default, so
            // existing rows get 0.
            database.execSQL("alter table goods add openCombination INTEGER NOT NULL default 0")
        }
    }

    private val MIGRATION_28_29 = object: Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing hang_order rows get empty strings for amount and num.
            database.execSQL("alter table hang_order add amount Text NOT NULL default '' ")
            database.execSQL("alter table hang_order add num Text Not null default '' ")
        }
    }

    private val MIGRATION_29_30 = object: Migration(29, 30) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Creates shift with the composite key cashierId plus createTime, so one cashier can
            // own many rows told apart by createTime. Amounts are stored as text defaulting to
            // '0.0'.
            database.execSQL("""
                    CREATE TABLE IF NOT EXISTS shift(cashierId Text not null, createTime TEXT not null, merchantId text not null,
                    storeId text not null default '', salesReceivableAmount text default '0.0', salesNum integer default 0,rechargeNum integer default 0,
                    refundNum integer default 0,endTime text,salesReceivedAmount text default '0.0',rechargeAmount text default '0.0',
                    rechargeReceivedAmount text default '0.0',refundAmount text default '0.0',dianPayAmount text default '0.0',
                    saleCashAmount text not null default '0.0',rechargeCashAmount text not null default '0.0',
                    cashAmount text default '0.0',memberAmount text default '0.0',otherAmount text default '0.0', PRIMARY KEY(cashierId,createTime))
                """)
        }
    }

    private val MIGRATION_30_31 = object: Migration(30, 31) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // These columns are nullable with defaults, so existing goods rows read buyPrice and
            // deliveryPrice as '0.0' and father as 0.
            database.execSQL("alter table goods add buyPrice Text default '0.0' ")
            database.execSQL("alter table goods add deliveryPrice Text default '0.0' ")
            database.execSQL("alter table goods add father INTEGER default 0 ")
        }
    }

    fun getDB(): JavsRetailDb = db

}
