/*
 * Implements CashierDao over a Room database, writing Cashier objects to the `Cashier` table and
 * reading them back as new Cashier objects. The constructor builds two statement adapters that the
 * object keeps for its lifetime. An insert-or-replace adapter serves saveCashier, and an
 * update-by-id adapter serves update; each write runs inside its own transaction. The two read
 * methods build a RoomSQLiteQuery, run it through DBUtil.query and copy each cursor row, column by
 * column, into a Cashier. Each read closes its cursor and releases its query in a finally block,
 * and every DAO method first asserts it is not running inside a suspending transaction.
 */
package com.zalsano.general.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsano.general.room.Cashier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashierDao_Impl implements CashierDao {
  // Shared by both adapters and all four DAO methods. Each method that begins a transaction on it
  // also ends that transaction in a finally block, so no transaction is left open after a method
  // returns or throws.
  private final RoomDatabase database;

  // Writes whole rows for saveCashier; its statement text and bind positions are defined together
  // in the anonymous class below and must stay in step.
  private final EntityInsertionAdapter<Cashier> insertionAdapter;

  // Writes whole rows for update, matching the existing row by cashier_id.
  private final EntityDeletionOrUpdateAdapter<Cashier> updateAdapter;

  public CashierDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Cashier>(database) {
      @Override
      public String createQuery() {
        // REPLACE means a row whose key clashes with an existing one replaces that row entirely,
        // so saving a Cashier with an existing id overwrites all 20 columns, and any field that is
        // null in the new object becomes NULL in the table.
        return "INSERT OR REPLACE INTO `Cashier` (`cashier_id`,`name`,`merchantId`,`storeId`,`storeName`,`password`,`loginName`,`phone`,`jurisdictionPrivilege`,`warehouseId`,`relateType`,`merchantNo`,`merchantName`,`pwdInactiveDate`,`highestAllowanceMoney`,`highestDiscount`,`merchantCode`,`storeCode`,`mchntNo`,`userCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cashier value) {
        // Each nullable getter is checked first so that a missing value is stored as SQL NULL
        // instead of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMerchantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMerchantId());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreId());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStoreName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        if (value.getLoginName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLoginName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getJurisdictionPrivilege() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJurisdictionPrivilege());
        }
        if (value.getWarehouseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWarehouseId());
        }
        if (value.getRelateType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRelateType());
        }
        if (value.getMerchantNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMerchantNo());
        }
        if (value.getMerchantName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMerchantName());
        }
        if (value.getPwdInactiveDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPwdInactiveDate());
        }
        // The two money and discount fields are Double objects; they are checked for null before
        // bindDouble unboxes them, because unboxing a null Double would throw a
        // NullPointerException.
        if (value.getHighestAllowanceMoney() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getHighestAllowanceMoney());
        }
        if (value.getHighestDiscount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getHighestDiscount());
        }
        if (value.getMerchantCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMerchantCode());
        }
        if (value.getStoreCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStoreCode());
        }
        if (value.getMchntNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMchntNo());
        }
        if (value.getUserCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserCode());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Cashier>(database) {
      @Override
      public String createQuery() {
        // 21 placeholders: the first 20 set every column, and the 21st selects the row by its
        // current cashier_id. If no row has that id, nothing changes and no error is raised. OR
        // ABORT makes a constraint violation throw, and the surrounding transaction is then rolled
        // back.
        return "UPDATE OR ABORT `Cashier` SET `cashier_id` = ?,`name` = ?,`merchantId` = ?,`storeId` = ?,`storeName` = ?,`password` = ?,`loginName` = ?,`phone` = ?,`jurisdictionPrivilege` = ?,`warehouseId` = ?,`relateType` = ?,`merchantNo` = ?,`merchantName` = ?,`pwdInactiveDate` = ?,`highestAllowanceMoney` = ?,`highestDiscount` = ?,`merchantCode` = ?,`storeCode` = ?,`mchntNo` = ?,`userCode` = ? WHERE `cashier_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cashier value) {
        // Positions 1 to 20 repeat the insert adapter's binding, in the same column order as the
        // SET list above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMerchantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMerchantId());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreId());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStoreName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        if (value.getLoginName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLoginName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getJurisdictionPrivilege() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJurisdictionPrivilege());
        }
        if (value.getWarehouseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWarehouseId());
        }
        if (value.getRelateType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRelateType());
        }
        if (value.getMerchantNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMerchantNo());
        }
        if (value.getMerchantName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMerchantName());
        }
        if (value.getPwdInactiveDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPwdInactiveDate());
        }
        // Checked for null before unboxing, exactly as in the insert adapter.
        if (value.getHighestAllowanceMoney() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getHighestAllowanceMoney());
        }
        if (value.getHighestDiscount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getHighestDiscount());
        }
        if (value.getMerchantCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMerchantCode());
        }
        if (value.getStoreCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStoreCode());
        }
        if (value.getMchntNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMchntNo());
        }
        if (value.getUserCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserCode());
        }
        // The WHERE value is the same id bound at position 1, so an update can never change a
        // cashier's id. For example, a Cashier with id "c1" runs SET cashier_id = 'c1', ... WHERE
        // cashier_id = 'c1'.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
  }

  @Override
  public void saveCashier(final Cashier... cashier) {
    // Fails fast if the caller is inside a suspending Room transaction, where this blocking path
    // must not be used.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(cashier);
      // Reached only if every insert returned normally; if any bind or insert throws, the
      // transaction is never marked successful.
      database.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction always ends: it commits when marked successful and
      // otherwise rolls back every row of this call.
      database.endTransaction();
    }
  }

  @Override
  public void update(final Cashier cashier) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so the caller cannot
      // tell whether any row matched.
      updateAdapter.handle(cashier);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Cashier getCashierByName(final String name, final String merchantNo) {
    // One value is compared with three columns. For example, name "138" with merchantNo "M1"
    // matches a row with merchantNo "M1" and phone "138", even if its name and loginName differ.
    final String _sql = "select * from cashier where merchantNo = ? and (name = ? or loginName = ? or phone = ?)";
    // Acquires a pooled statement sized for 4 arguments; it must be released in the finally block
    // below so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // merchantNo goes to placeholder 1. If it is null, it binds NULL, and since `merchantNo =
    // NULL` is never true in SQL, the query then finds nothing and the method returns null.
    if (merchantNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchantNo);
    }
    _argIndex = 2;
    // The same name value is bound to placeholders 2, 3 and 4, one for each column it is compared
    // with. A null name therefore matches no row.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 4;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns a cursor that the finally block below must
    // close.
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Because the query uses select *, the column positions are looked up by name.
      // getColumnIndexOrThrow throws if the table lacks any of these columns, so a schema without
      // one of them fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "loginName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfJurisdictionPrivilege = CursorUtil.getColumnIndexOrThrow(_cursor, "jurisdictionPrivilege");
      final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseId");
      final int _cursorIndexOfRelateType = CursorUtil.getColumnIndexOrThrow(_cursor, "relateType");
      final int _cursorIndexOfMerchantNo = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantNo");
      final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantName");
      final int _cursorIndexOfPwdInactiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pwdInactiveDate");
      final int _cursorIndexOfHighestAllowanceMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "highestAllowanceMoney");
      final int _cursorIndexOfHighestDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "highestDiscount");
      final int _cursorIndexOfMerchantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantCode");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCode");
      final int _cursorIndexOfMchntNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mchntNo");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final Cashier _result;
      // Only the first row is used. When several cashiers match, for example one whose name equals
      // another's phone, the one returned depends on SQLite's row order, since the query has no
      // ORDER BY. If no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMerchantId;
        if (_cursor.isNull(_cursorIndexOfMerchantId)) {
          _tmpMerchantId = null;
        } else {
          _tmpMerchantId = _cursor.getString(_cursorIndexOfMerchantId);
        }
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpLoginName;
        if (_cursor.isNull(_cursorIndexOfLoginName)) {
          _tmpLoginName = null;
        } else {
          _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpJurisdictionPrivilege;
        if (_cursor.isNull(_cursorIndexOfJurisdictionPrivilege)) {
          _tmpJurisdictionPrivilege = null;
        } else {
          _tmpJurisdictionPrivilege = _cursor.getString(_cursorIndexOfJurisdictionPrivilege);
        }
        final String _tmpWarehouseId;
        if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
          _tmpWarehouseId = null;
        } else {
          _tmpWarehouseId = _cursor.getString(_cursorIndexOfWarehouseId);
        }
        final String _tmpRelateType;
        if (_cursor.isNull(_cursorIndexOfRelateType)) {
          _tmpRelateType = null;
        } else {
          _tmpRelateType = _cursor.getString(_cursorIndexOfRelateType);
        }
        final String _tmpMerchantNo;
        if (_cursor.isNull(_cursorIndexOfMerchantNo)) {
          _tmpMerchantNo = null;
        } else {
          _tmpMerchantNo = _cursor.getString(_cursorIndexOfMerchantNo);
        }
        final String _tmpMerchantName;
        if (_cursor.isNull(_cursorIndexOfMerchantName)) {
          _tmpMerchantName = null;
        } else {
          _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
        }
        final String _tmpPwdInactiveDate;
        if (_cursor.isNull(_cursorIndexOfPwdInactiveDate)) {
          _tmpPwdInactiveDate = null;
        } else {
          _tmpPwdInactiveDate = _cursor.getString(_cursorIndexOfPwdInactiveDate);
        }
        // The isNull check keeps a NULL column as a null Double; without it, getDouble would
        // return a number for a NULL column.
        final Double _tmpHighestAllowanceMoney;
        if (_cursor.isNull(_cursorIndexOfHighestAllowanceMoney)) {
          _tmpHighestAllowanceMoney = null;
        } else {
          _tmpHighestAllowanceMoney = _cursor.getDouble(_cursorIndexOfHighestAllowanceMoney);
        }
        final Double _tmpHighestDiscount;
        if (_cursor.isNull(_cursorIndexOfHighestDiscount)) {
          _tmpHighestDiscount = null;
        } else {
          _tmpHighestDiscount = _cursor.getDouble(_cursorIndexOfHighestDiscount);
        }
        final String _tmpMerchantCode;
        if (_cursor.isNull(_cursorIndexOfMerchantCode)) {
          _tmpMerchantCode = null;
        } else {
          _tmpMerchantCode = _cursor.getString(_cursorIndexOfMerchantCode);
        }
        final String _tmpStoreCode;
        if (_cursor.isNull(_cursorIndexOfStoreCode)) {
          _tmpStoreCode = null;
        } else {
          _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        }
        final String _tmpMchntNo;
        if (_cursor.isNull(_cursorIndexOfMchntNo)) {
          _tmpMchntNo = null;
        } else {
          _tmpMchntNo = _cursor.getString(_cursorIndexOfMchntNo);
        }
        final String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        // The arguments must follow the Cashier constructor's parameter order, which here matches
        // the table's column order.
        _result = new Cashier(_tmpId,_tmpName,_tmpMerchantId,_tmpStoreId,_tmpStoreName,_tmpPassword,_tmpLoginName,_tmpPhone,_tmpJurisdictionPrivilege,_tmpWarehouseId,_tmpRelateType,_tmpMerchantNo,_tmpMerchantName,_tmpPwdInactiveDate,_tmpHighestAllowanceMoney,_tmpHighestDiscount,_tmpMerchantCode,_tmpStoreCode,_tmpMchntNo,_tmpUserCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled statement both happen in finally, even
      // when a column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Cashier> getAuthWidthCashier() {
    // Each column is selected by name and aliased, which fixes the result's column order, so the
    // mapping below can read fixed positions 0 to 19 instead of looking up indexes.
    final String _sql = "SELECT `cashier`.`cashier_id` AS `cashier_id`, `cashier`.`name` AS `name`, `cashier`.`merchantId` AS `merchantId`, `cashier`.`storeId` AS `storeId`, `cashier`.`storeName` AS `storeName`, `cashier`.`password` AS `password`, `cashier`.`loginName` AS `loginName`, `cashier`.`phone` AS `phone`, `cashier`.`jurisdictionPrivilege` AS `jurisdictionPrivilege`, `cashier`.`warehouseId` AS `warehouseId`, `cashier`.`relateType` AS `relateType`, `cashier`.`merchantNo` AS `merchantNo`, `cashier`.`merchantName` AS `merchantName`, `cashier`.`pwdInactiveDate` AS `pwdInactiveDate`, `cashier`.`highestAllowanceMoney` AS `highestAllowanceMoney`, `cashier`.`highestDiscount` AS `highestDiscount`, `cashier`.`merchantCode` AS `merchantCode`, `cashier`.`storeCode` AS `storeCode`, `cashier`.`mchntNo` AS `mchntNo`, `cashier`.`userCode` AS `userCode` FROM cashier";
    // Takes no arguments, so the pooled statement is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The whole read and mapping run inside a transaction that ends in the outer finally, and it
    // is committed only after every row has been copied.
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        // Sized from the cursor's row count so the list does not grow while rows are added.
        final List<Cashier> _result = new ArrayList<Cashier>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Cashier _item;
          final String _tmpId;
          // Position 0 is cashier_id and each following position is the next column of the SELECT
          // list, up to 19 for userCode; changing that list means changing these indexes.
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(0);
          }
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          final String _tmpMerchantId;
          if (_cursor.isNull(2)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _cursor.getString(2);
          }
          final String _tmpStoreId;
          if (_cursor.isNull(3)) {
            _tmpStoreId = null;
          } else {
            _tmpStoreId = _cursor.getString(3);
          }
          final String _tmpStoreName;
          if (_cursor.isNull(4)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = _cursor.getString(4);
          }
          final String _tmpPassword;
          if (_cursor.isNull(5)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _cursor.getString(5);
          }
          final String _tmpLoginName;
          if (_cursor.isNull(6)) {
            _tmpLoginName = null;
          } else {
            _tmpLoginName = _cursor.getString(6);
          }
          final String _tmpPhone;
          if (_cursor.isNull(7)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(7);
          }
          final String _tmpJurisdictionPrivilege;
          if (_cursor.isNull(8)) {
            _tmpJurisdictionPrivilege = null;
          } else {
            _tmpJurisdictionPrivilege = _cursor.getString(8);
          }
          final String _tmpWarehouseId;
          if (_cursor.isNull(9)) {
            _tmpWarehouseId = null;
          } else {
            _tmpWarehouseId = _cursor.getString(9);
          }
          final String _tmpRelateType;
          if (_cursor.isNull(10)) {
            _tmpRelateType = null;
          } else {
            _tmpRelateType = _cursor.getString(10);
          }
          final String _tmpMerchantNo;
          if (_cursor.isNull(11)) {
            _tmpMerchantNo = null;
          } else {
            _tmpMerchantNo = _cursor.getString(11);
          }
          final String _tmpMerchantName;
          if (_cursor.isNull(12)) {
            _tmpMerchantName = null;
          } else {
            _tmpMerchantName = _cursor.getString(12);
          }
          final String _tmpPwdInactiveDate;
          if (_cursor.isNull(13)) {
            _tmpPwdInactiveDate = null;
          } else {
            _tmpPwdInactiveDate = _cursor.getString(13);
          }
          // Positions 14 and 15 are the only columns read as numbers, and a NULL in either stays
          // null in the Cashier.
          final Double _tmpHighestAllowanceMoney;
          if (_cursor.isNull(14)) {
            _tmpHighestAllowanceMoney = null;
          } else {
            _tmpHighestAllowanceMoney = _cursor.getDouble(14);
          }
          final Double _tmpHighestDiscount;
          if (_cursor.isNull(15)) {
            _tmpHighestDiscount = null;
          } else {
            _tmpHighestDiscount = _cursor.getDouble(15);
          }
          final String _tmpMerchantCode;
          if (_cursor.isNull(16)) {
            _tmpMerchantCode = null;
          } else {
            _tmpMerchantCode = _cursor.getString(16);
          }
          final String _tmpStoreCode;
          if (_cursor.isNull(17)) {
            _tmpStoreCode = null;
          } else {
            _tmpStoreCode = _cursor.getString(17);
          }
          final String _tmpMchntNo;
          if (_cursor.isNull(18)) {
            _tmpMchntNo = null;
          } else {
            _tmpMchntNo = _cursor.getString(18);
          }
          final String _tmpUserCode;
          if (_cursor.isNull(19)) {
            _tmpUserCode = null;
          } else {
            _tmpUserCode = _cursor.getString(19);
          }
          // The 20 values are passed in the same order as in getCashierByName, so both reads build
          // identical objects from identical rows.
          _item = new Cashier(_tmpId,_tmpName,_tmpMerchantId,_tmpStoreId,_tmpStoreName,_tmpPassword,_tmpLoginName,_tmpPhone,_tmpJurisdictionPrivilege,_tmpWarehouseId,_tmpRelateType,_tmpMerchantNo,_tmpMerchantName,_tmpPwdInactiveDate,_tmpHighestAllowanceMoney,_tmpHighestDiscount,_tmpMerchantCode,_tmpStoreCode,_tmpMchntNo,_tmpUserCode);
          _result.add(_item);
        }
        // Marked successful only after the loop has copied every row; an exception while mapping
        // skips this, and the transaction ends without committing.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the statement before the outer finally
        // ends the transaction, so the cursor is never left open after the transaction closes.
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to a String or a Double, so this DAO
  // uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
