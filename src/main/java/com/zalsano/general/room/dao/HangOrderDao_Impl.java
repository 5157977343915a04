/*
 * Saves, deletes and watches hang_order rows as HangOrderBean objects. insert writes a bean with
 * insert-or-replace, and delete removes one row by id; each runs in its own transaction. query
 * returns a Flow that reruns its SELECT whenever hang_order changes and emits the whole list each
 * time. getHangOrder hands off to the interface's default implementation.
 */
package com.zalsano.general.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsano.general.room.HangOrderBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HangOrderDao_Impl implements HangOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HangOrderBean> __insertionAdapterOfHangOrderBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HangOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHangOrderBean = new EntityInsertionAdapter<HangOrderBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an integer key that SQLite assigns receives a
        // fresh value. Any non-zero id replaces the row already holding that id.
        return "INSERT OR REPLACE INTO `hang_order` (`shopId`,`goodsStr`,`memberInfo`,`time`,`amount`,`num`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HangOrderBean value) {
        // Each string field binds NULL when absent, because bindString does not take null.
        if (value.getShopId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShopId());
        }
        if (value.getGoodsStr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsStr());
        }
        if (value.getMemberInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberInfo());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAmount());
        }
        if (value.getNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNum());
        }
        // id is bound last to match its position at the end of the column list.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the row with this id. An id with no row deletes nothing and does not
        // throw.
        final String _query = "delete from hang_order where id= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HangOrderBean hangOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHangOrderBean.insert(hangOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flow<List<HangOrderBean>> query() {
    final String _sql = "select `hang_order`.`shopId` AS `shopId`, `hang_order`.`goodsStr` AS `goodsStr`, `hang_order`.`memberInfo` AS `memberInfo`, `hang_order`.`time` AS `time`, `hang_order`.`amount` AS `amount`, `hang_order`.`num` AS `num`, `hang_order`.`id` AS `id` from hang_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag marks the read as transactional. The table array names what the Flow watches,
    // so any write to hang_order reruns the callable and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"hang_order"}, new Callable<List<HangOrderBean>>() {
      @Override
      public List<HangOrderBean> call() throws Exception {
        // The read runs inside a transaction, matching the true flag above, so the SELECT sees one
        // consistent state of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<HangOrderBean> _result = new ArrayList<HangOrderBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HangOrderBean _item;
              final String _tmpShopId;
              // Columns are read by position, in the order the SELECT above lists them; index 6 is
              // id.
              if (_cursor.isNull(0)) {
                _tmpShopId = null;
              } else {
                _tmpShopId = _cursor.getString(0);
              }
              final String _tmpGoodsStr;
              if (_cursor.isNull(1)) {
                _tmpGoodsStr = null;
              } else {
                _tmpGoodsStr = _cursor.getString(1);
              }
              final String _tmpMemberInfo;
              if (_cursor.isNull(2)) {
                _tmpMemberInfo = null;
              } else {
                _tmpMemberInfo = _cursor.getString(2);
              }
              final String _tmpTime;
              if (_cursor.isNull(3)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(3);
              }
              final String _tmpAmount;
              if (_cursor.isNull(4)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getString(4);
              }
              final String _tmpNum;
              if (_cursor.isNull(5)) {
                _tmpNum = null;
              } else {
                _tmpNum = _cursor.getString(5);
              }
              // The constructor takes no id, so the id from column 6 is set afterwards.
              _item = new HangOrderBean(_tmpShopId,_tmpGoodsStr,_tmpMemberInfo,_tmpTime,_tmpAmount,_tmpNum);
              final int _tmpId;
              _tmpId = _cursor.getInt(6);
              _item.setId(_tmpId);
              _result.add(_item);
            }
            // Commits the read-only transaction before returning. If mapping throws,
            // endTransaction still runs in the outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Every rerun of the Flow reuses the same query object. It is released only when this
      // callable is garbage-collected, not after each read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Delegates to the interface's Kotlin default implementation
  @Override
  public Flow<List<HangOrderBean>> getHangOrder() {
    return HangOrderDao.DefaultImpls.getHangOrder(this);
  }

  // No type converters are needed because every column maps to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
