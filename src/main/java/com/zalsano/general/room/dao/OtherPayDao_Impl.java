/*
 * Manages the `other_pay` table of OtherPayTypeBean rows, each holding an id and a name. insert
 * writes any number of beans in one transaction, and removeAll empties the table through a
 * reusable prepared statement. queryOtherPayAll reads every row back by column position. Every
 * method blocks the calling thread while it runs against __db.
 */
package com.zalsano.general.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsano.general.room.OtherPayTypeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OtherPayDao_Impl implements OtherPayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OtherPayTypeBean> __insertionAdapterOfOtherPayTypeBean;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public OtherPayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherPayTypeBean = new EntityInsertionAdapter<OtherPayTypeBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a bean whose key clashes with an existing row overwrite that row.
        return "INSERT OR REPLACE INTO `other_pay` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherPayTypeBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this deletes every row of other_pay.
        final String _query = "delete from other_pay";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OtherPayTypeBean... otherPay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans go in within the same transaction, so a failure on one rolls back the rest.
      __insertionAdapterOfOtherPayTypeBean.insert(otherPay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE statement; the release in finally makes it reusable after success
    // or failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<OtherPayTypeBean> queryOtherPayAll() {
    // The aliases pin id to index 0 and name to index 1 for the mapper; without an ORDER BY, rows
    // come back in SQLite's order.
    final String _sql = "SELECT `other_pay`.`id` AS `id`, `other_pay`.`name` AS `name` FROM other_pay";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OtherPayTypeBean> _result = new ArrayList<OtherPayTypeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherPayTypeBean _item;
        final int _tmpId;
        // id is a primitive int read directly, while name can be NULL and is checked first.
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item = new OtherPayTypeBean(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
