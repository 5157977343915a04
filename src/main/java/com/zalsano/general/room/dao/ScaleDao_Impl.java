/*
 * Stores ScaleBean objects as rows of the `scale` table in a Room database and reads them back.
 * The constructor builds three statement adapters. Each one pairs an SQL string with a bind method
 * that copies bean fields into numbered placeholders. insert, delete and update each run one
 * adapter inside a transaction on the shared RoomDatabase. query reads every row through a cursor
 * and rebuilds beans in column order, storing the nullable isSelect flag as 1, 0 or NULL.
 */
package com.zalsano.general.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsano.general.room.ScaleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScaleDao_Impl implements ScaleDao {
  // Shared by every adapter and method; each write method opens and closes its own transaction on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScaleBean> __insertionAdapterOfScaleBean;

  private final EntityDeletionOrUpdateAdapter<ScaleBean> __deletionAdapterOfScaleBean;

  private final EntityDeletionOrUpdateAdapter<ScaleBean> __updateAdapterOfScaleBean;

  public ScaleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScaleBean = new EntityInsertionAdapter<ScaleBean>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a constraint conflict raises an exception out of insert(), so
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        return "INSERT OR ABORT INTO `scale` (`id`,`seriesName`,`scaleType`,`desc`,`ip`,`port`,`goodsNameStatus`,`isSelect`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleBean value) {
        // Placeholder indexes are 1-based and follow the column list of the SQL above, so a
        // reordered column list needs matching bind indexes.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSeriesName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeriesName());
        }
        // scaleType, port and goodsNameStatus are bound directly as longs with no null branch,
        // unlike the object-typed fields around them.
        stmt.bindLong(3, value.getScaleType());
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getIp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIp());
        }
        stmt.bindLong(6, value.getPort());
        stmt.bindLong(7, value.getGoodsNameStatus());
        // The Boolean is stored as an integer: true binds 1, false binds 0 and null binds NULL,
        // which query() turns back into true, false or null.
        final Integer _tmp;
        if (value.isSelect() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSelect() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
      }
    };
    this.__deletionAdapterOfScaleBean = new EntityDeletionOrUpdateAdapter<ScaleBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the bean's other fields play no part in which row is
        // removed.
        return "DELETE FROM `scale` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfScaleBean = new EntityDeletionOrUpdateAdapter<ScaleBean>(__db) {
      @Override
      public String createQuery() {
        // All eight columns are rewritten, id included; the ninth placeholder feeds the WHERE
        // clause, so the row keeps its key because the same id is bound twice.
        return "UPDATE OR ABORT `scale` SET `id` = ?,`seriesName` = ?,`scaleType` = ?,`desc` = ?,`ip` = ?,`port` = ?,`goodsNameStatus` = ?,`isSelect` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSeriesName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeriesName());
        }
        stmt.bindLong(3, value.getScaleType());
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getIp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIp());
        }
        stmt.bindLong(6, value.getPort());
        stmt.bindLong(7, value.getGoodsNameStatus());
        final Integer _tmp;
        if (value.isSelect() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSelect() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // A null id binds NULL here, and `id = NULL` is never true in SQL, so such an update
        // changes no row.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ScaleBean scaleBean) {
    // Room check that throws when this blocking call is made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScaleBean.insert(scaleBean);
      // Reached only if the adapter did not throw; otherwise the finally block ends the
      // transaction without committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScaleBean scaleBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the affected row count, which is discarded, so deleting an id that is not
      // stored passes silently.
      __deletionAdapterOfScaleBean.handle(scaleBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScaleBean scaleBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScaleBean.handle(scaleBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ScaleBean> query() {
    final String _sql = "select `scale`.`id` AS `id`, `scale`.`seriesName` AS `seriesName`, `scale`.`scaleType` AS `scaleType`, `scale`.`desc` AS `desc`, `scale`.`ip` AS `ip`, `scale`.`port` AS `port`, `scale`.`goodsNameStatus` AS `goodsNameStatus`, `scale`.`isSelect` AS `isSelect` from scale";
    // Zero bind arguments because the SELECT has no placeholders; the pooled statement is released
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count, so an empty table yields an empty list rather than null.
      final List<ScaleBean> _result = new ArrayList<ScaleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScaleBean _item;
        final Integer _tmpId;
        // Cursor indexes 0 to 7 rely on the alias order in the SELECT string.
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(0);
        }
        final String _tmpSeriesName;
        if (_cursor.isNull(1)) {
          _tmpSeriesName = null;
        } else {
          _tmpSeriesName = _cursor.getString(1);
        }
        final int _tmpScaleType;
        _tmpScaleType = _cursor.getInt(2);
        final String _tmpDesc;
        if (_cursor.isNull(3)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(3);
        }
        final String _tmpIp;
        if (_cursor.isNull(4)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(4);
        }
        final int _tmpPort;
        _tmpPort = _cursor.getInt(5);
        final int _tmpGoodsNameStatus;
        _tmpGoodsNameStatus = _cursor.getInt(6);
        final Boolean _tmpIsSelect;
        final Integer _tmp;
        if (_cursor.isNull(7)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(7);
        }
        if (_tmp == null) {
          _tmpIsSelect = null;
        } else {
          // Any non-zero stored value reads as true, so a stored 2 becomes true, not only 1.
          _tmpIsSelect = _tmp != 0;
        }
        _item = new ScaleBean(_tmpId,_tmpSeriesName,_tmpScaleType,_tmpDesc,_tmpIp,_tmpPort,_tmpGoodsNameStatus,_tmpIsSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, even when row mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every mapped field binds as a plain long, string or NULL without a type
    // converter.
    return Collections.emptyList();
  }
}
