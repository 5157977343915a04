/*
 * Backs the JavsRetailDb Room database with a concrete SQLite schema of fifteen entity tables plus
 * room_master_table, and hands out one lazily built DAO implementation per accessor.
 * createOpenHelper wraps a schema delegate in a RoomOpenHelper. That helper creates, drops,
 * validates and opens the tables when the configured open-helper factory first opens the file.
 * onOpen records the database in mDatabase and starts the invalidation tracker. The table names
 * appear again in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and column shapes appear in both createAllTables and onValidateSchema, so a
 * schema change must be made in all of them together.
 */
package com.zalsano.general.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalsano.general.room.dao.ActiveDao;
import com.zalsano.general.room.dao.ActiveDao_Impl;
import com.zalsano.general.room.dao.CashierDao;
import com.zalsano.general.room.dao.CashierDao_Impl;
import com.zalsano.general.room.dao.DrpInfoDao;
import com.zalsano.general.room.dao.DrpInfoDao_Impl;
import com.zalsano.general.room.dao.GoodsDao;
import com.zalsano.general.room.dao.GoodsDao_Impl;
import com.zalsano.general.room.dao.GuideDao;
import com.zalsano.general.room.dao.GuideDao_Impl;
import com.zalsano.general.room.dao.HangOrderDao;
import com.zalsano.general.room.dao.HangOrderDao_Impl;
import com.zalsano.general.room.dao.LabelDao;
import com.zalsano.general.room.dao.LabelDao_Impl;
import com.zalsano.general.room.dao.LocalOrderDao;
import com.zalsano.general.room.dao.LocalOrderDao_Impl;
import com.zalsano.general.room.dao.OnlineDao;
import com.zalsano.general.room.dao.OnlineDao_Impl;
import com.zalsano.general.room.dao.OtherPayDao;
import com.zalsano.general.room.dao.OtherPayDao_Impl;
import com.zalsano.general.room.dao.ScaleDao;
import com.zalsano.general.room.dao.ScaleDao_Impl;
import com.zalsano.general.room.dao.ShiftDao;
import com.zalsano.general.room.dao.ShiftDao_Impl;
import com.zalsano.general.room.dao.SupplierDao;
import com.zalsano.general.room.dao.SupplierDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements JavsRetailDb's abstract DAO accessors and the RoomDatabase hooks for opening,
 * tracking and clearing the schema; unchecked and deprecation warnings are silenced for the whole
 * class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JavsRetailDb_Impl extends JavsRetailDb {
  // Holds the CashierDao once cashierDao() has built it. It is volatile so a thread on the
  // unsynchronized fast path sees a fully constructed instance once another thread has published
  // it.
  private volatile CashierDao _cashierDao;

  // Filled once by goodsDao(), using the same volatile double-checked pattern as _cashierDao.
  private volatile GoodsDao _goodsDao;

  // Filled once by scaleDao().
  private volatile ScaleDao _scaleDao;

  // Filled by orderDao(), whose name differs from this field's type, so search for orderDao when
  // tracing callers.
  private volatile LocalOrderDao _localOrderDao;

  // Filled once by labelDao().
  private volatile LabelDao _labelDao;

  // Filled by activitiesDao(); the accessor name and the field and type names differ.
  private volatile ActiveDao _activeDao;

  // Filled once by supplierDao().
  private volatile SupplierDao _supplierDao;

  // Filled once by hangOrderDao().
  private volatile HangOrderDao _hangOrderDao;

  // Filled once by onlineDao().
  private volatile OnlineDao _onlineDao;

  // Filled once by guideDao().
  private volatile GuideDao _guideDao;

  // Filled once by otherPayDao().
  private volatile OtherPayDao _otherPayDao;

  // Filled once by shiftDao().
  private volatile ShiftDao _shiftDao;

  // Filled once by drpInfoDao().
  private volatile DrpInfoDao _drpInfoDao;

  // The Room base class calls this with the built configuration. It wraps the schema delegate in a
  // RoomOpenHelper callback and asks the configured factory for the helper. No SQL runs here.
  // Creation, migration and validation happen later, when the helper first opens a connection.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with version 32. The two trailing strings are the identity hash and
    // the legacy hash, which RoomOpenHelper compares with the hash stored in room_master_table; a
    // stored value matching neither makes opening fail. The identity hash must equal the value
    // inserted at the end of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(32) {
      // Runs for a file with no schema yet, and again after dropAllTables during a destructive
      // reset. Every statement uses IF NOT EXISTS, so running it over tables that already exist
      // leaves them and their rows untouched instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // cashier_id is the single-column TEXT primary key. Besides it, only name and merchantId
        // are NOT NULL. Every other column, including the two REAL limits, accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cashier` (`cashier_id` TEXT NOT NULL, `name` TEXT NOT NULL, `merchantId` TEXT NOT NULL, `storeId` TEXT, `storeName` TEXT, `password` TEXT, `loginName` TEXT, `phone` TEXT, `jurisdictionPrivilege` TEXT, `warehouseId` TEXT, `relateType` TEXT, `merchantNo` TEXT, `merchantName` TEXT, `pwdInactiveDate` TEXT, `highestAllowanceMoney` REAL, `highestDiscount` REAL, `merchantCode` TEXT, `storeCode` TEXT, `mchntNo` TEXT, `userCode` TEXT, PRIMARY KEY(`cashier_id`))");
        // id is supplied by the caller, with no AUTOINCREMENT. goodsName, artNo, barCode and
        // mnemonicCode use COLLATE NOCASE, so a WHERE barCode = 'abc' comparison matches a stored
        // 'ABC'. buyPrice and deliveryPrice are TEXT with the string default '0.0', while
        // lowestPrice is REAL with the numeric default 0.0. onValidateSchema expects exactly these
        // spellings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goods` (`id` INTEGER NOT NULL, `goodsCategoryId` INTEGER NOT NULL, `goodsName` TEXT NOT NULL COLLATE NOCASE, `retailPrice` REAL NOT NULL, `vipPrice` REAL, `lowestPrice` REAL DEFAULT 0.0, `goodsImageUrl` TEXT, `artNo` TEXT COLLATE NOCASE, `barCode` TEXT NOT NULL COLLATE NOCASE, `specs` TEXT, `specsStr` TEXT, `pluCode` INTEGER, `mnemonicCode` TEXT COLLATE NOCASE, `pricingMethod` INTEGER NOT NULL, `inventoryNum` REAL NOT NULL, `bargaining` INTEGER NOT NULL, `give` INTEGER NOT NULL, `vipDiscount` INTEGER NOT NULL, `status` INTEGER NOT NULL, `placeOrigin` TEXT, `isWidget` INTEGER, `openPlusPrice` INTEGER NOT NULL, `openVipPrice` INTEGER NOT NULL, `plusVipPrice` REAL, `unitName` TEXT, `goodsRestBarcode` TEXT, `customPluCode` TEXT, `specGoodsList` TEXT, `goodsProduceTime` TEXT, `qualityGuaranteePeriod` TEXT, `activityId` INTEGER, `supplierId` INTEGER, `purchasePrice` TEXT, `merchantId` TEXT, `buyPrice` TEXT DEFAULT '0.0', `deliveryPrice` TEXT DEFAULT '0.0', `openCombination` INTEGER NOT NULL DEFAULT 0, `openSpecs` INTEGER NOT NULL DEFAULT 0, `father` INTEGER DEFAULT 0, `storeId` TEXT NOT NULL DEFAULT '', `guidePrice` TEXT DEFAULT '', `goodsAbbreviate` TEXT DEFAULT '', `goodsBrandName` TEXT DEFAULT '', `goodsLevel` TEXT DEFAULT '', PRIMARY KEY(`id`))");
        // goods_category has an id key and two NOT NULL text columns. No accessor in this class is
        // named for it, so it is reached only through whichever DAO queries it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goods_category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Inserting a null id makes
        // SQLite assign a rowid larger than any it has used before, so ids of deleted rows are not
        // reused. This is why validation expects notNull false for this id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scale` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `seriesName` TEXT NOT NULL, `scaleType` INTEGER NOT NULL, `desc` TEXT NOT NULL, `ip` TEXT NOT NULL, `port` INTEGER NOT NULL, `goodsNameStatus` INTEGER NOT NULL, `isSelect` INTEGER)");
        // The table name is backtick-quoted here and in every other statement because ORDER is an
        // SQL keyword. orderNo is the TEXT primary key, so a second row with the same orderNo
        // conflicts with the first. payFinish and time default to 0, and merchantId and storeId
        // default to an empty string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order` (`orderNo` TEXT NOT NULL, `orderDetail` TEXT NOT NULL, `merchantId` TEXT DEFAULT '', `storeId` TEXT DEFAULT '', `isSync` INTEGER NOT NULL, `payFinish` INTEGER NOT NULL DEFAULT 0, `time` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`orderNo`))");
        // spec is a plain id and name table with both columns required. Like goods_category, it
        // has no accessor of its own here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spec` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is AUTOINCREMENT and also NOT NULL, unlike scale. A row inserted without
        // spacingH and labelColumn gets 0 and 1 from their defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `style` INTEGER NOT NULL, `name` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `labelSensor` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `gap` INTEGER NOT NULL, `template` TEXT NOT NULL, `spacingH` INTEGER NOT NULL DEFAULT 0, `labelColumn` INTEGER NOT NULL DEFAULT 1)");
        // Only the id key is NOT NULL. The TEXT startTime/endTime pair and the INTEGER
        // startTimestamp/endTimestamp pair sit side by side with no constraint tying them
        // together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active` (`id` INTEGER NOT NULL, `activityType` INTEGER, `categoryList` TEXT, `endTime` TEXT, `enjoyDiscounts` INTEGER, `goodsList` TEXT, `name` TEXT, `noParticipationType` INTEGER, `participationType` INTEGER, `purchaseNum` INTEGER, `special` TEXT, `startTime` TEXT, `userChannel` INTEGER, `userChannelIds` TEXT, `participateGoods` TEXT, `participateClassify` TEXT, `notJoiningGoods` TEXT, `notJoiningClassify` TEXT, `startTimestamp` INTEGER, `endTimestamp` INTEGER, `fullReduceOrDis` TEXT, PRIMARY KEY(`id`))");
        // supplier has an id key and a required name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `supplier` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key column id is declared last but is still INTEGER PRIMARY KEY AUTOINCREMENT NOT
        // NULL. time, amount and num are stored as TEXT, so ordering by them in SQL is lexical:
        // '10' sorts before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hang_order` (`shopId` TEXT NOT NULL, `goodsStr` TEXT NOT NULL, `memberInfo` TEXT, `time` TEXT NOT NULL, `amount` TEXT NOT NULL, `num` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // id is the key and orderNo is only NOT NULL, not unique. Two rows may therefore share an
        // orderNo as long as their ids differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `onlineOrder` (`id` INTEGER NOT NULL, `orderNo` TEXT NOT NULL, `reOrdersStatus` INTEGER NOT NULL, `lastModifyDttm` TEXT NOT NULL, `amountReceived` REAL NOT NULL, `memberName` TEXT, `mbMemberId` TEXT, PRIMARY KEY(`id`))");
        // name and code are required, while commissionId may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guide` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `commissionId` TEXT, PRIMARY KEY(`id`))");
        // other_pay has the same two-column id and name shape as supplier and spec.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `other_pay` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite key (cashierId, createTime) lets one cashier have many rows as long as
        // each createTime differs. Amounts are TEXT defaulting to '0.0', and counts are INTEGER
        // defaulting to 0. Among the non-key columns, only saleCashAmount, rechargeCashAmount,
        // merchantId and storeId are NOT NULL. endTime stays null until something writes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift` (`cashierId` TEXT NOT NULL, `createTime` TEXT NOT NULL, `salesReceivableAmount` TEXT DEFAULT '0.0', `salesReceivedAmount` TEXT DEFAULT '0.0', `salesNum` INTEGER DEFAULT 0, `rechargeAmount` TEXT DEFAULT '0.0', `rechargeNum` INTEGER DEFAULT 0, `rechargeReceivedAmount` TEXT DEFAULT '0.0', `refundAmount` TEXT DEFAULT '0.0', `refundNum` INTEGER DEFAULT 0, `dianPayAmount` TEXT DEFAULT '0.0', `cashAmount` TEXT DEFAULT '0.0', `memberAmount` TEXT DEFAULT '0.0', `otherAmount` TEXT DEFAULT '0.0', `saleCashAmount` TEXT NOT NULL DEFAULT '0.0', `rechargeCashAmount` TEXT NOT NULL DEFAULT '0.0', `merchantId` TEXT NOT NULL, `storeId` TEXT NOT NULL DEFAULT '', `endTime` TEXT, PRIMARY KEY(`cashierId`, `createTime`))");
        // The three-column key (merchantId, storeId, type) keeps at most one goodsStr per type for
        // each merchantId and storeId pair. For example, two rows for the same store are allowed
        // only if their type values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drp_info` (`merchantId` TEXT NOT NULL, `storeId` TEXT NOT NULL, `goodsStr` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`merchantId`, `storeId`, `type`))");
        // RoomOpenHelper reads this bookkeeping table to recognise the schema. It is created here
        // with the others but is left out of dropAllTables, clearAllTables and the invalidation
        // tracker's list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so re-running creation overwrites
        // the stored hash instead of adding a second row. The stored string must equal the
        // identity hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1da3c484d719f59f2689ca5ebdbf2c2c')");
      }

      // Used when Room resets the schema instead of migrating it; RoomOpenHelper then calls
      // createAllTables to rebuild. Only the fifteen entity tables are dropped. Each registered
      // callback is told through onDestructiveMigration after the drops, when the old tables and
      // their rows are already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a reset run on a file that lacks some of these tables without throwing
        // partway through.
        _db.execSQL("DROP TABLE IF EXISTS `Cashier`");
        _db.execSQL("DROP TABLE IF EXISTS `goods`");
        _db.execSQL("DROP TABLE IF EXISTS `goods_category`");
        _db.execSQL("DROP TABLE IF EXISTS `scale`");
        _db.execSQL("DROP TABLE IF EXISTS `order`");
        _db.execSQL("DROP TABLE IF EXISTS `spec`");
        _db.execSQL("DROP TABLE IF EXISTS `label`");
        _db.execSQL("DROP TABLE IF EXISTS `active`");
        _db.execSQL("DROP TABLE IF EXISTS `supplier`");
        _db.execSQL("DROP TABLE IF EXISTS `hang_order`");
        _db.execSQL("DROP TABLE IF EXISTS `onlineOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `guide`");
        _db.execSQL("DROP TABLE IF EXISTS `other_pay`");
        _db.execSQL("DROP TABLE IF EXISTS `shift`");
        _db.execSQL("DROP TABLE IF EXISTS `drp_info`");
        // mCallbacks may be null; the check skips notification in that case instead of failing
        // after the tables are already dropped.
        if (mCallbacks != null) {
          // The size is read once and callbacks run in list order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once after createAllTables has built a new database. It forwards the database to each
      // callback's onCreate, so their writes land in the freshly created, empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation, migration or validation has finished. mDatabase is
      // assigned and the invalidation tracker initialised before callbacks run. Any query or write
      // a callback makes through this database therefore already goes through tracking.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares the tracker on this connection; without it, writes to the fifteen listed tables
        // would not reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes the FTS sync triggers that DBUtil manages, so
      // migrations can change tables without those triggers firing. This schema declares no FTS
      // shadow tables, so there is normally nothing to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the open database, in the same table order as createAllTables. It returns at the first
      // mismatch, so later tables are not checked. Success is returned only when all fifteen
      // match. RoomOpenHelper calls it, for example after migrations, and throws when it reports a
      // mismatch.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 20 equals Cashier's column count. Each Column takes the name, type
        // affinity, notNull, primary-key position and SQL default text. The position is 0 for
        // non-key columns and otherwise the 1-based place in the key; cashier_id is position 1.
        final HashMap<String, TableInfo.Column> _columnsCashier = new HashMap<String, TableInfo.Column>(20);
        _columnsCashier.put("cashier_id", new TableInfo.Column("cashier_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("merchantId", new TableInfo.Column("merchantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("loginName", new TableInfo.Column("loginName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("jurisdictionPrivilege", new TableInfo.Column("jurisdictionPrivilege", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("warehouseId", new TableInfo.Column("warehouseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("relateType", new TableInfo.Column("relateType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("merchantNo", new TableInfo.Column("merchantNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("pwdInactiveDate", new TableInfo.Column("pwdInactiveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("highestAllowanceMoney", new TableInfo.Column("highestAllowanceMoney", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("highestDiscount", new TableInfo.Column("highestDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("merchantCode", new TableInfo.Column("merchantCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("storeCode", new TableInfo.Column("storeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("mchntNo", new TableInfo.Column("mchntNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the expected Cashier table declares no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashier = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashier = new TableInfo("Cashier", _columnsCashier, _foreignKeysCashier, _indicesCashier);
        // Reads the live definition of Cashier from the database. If the table is missing, the
        // result has no columns and the equals check below fails.
        final TableInfo _existingCashier = TableInfo.read(_db, "Cashier");
        if (!_infoCashier.equals(_existingCashier)) {
          // The message names the table and its entity class and prints both TableInfo values, so
          // a mismatch can be diagnosed from the text alone.
          return new RoomOpenHelper.ValidationResult(false, "Cashier(com.zalsano.general.room.Cashier).\n"
                  + " Expected:\n" + _infoCashier + "\n"
                  + " Found:\n" + _existingCashier);
        }
        // The capacity 44 equals the goods column count. The default strings mirror the DEFAULT
        // clauses in createAllTables: lowestPrice uses unquoted 0.0 for its REAL default, while
        // buyPrice and deliveryPrice use '0.0' with quotes because their TEXT defaults are quoted
        // literals.
        final HashMap<String, TableInfo.Column> _columnsGoods = new HashMap<String, TableInfo.Column>(44);
        _columnsGoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsCategoryId", new TableInfo.Column("goodsCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("retailPrice", new TableInfo.Column("retailPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("vipPrice", new TableInfo.Column("vipPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("lowestPrice", new TableInfo.Column("lowestPrice", "REAL", false, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsImageUrl", new TableInfo.Column("goodsImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("artNo", new TableInfo.Column("artNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("barCode", new TableInfo.Column("barCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("specs", new TableInfo.Column("specs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("specsStr", new TableInfo.Column("specsStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("pluCode", new TableInfo.Column("pluCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("mnemonicCode", new TableInfo.Column("mnemonicCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("pricingMethod", new TableInfo.Column("pricingMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("inventoryNum", new TableInfo.Column("inventoryNum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("bargaining", new TableInfo.Column("bargaining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("give", new TableInfo.Column("give", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("vipDiscount", new TableInfo.Column("vipDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("placeOrigin", new TableInfo.Column("placeOrigin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("isWidget", new TableInfo.Column("isWidget", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("openPlusPrice", new TableInfo.Column("openPlusPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("openVipPrice", new TableInfo.Column("openVipPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("plusVipPrice", new TableInfo.Column("plusVipPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsRestBarcode", new TableInfo.Column("goodsRestBarcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("customPluCode", new TableInfo.Column("customPluCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("specGoodsList", new TableInfo.Column("specGoodsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsProduceTime", new TableInfo.Column("goodsProduceTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("qualityGuaranteePeriod", new TableInfo.Column("qualityGuaranteePeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("activityId", new TableInfo.Column("activityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("supplierId", new TableInfo.Column("supplierId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("purchasePrice", new TableInfo.Column("purchasePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("merchantId", new TableInfo.Column("merchantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("buyPrice", new TableInfo.Column("buyPrice", "TEXT", false, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("deliveryPrice", new TableInfo.Column("deliveryPrice", "TEXT", false, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        // openCombination and openSpecs are both NOT NULL and defaulted, so notNull is true and
        // the default is 0, matching the CREATE statement.
        _columnsGoods.put("openCombination", new TableInfo.Column("openCombination", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("openSpecs", new TableInfo.Column("openSpecs", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("father", new TableInfo.Column("father", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("guidePrice", new TableInfo.Column("guidePrice", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsAbbreviate", new TableInfo.Column("goodsAbbreviate", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsBrandName", new TableInfo.Column("goodsBrandName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsLevel", new TableInfo.Column("goodsLevel", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoods = new TableInfo("goods", _columnsGoods, _foreignKeysGoods, _indicesGoods);
        final TableInfo _existingGoods = TableInfo.read(_db, "goods");
        if (!_infoGoods.equals(_existingGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "goods(com.zalsano.general.room.GoodsBean).\n"
                  + " Expected:\n" + _infoGoods + "\n"
                  + " Found:\n" + _existingGoods);
        }
        // goods_category expects three required columns with id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsGoodsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsGoodsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategory.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsCategory = new TableInfo("goods_category", _columnsGoodsCategory, _foreignKeysGoodsCategory, _indicesGoodsCategory);
        final TableInfo _existingGoodsCategory = TableInfo.read(_db, "goods_category");
        if (!_infoGoodsCategory.equals(_existingGoodsCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "goods_category(com.zalsano.general.room.GoodsCategoryBean).\n"
                  + " Expected:\n" + _infoGoodsCategory + "\n"
                  + " Found:\n" + _existingGoodsCategory);
        }
        // scale's id has notNull false even though it is key position 1, matching the CREATE
        // statement, which omits NOT NULL on this AUTOINCREMENT key. Writing true here would not
        // match what SQLite reports for a table built by createAllTables.
        final HashMap<String, TableInfo.Column> _columnsScale = new HashMap<String, TableInfo.Column>(8);
        _columnsScale.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("seriesName", new TableInfo.Column("seriesName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("scaleType", new TableInfo.Column("scaleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("ip", new TableInfo.Column("ip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("port", new TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("goodsNameStatus", new TableInfo.Column("goodsNameStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScale = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScale = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScale = new TableInfo("scale", _columnsScale, _foreignKeysScale, _indicesScale);
        final TableInfo _existingScale = TableInfo.read(_db, "scale");
        if (!_infoScale.equals(_existingScale)) {
          return new RoomOpenHelper.ValidationResult(false, "scale(com.zalsano.general.room.ScaleBean).\n"
                  + " Expected:\n" + _infoScale + "\n"
                  + " Found:\n" + _existingScale);
        }
        // In order, payFinish and time are NOT NULL with default 0. merchantId and storeId are
        // nullable with an empty-string default, each exactly as the CREATE statement declares.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(7);
        _columnsOrder.put("orderNo", new TableInfo.Column("orderNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderDetail", new TableInfo.Column("orderDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("merchantId", new TableInfo.Column("merchantId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("payFinish", new TableInfo.Column("payFinish", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("time", new TableInfo.Column("time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "order");
        if (!_infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "order(com.zalsano.general.room.LocalOrderBean).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // spec expects only the id key and a required name.
        final HashMap<String, TableInfo.Column> _columnsSpec = new HashMap<String, TableInfo.Column>(2);
        _columnsSpec.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpec.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpec = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpec = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpec = new TableInfo("spec", _columnsSpec, _foreignKeysSpec, _indicesSpec);
        final TableInfo _existingSpec = TableInfo.read(_db, "spec");
        if (!_infoSpec.equals(_existingSpec)) {
          return new RoomOpenHelper.ValidationResult(false, "spec(com.zalsano.general.room.SpecBean).\n"
                  + " Expected:\n" + _infoSpec + "\n"
                  + " Found:\n" + _existingSpec);
        }
        // The capacity 11 equals label's column count. Unlike scale, id is notNull true here
        // because label declares NOT NULL on its AUTOINCREMENT key. spacingH and labelColumn
        // expect defaults 0 and 1.
        final HashMap<String, TableInfo.Column> _columnsLabel = new HashMap<String, TableInfo.Column>(11);
        _columnsLabel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("style", new TableInfo.Column("style", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("labelSensor", new TableInfo.Column("labelSensor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("gap", new TableInfo.Column("gap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("spacingH", new TableInfo.Column("spacingH", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("labelColumn", new TableInfo.Column("labelColumn", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabel = new TableInfo("label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
        final TableInfo _existingLabel = TableInfo.read(_db, "label");
        if (!_infoLabel.equals(_existingLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "label(com.zalsano.general.room.LabelTemplateBean).\n"
                  + " Expected:\n" + _infoLabel + "\n"
                  + " Found:\n" + _existingLabel);
        }
        // active has 21 columns, all nullable except the id key at position 1, matching its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsActive = new HashMap<String, TableInfo.Column>(21);
        _columnsActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("activityType", new TableInfo.Column("activityType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("categoryList", new TableInfo.Column("categoryList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("enjoyDiscounts", new TableInfo.Column("enjoyDiscounts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("goodsList", new TableInfo.Column("goodsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("noParticipationType", new TableInfo.Column("noParticipationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("participationType", new TableInfo.Column("participationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("purchaseNum", new TableInfo.Column("purchaseNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("special", new TableInfo.Column("special", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("userChannel", new TableInfo.Column("userChannel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("userChannelIds", new TableInfo.Column("userChannelIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("participateGoods", new TableInfo.Column("participateGoods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("participateClassify", new TableInfo.Column("participateClassify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("notJoiningGoods", new TableInfo.Column("notJoiningGoods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("notJoiningClassify", new TableInfo.Column("notJoiningClassify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("startTimestamp", new TableInfo.Column("startTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("endTimestamp", new TableInfo.Column("endTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActive.put("fullReduceOrDis", new TableInfo.Column("fullReduceOrDis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActive = new TableInfo("active", _columnsActive, _foreignKeysActive, _indicesActive);
        final TableInfo _existingActive = TableInfo.read(_db, "active");
        if (!_infoActive.equals(_existingActive)) {
          return new RoomOpenHelper.ValidationResult(false, "active(com.zalsano.general.room.ActivitiesBean).\n"
                  + " Expected:\n" + _infoActive + "\n"
                  + " Found:\n" + _existingActive);
        }
        // supplier expects the same id key and required name shape as spec and other_pay.
        final HashMap<String, TableInfo.Column> _columnsSupplier = new HashMap<String, TableInfo.Column>(2);
        _columnsSupplier.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupplier = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupplier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupplier = new TableInfo("supplier", _columnsSupplier, _foreignKeysSupplier, _indicesSupplier);
        final TableInfo _existingSupplier = TableInfo.read(_db, "supplier");
        if (!_infoSupplier.equals(_existingSupplier)) {
          return new RoomOpenHelper.ValidationResult(false, "supplier(com.zalsano.general.room.SupplierBean).\n"
                  + " Expected:\n" + _infoSupplier + "\n"
                  + " Found:\n" + _existingSupplier);
        }
        // id is added to the map last but is still key position 1. The map's insertion order does
        // not matter here; only the position value ties a column to the key.
        final HashMap<String, TableInfo.Column> _columnsHangOrder = new HashMap<String, TableInfo.Column>(7);
        _columnsHangOrder.put("shopId", new TableInfo.Column("shopId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("goodsStr", new TableInfo.Column("goodsStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("memberInfo", new TableInfo.Column("memberInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("num", new TableInfo.Column("num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHangOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHangOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHangOrder = new TableInfo("hang_order", _columnsHangOrder, _foreignKeysHangOrder, _indicesHangOrder);
        final TableInfo _existingHangOrder = TableInfo.read(_db, "hang_order");
        if (!_infoHangOrder.equals(_existingHangOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "hang_order(com.zalsano.general.room.HangOrderBean).\n"
                  + " Expected:\n" + _infoHangOrder + "\n"
                  + " Found:\n" + _existingHangOrder);
        }
        // onlineOrder expects only id as the key, so orderNo carries position 0 even though it is
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOnlineOrder = new HashMap<String, TableInfo.Column>(7);
        _columnsOnlineOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrder.put("orderNo", new TableInfo.Column("orderNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrder.put("reOrdersStatus", new TableInfo.Column("reOrdersStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrder.put("lastModifyDttm", new TableInfo.Column("lastModifyDttm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrder.put("amountReceived", new TableInfo.Column("amountReceived", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrder.put("memberName", new TableInfo.Column("memberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrder.put("mbMemberId", new TableInfo.Column("mbMemberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineOrder = new TableInfo("onlineOrder", _columnsOnlineOrder, _foreignKeysOnlineOrder, _indicesOnlineOrder);
        final TableInfo _existingOnlineOrder = TableInfo.read(_db, "onlineOrder");
        if (!_infoOnlineOrder.equals(_existingOnlineOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "onlineOrder(com.zalsano.general.room.OnlineOrderBean).\n"
                  + " Expected:\n" + _infoOnlineOrder + "\n"
                  + " Found:\n" + _existingOnlineOrder);
        }
        // guide expects code to be required and commissionId to be nullable.
        final HashMap<String, TableInfo.Column> _columnsGuide = new HashMap<String, TableInfo.Column>(4);
        _columnsGuide.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("commissionId", new TableInfo.Column("commissionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuide = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuide = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuide = new TableInfo("guide", _columnsGuide, _foreignKeysGuide, _indicesGuide);
        final TableInfo _existingGuide = TableInfo.read(_db, "guide");
        if (!_infoGuide.equals(_existingGuide)) {
          return new RoomOpenHelper.ValidationResult(false, "guide(com.zalsano.general.room.GuideBean).\n"
                  + " Expected:\n" + _infoGuide + "\n"
                  + " Found:\n" + _existingGuide);
        }
        // other_pay expects the id key and a required name.
        final HashMap<String, TableInfo.Column> _columnsOtherPay = new HashMap<String, TableInfo.Column>(2);
        _columnsOtherPay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherPay.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherPay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherPay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherPay = new TableInfo("other_pay", _columnsOtherPay, _foreignKeysOtherPay, _indicesOtherPay);
        final TableInfo _existingOtherPay = TableInfo.read(_db, "other_pay");
        if (!_infoOtherPay.equals(_existingOtherPay)) {
          return new RoomOpenHelper.ValidationResult(false, "other_pay(com.zalsano.general.room.OtherPayTypeBean).\n"
                  + " Expected:\n" + _infoOtherPay + "\n"
                  + " Found:\n" + _existingOtherPay);
        }
        // cashierId is key position 1 and createTime is position 2, in the same order as PRIMARY
        // KEY(`cashierId`, `createTime`). The TEXT amount columns expect '0.0' as their default
        // and the counts expect 0.
        final HashMap<String, TableInfo.Column> _columnsShift = new HashMap<String, TableInfo.Column>(19);
        _columnsShift.put("cashierId", new TableInfo.Column("cashierId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("salesReceivableAmount", new TableInfo.Column("salesReceivableAmount", "TEXT", false, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("salesReceivedAmount", new TableInfo.Column("salesReceivedAmount", "TEXT", false, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("salesNum", new TableInfo.Column("salesNum", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("rechargeAmount", new TableInfo.Column("rechargeAmount", "TEXT", false, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("rechargeNum", new TableInfo.Column("rechargeNum", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("rechargeReceivedAmount", new TableInfo.Column("rechargeReceivedAmount", "TEXT", false, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("refundAmount", new TableInfo.Column("refundAmount", "TEXT", false, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("refundNum", new TableInfo.Column("refundNum", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("dianPayAmount", new TableInfo.Column("dianPayAmount", "TEXT", false, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("cashAmount", new TableInfo.Column("cashAmount", "TEXT", false, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("memberAmount", new TableInfo.Column("memberAmount", "TEXT", false, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("otherAmount", new TableInfo.Column("otherAmount", "TEXT", false, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("saleCashAmount", new TableInfo.Column("saleCashAmount", "TEXT", true, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("rechargeCashAmount", new TableInfo.Column("rechargeCashAmount", "TEXT", true, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("merchantId", new TableInfo.Column("merchantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShift = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShift = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShift = new TableInfo("shift", _columnsShift, _foreignKeysShift, _indicesShift);
        final TableInfo _existingShift = TableInfo.read(_db, "shift");
        if (!_infoShift.equals(_existingShift)) {
          return new RoomOpenHelper.ValidationResult(false, "shift(com.zalsano.general.room.ShiftBean).\n"
                  + " Expected:\n" + _infoShift + "\n"
                  + " Found:\n" + _existingShift);
        }
        // drp_info's key positions are merchantId 1, storeId 2 and type 3. type is the third key
        // column even though it is declared after the non-key goodsStr.
        final HashMap<String, TableInfo.Column> _columnsDrpInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsDrpInfo.put("merchantId", new TableInfo.Column("merchantId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrpInfo.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrpInfo.put("goodsStr", new TableInfo.Column("goodsStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrpInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrpInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrpInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrpInfo = new TableInfo("drp_info", _columnsDrpInfo, _foreignKeysDrpInfo, _indicesDrpInfo);
        final TableInfo _existingDrpInfo = TableInfo.read(_db, "drp_info");
        if (!_infoDrpInfo.equals(_existingDrpInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "drp_info(com.zalsano.general.room.DrpInfoBean).\n"
                  + " Expected:\n" + _infoDrpInfo + "\n"
                  + " Found:\n" + _existingDrpInfo);
        }
        // Reached only when all fifteen comparisons have matched, so there is no message to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty, so no work follows a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "1da3c484d719f59f2689ca5ebdbf2c2c", "09ad44d644a91710941172e102a00e9f");
    // The file name comes from the configuration; under SupportSQLiteOpenHelper a null name gives
    // an in-memory database. Attaching the RoomOpenHelper callback is what makes the helper run
    // the schema delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Construction is delegated to whichever factory the configuration holds, so the schema code
    // stays independent of the SupportSQLite implementation in use.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the fifteen entity tables whose changes the tracker reports to observers. Both maps are
  // empty because this schema has no FTS shadow tables and no views. room_master_table is not
  // listed. A new table must be added here as well as in createAllTables, or its observers are not
  // notified.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Cashier","goods","goods_category","scale","order","spec","label","active","supplier","hang_order","onlineOrder","guide","other_pay","shift","drp_info");
  }

  // Empties all fifteen tables in one transaction while keeping their definitions and
  // room_master_table. assertNotMainThread throws on the main thread unless the builder allowed
  // main-thread queries, so callers normally run this in the background.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // getWritableDatabase opens the file if needed. That open can run creation or migration
    // through the callback above before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction. Either all fifteen tables end up empty, or a DELETE
      // throws, setTransactionSuccessful is skipped, and endTransaction rolls back all of them.
      super.beginTransaction();
      // DELETE without WHERE removes every row, but AUTOINCREMENT tables keep their
      // sqlite_sequence counters. New scale, label and hang_order rows therefore continue above
      // the previous highest id.
      _db.execSQL("DELETE FROM `Cashier`");
      _db.execSQL("DELETE FROM `goods`");
      _db.execSQL("DELETE FROM `goods_category`");
      _db.execSQL("DELETE FROM `scale`");
      _db.execSQL("DELETE FROM `order`");
      _db.execSQL("DELETE FROM `spec`");
      _db.execSQL("DELETE FROM `label`");
      _db.execSQL("DELETE FROM `active`");
      _db.execSQL("DELETE FROM `supplier`");
      _db.execSQL("DELETE FROM `hang_order`");
      _db.execSQL("DELETE FROM `onlineOrder`");
      _db.execSQL("DELETE FROM `guide`");
      _db.execSQL("DELETE FROM `other_pay`");
      _db.execSQL("DELETE FROM `shift`");
      _db.execSQL("DELETE FROM `drp_info`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE failed. The checkpoint and VACUUM below still run
      // before the exception leaves the method.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log content back into the main database file. query
      // returns a cursor, which is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above only closed this nested level, so compaction is skipped for this
      // call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the thirteen DAO interfaces to the converter classes its implementation reports.
  // The Room base class uses this map to check that every listed converter was supplied to the
  // builder. A new DAO needs an entry here as well as an accessor.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CashierDao.class, CashierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsDao.class, GoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScaleDao.class, ScaleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalOrderDao.class, LocalOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LabelDao.class, LabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveDao.class, ActiveDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SupplierDao.class, SupplierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HangOrderDao.class, HangOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineDao.class, OnlineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuideDao.class, GuideDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OtherPayDao.class, OtherPayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShiftDao.class, ShiftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DrpInfoDao.class, DrpInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set, so the builder does not have to supply any AutoMigrationSpec instance
  // for the auto-migration listed below.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The specs map is not read, in line with the empty set above. Each call builds a fresh
  // one-element list holding JavsRetailDb_AutoMigration_31_32_Impl, which Room registers as a
  // migration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new JavsRetailDb_AutoMigration_31_32_Impl());
  }

  // Double-checked lazy creation: the first volatile read skips the lock once the DAO exists.
  // Otherwise, the lock on this database plus a second null check ensure that racing threads share
  // one CashierDao_Impl. Every accessor locks the same monitor, so first-time creation of
  // different DAOs is also serialised.
  @Override
  public CashierDao cashierDao() {
    if (_cashierDao != null) {
      return _cashierDao;
    } else {
      synchronized(this) {
        // Checks again under the lock, because another thread may have created the DAO between the
        // unlocked read and acquiring the monitor.
        if(_cashierDao == null) {
          _cashierDao = new CashierDao_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the instance this thread either created
        // or found already published.
        return _cashierDao;
      }
    }
  }

  // Follows the same lazy pattern. The single GoodsDao_Impl receives this database and is reused
  // for as long as this object lives.
  @Override
  public GoodsDao goodsDao() {
    if (_goodsDao != null) {
      return _goodsDao;
    } else {
      synchronized(this) {
        if(_goodsDao == null) {
          _goodsDao = new GoodsDao_Impl(this);
        }
        return _goodsDao;
      }
    }
  }

  // Builds ScaleDao_Impl once, under the shared monitor.
  @Override
  public ScaleDao scaleDao() {
    if (_scaleDao != null) {
      return _scaleDao;
    } else {
      synchronized(this) {
        if(_scaleDao == null) {
          _scaleDao = new ScaleDao_Impl(this);
        }
        return _scaleDao;
      }
    }
  }

  // Named orderDao but returns a LocalOrderDao cached in _localOrderDao. It follows the same
  // double-checked creation.
  @Override
  public LocalOrderDao orderDao() {
    if (_localOrderDao != null) {
      return _localOrderDao;
    } else {
      synchronized(this) {
        if(_localOrderDao == null) {
          _localOrderDao = new LocalOrderDao_Impl(this);
        }
        return _localOrderDao;
      }
    }
  }

  // Builds LabelDao_Impl once, under the shared monitor.
  @Override
  public LabelDao labelDao() {
    if (_labelDao != null) {
      return _labelDao;
    } else {
      synchronized(this) {
        if(_labelDao == null) {
          _labelDao = new LabelDao_Impl(this);
        }
        return _labelDao;
      }
    }
  }

  // Named activitiesDao but returns an ActiveDao cached in _activeDao. Creation runs under the
  // shared monitor.
  @Override
  public ActiveDao activitiesDao() {
    if (_activeDao != null) {
      return _activeDao;
    } else {
      synchronized(this) {
        if(_activeDao == null) {
          _activeDao = new ActiveDao_Impl(this);
        }
        return _activeDao;
      }
    }
  }

  // Builds SupplierDao_Impl once, under the shared monitor.
  @Override
  public SupplierDao supplierDao() {
    if (_supplierDao != null) {
      return _supplierDao;
    } else {
      synchronized(this) {
        if(_supplierDao == null) {
          _supplierDao = new SupplierDao_Impl(this);
        }
        return _supplierDao;
      }
    }
  }

  // Builds HangOrderDao_Impl once, under the shared monitor.
  @Override
  public HangOrderDao hangOrderDao() {
    if (_hangOrderDao != null) {
      return _hangOrderDao;
    } else {
      synchronized(this) {
        if(_hangOrderDao == null) {
          _hangOrderDao = new HangOrderDao_Impl(this);
        }
        return _hangOrderDao;
      }
    }
  }

  // Builds OnlineDao_Impl once, under the shared monitor.
  @Override
  public OnlineDao onlineDao() {
    if (_onlineDao != null) {
      return _onlineDao;
    } else {
      synchronized(this) {
        if(_onlineDao == null) {
          _onlineDao = new OnlineDao_Impl(this);
        }
        return _onlineDao;
      }
    }
  }

  // Builds GuideDao_Impl once, under the shared monitor.
  @Override
  public GuideDao guideDao() {
    if (_guideDao != null) {
      return _guideDao;
    } else {
      synchronized(this) {
        if(_guideDao == null) {
          _guideDao = new GuideDao_Impl(this);
        }
        return _guideDao;
      }
    }
  }

  // Builds OtherPayDao_Impl once, under the shared monitor.
  @Override
  public OtherPayDao otherPayDao() {
    if (_otherPayDao != null) {
      return _otherPayDao;
    } else {
      synchronized(this) {
        if(_otherPayDao == null) {
          _otherPayDao = new OtherPayDao_Impl(this);
        }
        return _otherPayDao;
      }
    }
  }

  // Builds ShiftDao_Impl once, under the shared monitor.
  @Override
  public ShiftDao shiftDao() {
    if (_shiftDao != null) {
      return _shiftDao;
    } else {
      synchronized(this) {
        if(_shiftDao == null) {
          _shiftDao = new ShiftDao_Impl(this);
        }
        return _shiftDao;
      }
    }
  }

  // Builds DrpInfoDao_Impl once, under the shared monitor. This is the last of the thirteen
  // accessors, matching the thirteen entries in getRequiredTypeConverters.
  @Override
  public DrpInfoDao drpInfoDao() {
    if (_drpInfoDao != null) {
      return _drpInfoDao;
    } else {
      synchronized(this) {
        if(_drpInfoDao == null) {
          _drpInfoDao = new DrpInfoDao_Impl(this);
        }
        return _drpInfoDao;
      }
    }
  }
}
