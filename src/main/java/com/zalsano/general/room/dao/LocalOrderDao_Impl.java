/*
 * Stores, changes and reads `order` rows for LocalOrderBean through a RoomDatabase, implementing
 * LocalOrderDao. The constructor builds three entity adapters and one shared delete statement
 * once. Each write method then runs one of them inside its own transaction, begun and ended on
 * __db. The three read methods bind their arguments into a pooled RoomSQLiteQuery and map the
 * seven columns of each cursor row back into a LocalOrderBean. They close the cursor and release
 * the query in a finally block. Update and both deletes find their row by orderNo.
 */
package com.zalsano.general.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsano.general.room.LocalOrderBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalOrderDao_Impl implements LocalOrderDao {
  // Database that every adapter, statement and query here runs against; its
  // beginTransaction/endTransaction calls bracket each write.
  private final RoomDatabase __db;

  // Writes a whole bean, binding the seven fields in the same order as the INSERT column list.
  private final EntityInsertionAdapter<LocalOrderBean> __insertionAdapterOfLocalOrderBean;

  // Deletes a bean's row by binding only its orderNo.
  private final EntityDeletionOrUpdateAdapter<LocalOrderBean> __deletionAdapterOfLocalOrderBean;

  // Rewrites every column of the row whose orderNo matches the bean's orderNo.
  private final EntityDeletionOrUpdateAdapter<LocalOrderBean> __updateAdapterOfLocalOrderBean;

  // One compiled DELETE statement reused across calls; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderByNo;

  public LocalOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalOrderBean = new EntityInsertionAdapter<LocalOrderBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a clash on a unique constraint delete the old row and write the new
        // one, so insert also works as an overwrite.
        return "INSERT OR REPLACE INTO `order` (`orderNo`,`orderDetail`,`merchantId`,`storeId`,`isSync`,`payFinish`,`time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalOrderBean value) {
        // Each nullable string is bound as SQL NULL instead of being handed to bindString.
        if (value.getOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNo());
        }
        if (value.getOrderDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderDetail());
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
        final int _tmp;
        // Booleans are stored as integers, so true binds 1 and false binds 0; readers treat any
        // non-zero value as true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPayFinish() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The time field is a primitive long and is bound without a null check.
        stmt.bindLong(7, value.getTime());
      }
    };
    this.__deletionAdapterOfLocalOrderBean = new EntityDeletionOrUpdateAdapter<LocalOrderBean>(__db) {
      @Override
      public String createQuery() {
        // If orderNo is null it binds NULL, and `orderNo = NULL` is never true in SQL, so no row
        // is deleted.
        return "DELETE FROM `order` WHERE `orderNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalOrderBean value) {
        if (value.getOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNo());
        }
      }
    };
    this.__updateAdapterOfLocalOrderBean = new EntityDeletionOrUpdateAdapter<LocalOrderBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash abort this statement with an error instead of
        // replacing another row.
        return "UPDATE OR ABORT `order` SET `orderNo` = ?,`orderDetail` = ?,`merchantId` = ?,`storeId` = ?,`isSync` = ?,`payFinish` = ?,`time` = ? WHERE `orderNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalOrderBean value) {
        if (value.getOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNo());
        }
        if (value.getOrderDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderDetail());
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
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPayFinish() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getTime());
        // Parameter 8 is the WHERE key and comes from the same getter as parameter 1, so orderNo
        // is written back unchanged and also picks the row to update.
        if (value.getOrderNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderNo());
        }
      }
    };
    this.__preparedStmtOfDeleteOrderByNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from `order` where orderNo= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocalOrderBean orderBean) {
    // Room throws here if the call is made from inside a coroutine-based transaction, where this
    // blocking transaction would not fit.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfLocalOrderBean.insert(orderBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalOrderBean orderBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for the bean's orderNo; a bean with no stored row changes nothing
      // and raises no error.
      __deletionAdapterOfLocalOrderBean.handle(orderBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalOrderBean orderBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this orderNo, the UPDATE matches nothing and the table is left unchanged.
      __updateAdapterOfLocalOrderBean.handle(orderBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrderByNo(final String orderNo) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; the release in finally returns it so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderByNo.acquire();
    int _argIndex = 1;
    // A null orderNo binds NULL, which matches no row, so nothing is deleted.
    if (orderNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderNo);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, on both the success and
      // the exception paths.
      __preparedStmtOfDeleteOrderByNo.release(_stmt);
    }
  }

  @Override
  public List<LocalOrderBean> queryNoSyncOrder(final String merchantId, final String storeId) {
    // Selects only paid (payFinish = 1) orders not yet synced (isSync = 0) for one merchant and
    // store, at most 30 per call. There is no ORDER BY, so the order of the rows is whatever
    // SQLite returns.
    final String _sql = "select * from `order` where merchantId= ? and storeId= ? and isSync = 0 and payFinish = 1 limit 30";
    // Borrows a pooled query sized for two arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null merchantId or storeId binds NULL, and `= NULL` is never true, so the list comes back
    // empty.
    if (merchantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchantId);
    }
    _argIndex = 2;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned instead of copying it, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before the loop, and the lookup throws if a
      // column is missing.
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfOrderDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetail");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfPayFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "payFinish");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized from the row count; with no matching rows the loop does not run and an empty list is
      // returned, never null.
      final List<LocalOrderBean> _result = new ArrayList<LocalOrderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalOrderBean _item;
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpOrderDetail;
        if (_cursor.isNull(_cursorIndexOfOrderDetail)) {
          _tmpOrderDetail = null;
        } else {
          _tmpOrderDetail = _cursor.getString(_cursorIndexOfOrderDetail);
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
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Any non-zero integer counts as true; for example, a stored 2 reads back as true.
        _tmpIsSync = _tmp != 0;
        final boolean _tmpPayFinish;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPayFinish);
        _tmpPayFinish = _tmp_1 != 0;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new LocalOrderBean(_tmpOrderNo,_tmpOrderDetail,_tmpMerchantId,_tmpStoreId,_tmpIsSync,_tmpPayFinish,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalOrderBean> queryExceptOrder(final String merchantId, final String storeId) {
    // Selects every unpaid order (payFinish = 0) for the merchant and store, whatever its isSync
    // value, with no row limit.
    final String _sql = "select * from `order` where merchantId= ? and storeId= ? and payFinish = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (merchantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchantId);
    }
    _argIndex = 2;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfOrderDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetail");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfPayFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "payFinish");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<LocalOrderBean> _result = new ArrayList<LocalOrderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalOrderBean _item;
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpOrderDetail;
        if (_cursor.isNull(_cursorIndexOfOrderDetail)) {
          _tmpOrderDetail = null;
        } else {
          _tmpOrderDetail = _cursor.getString(_cursorIndexOfOrderDetail);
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
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        final boolean _tmpPayFinish;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPayFinish);
        _tmpPayFinish = _tmp_1 != 0;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new LocalOrderBean(_tmpOrderNo,_tmpOrderDetail,_tmpMerchantId,_tmpStoreId,_tmpIsSync,_tmpPayFinish,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalOrderBean queryOrder(final String orderNo) {
    final String _sql = "select * from `order` where orderNo= ?";
    // Borrows a pooled query with one argument slot for the orderNo key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfOrderDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetail");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfPayFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "payFinish");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final LocalOrderBean _result;
      // Only the first row is mapped; if several rows share the orderNo, the rest are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpOrderDetail;
        if (_cursor.isNull(_cursorIndexOfOrderDetail)) {
          _tmpOrderDetail = null;
        } else {
          _tmpOrderDetail = _cursor.getString(_cursorIndexOfOrderDetail);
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
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        final boolean _tmpPayFinish;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPayFinish);
        _tmpPayFinish = _tmp_1 != 0;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result = new LocalOrderBean(_tmpOrderNo,_tmpOrderDetail,_tmpMerchantId,_tmpStoreId,_tmpIsSync,_tmpPayFinish,_tmpTime);
      } else {
        // No matching row, including a null orderNo, gives a null result rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The beans in this DAO need no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
