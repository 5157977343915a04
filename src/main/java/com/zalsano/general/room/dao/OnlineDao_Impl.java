/*
 * Writes OnlineOrderBean rows into `onlineOrder` and exposes them as a Kotlin Flow that re-reads
 * the table whenever it changes. insertData writes a whole list in one transaction.
 * getAllOnlineOrder builds a flow whose callable maps each cursor row by fixed column position.
 * getAllOnlineOrderByChange hands this instance to the default body declared on OnlineDao.
 */
package com.zalsano.general.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsano.general.room.OnlineOrderBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OnlineDao_Impl implements OnlineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OnlineOrderBean> __insertionAdapterOfOnlineOrderBean;

  public OnlineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnlineOrderBean = new EntityInsertionAdapter<OnlineOrderBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that clashes on a unique constraint be replaced by the incoming
        // bean.
        return "INSERT OR REPLACE INTO `onlineOrder` (`id`,`orderNo`,`reOrdersStatus`,`lastModifyDttm`,`amountReceived`,`memberName`,`mbMemberId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnlineOrderBean value) {
        // id, reOrdersStatus and amountReceived are primitives and are bound directly; only the
        // string fields need the null branch.
        stmt.bindLong(1, value.getId());
        if (value.getOrderNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNo());
        }
        stmt.bindLong(3, value.getReOrdersStatus());
        if (value.getLastModifyDttm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastModifyDttm());
        }
        stmt.bindDouble(5, value.getAmountReceived());
        if (value.getMemberName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMemberName());
        }
        if (value.getMbMemberId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMbMemberId());
        }
      }
    };
  }

  @Override
  public void insertData(final List<? extends OnlineOrderBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so an exception on any element rolls
      // back every row of the batch.
      __insertionAdapterOfOnlineOrderBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<OnlineOrderBean>> getAllOnlineOrder() {
    // The explicit aliases fix the column positions 0 to 6 that the mapper below reads by index.
    // lastModifyDttm is stored as a string, so the descending sort compares text.
    final String _sql = "SELECT `onlineOrder`.`id` AS `id`, `onlineOrder`.`orderNo` AS `orderNo`, `onlineOrder`.`reOrdersStatus` AS `reOrdersStatus`, `onlineOrder`.`lastModifyDttm` AS `lastModifyDttm`, `onlineOrder`.`amountReceived` AS `amountReceived`, `onlineOrder`.`memberName` AS `memberName`, `onlineOrder`.`mbMemberId` AS `mbMemberId` FROM onlineOrder order by lastModifyDttm desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the `onlineOrder` table and runs call() again after each change, emitting
    // a fresh list; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"onlineOrder"}, new Callable<List<OnlineOrderBean>>() {
      @Override
      public List<OnlineOrderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OnlineOrderBean> _result = new ArrayList<OnlineOrderBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OnlineOrderBean _item;
            final int _tmpId;
            // Fixed indexes are used instead of a name lookup; they depend on the alias order in
            // the SELECT above.
            _tmpId = _cursor.getInt(0);
            final String _tmpOrderNo;
            if (_cursor.isNull(1)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(1);
            }
            final int _tmpReOrdersStatus;
            _tmpReOrdersStatus = _cursor.getInt(2);
            final String _tmpLastModifyDttm;
            if (_cursor.isNull(3)) {
              _tmpLastModifyDttm = null;
            } else {
              _tmpLastModifyDttm = _cursor.getString(3);
            }
            final double _tmpAmountReceived;
            _tmpAmountReceived = _cursor.getDouble(4);
            final String _tmpMemberName;
            if (_cursor.isNull(5)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(5);
            }
            final String _tmpMbMemberId;
            if (_cursor.isNull(6)) {
              _tmpMbMemberId = null;
            } else {
              _tmpMbMemberId = _cursor.getString(6);
            }
            _item = new OnlineOrderBean(_tmpId,_tmpOrderNo,_tmpReOrdersStatus,_tmpLastModifyDttm,_tmpAmountReceived,_tmpMemberName,_tmpMbMemberId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, because the same statement is reused for
          // every re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable itself is finalized, since each
        // emission needs it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<OnlineOrderBean>> getAllOnlineOrderByChange() {
    // Delegates to OnlineDao's default body, passing this implementation as the receiver.
    return OnlineDao.DefaultImpls.getAllOnlineOrderByChange(OnlineDao_Impl.this);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
