/*
 * Keeps the guide table as a set of GuideBean rows. insert writes any number of beans with
 * insert-or-replace, removeAllGuide empties the table, and queryGuideAll reads every row back.
 * Both writes assert they are not inside a suspending transaction and run in their own
 * transaction. The read picks its columns in a fixed order and maps them by position.
 */
package com.zalsano.general.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsano.general.room.GuideBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuideDao_Impl implements GuideDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuideBean> __insertionAdapterOfGuideBean;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllGuide;

  public GuideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuideBean = new EntityInsertionAdapter<GuideBean>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the existing guide row is replaced, not rejected.
        return "INSERT OR REPLACE INTO `guide` (`id`,`name`,`code`,`commissionId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuideBean value) {
        // id is always bound as a number. The three string fields bind NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getCommissionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommissionId());
        }
      }
    };
    this.__preparedStmtOfRemoveAllGuide = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from guide";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GuideBean... guide) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every bean in the varargs array is written in one transaction, so a failure on any of them
      // rolls back the whole batch. An empty array writes nothing.
      __insertionAdapterOfGuideBean.insert(guide);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllGuide() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row without a WHERE clause. The statement is released in finally so the shared
    // copy can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllGuide.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllGuide.release(_stmt);
    }
  }

  @Override
  public List<GuideBean> queryGuideAll() {
    // The SELECT lists its columns explicitly in a fixed order, which lets the loop read them at
    // indexes 0 to 3. Reordering this list means changing those indexes.
    final String _sql = "SELECT `guide`.`id` AS `id`, `guide`.`name` AS `name`, `guide`.`code` AS `code`, `guide`.`commissionId` AS `commissionId` FROM guide";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table yields an empty list, not null.
      final List<GuideBean> _result = new ArrayList<GuideBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GuideBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpCode;
        if (_cursor.isNull(2)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(2);
        }
        final String _tmpCommissionId;
        if (_cursor.isNull(3)) {
          _tmpCommissionId = null;
        } else {
          _tmpCommissionId = _cursor.getString(3);
        }
        // Constructor arguments follow the column order: id, name, code, commissionId.
        _item = new GuideBean(_tmpId,_tmpName,_tmpCode,_tmpCommissionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
