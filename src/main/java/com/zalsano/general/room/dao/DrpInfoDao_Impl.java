/*
 * Stores and reads drp_info rows keyed by merchantId, storeId and type, using the RoomDatabase
 * passed to the constructor. The constructor builds the insert-or-replace adapter and the delete
 * statement once, and later calls reuse them. save and delete each run in their own transaction.
 * query and queryAll bind their arguments into a pooled RoomSQLiteQuery, turn cursor rows into
 * DrpInfoBean objects, and close the cursor and release the query in finally blocks.
 */
package com.zalsano.general.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsano.general.room.DrpInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DrpInfoDao_Impl implements DrpInfoDao {
  private final RoomDatabase __db;

  // Binds a bean's four fields into INSERT OR REPLACE. On a key or uniqueness conflict the old row
  // is dropped and the new one written, so saving the same key twice does not throw.
  private final EntityInsertionAdapter<DrpInfoBean> __insertionAdapterOfDrpInfoBean;

  // A single delete statement reused across calls. acquire hands back the same compiled statement
  // when no other call is using it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DrpInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrpInfoBean = new EntityInsertionAdapter<DrpInfoBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `drp_info` (`merchantId`,`storeId`,`goodsStr`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrpInfoBean value) {
        // Null strings go through bindNull because bindString does not take null. Placeholders are
        // 1-based and follow the column order in the INSERT above.
        if (value.getMerchantId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMerchantId());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreId());
        }
        if (value.getGoodsStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsStr());
        }
        // type has no null branch and is always bound as an integer.
        stmt.bindLong(4, value.getType());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from drp_info where merchantId = ? and storeId = ? and type = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final DrpInfoBean drpInfoBean) {
    // Throws if the thread is inside a suspending transaction, because this blocking call must not
    // run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDrpInfoBean.insert(drpInfoBean);
      // Only this call commits. If insert throws, endTransaction in the finally block rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String merchantId, final String storeId, final int type) {
    __db.assertNotSuspendingTransaction();
    // acquire must be paired with release in finally; otherwise the shared statement stays marked
    // as in use and every later call compiles a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null merchantId is bound as SQL NULL. Since NULL = NULL is never true in SQL, a call with
    // a null id deletes nothing.
    if (merchantId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, merchantId);
    }
    _argIndex = 2;
    if (storeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, storeId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so deleting a missing row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public DrpInfoBean query(final String merchantId, final String storeId, final int type) {
    final String _sql = "select * from drp_info where merchantId = ? and storeId = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With select *, columns are looked up by name. getColumnIndexOrThrow fails if the table
      // lacks any of these four.
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfGoodsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsStr");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final DrpInfoBean _result;
      // moveToFirst is false on an empty result, and that case yields null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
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
        final String _tmpGoodsStr;
        if (_cursor.isNull(_cursorIndexOfGoodsStr)) {
          _tmpGoodsStr = null;
        } else {
          _tmpGoodsStr = _cursor.getString(_cursorIndexOfGoodsStr);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new DrpInfoBean(_tmpMerchantId,_tmpStoreId,_tmpGoodsStr,_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // These steps run even when mapping throws. After release the query goes back to a shared
      // pool and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DrpInfoBean> queryAll(final String merchantId, final String storeId) {
    final String _sql = "select * from drp_info where merchantId = ? and storeId = ?";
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
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfGoodsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsStr");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is pre-sized to the row count, so adding rows does not regrow it.
      final List<DrpInfoBean> _result = new ArrayList<DrpInfoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DrpInfoBean _item;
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
        final String _tmpGoodsStr;
        if (_cursor.isNull(_cursorIndexOfGoodsStr)) {
          _tmpGoodsStr = null;
        } else {
          _tmpGoodsStr = _cursor.getString(_cursorIndexOfGoodsStr);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new DrpInfoBean(_tmpMerchantId,_tmpStoreId,_tmpGoodsStr,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
