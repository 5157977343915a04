/*
 * Writes and watches label rows as LabelTemplateBean objects with eleven columns. insert uses
 * insert-or-abort, so a key clash throws instead of replacing, and it passes the id through nullif
 * so that 0 lets SQLite pick one. update rewrites every column of the row whose id equals the
 * bean's id. queryObserver returns a Flow that reruns its SELECT and emits the full list whenever
 * the label table changes. The bean's column property is stored in the labelColumn column.
 */
package com.zalsano.general.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsano.general.room.LabelTemplateBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class LabelDao_Impl implements LabelDao {
  private final RoomDatabase __db;

  /**
   * Used by insert. A conflicting row aborts the statement, and the exception reaches the caller
   * after the transaction rolls back.
   */
  private final EntityInsertionAdapter<LabelTemplateBean> __insertionAdapterOfLabelTemplateBean;

  /**
   * Used only for update. handle binds one bean into the UPDATE and runs it.
   */
  private final EntityDeletionOrUpdateAdapter<LabelTemplateBean> __updateAdapterOfLabelTemplateBean;

  public LabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabelTemplateBean = new EntityInsertionAdapter<LabelTemplateBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT does not overwrite. Inserting a bean whose non-zero id already exists
        // fails instead of replacing the stored row.
        return "INSERT OR ABORT INTO `label` (`id`,`style`,`name`,`width`,`height`,`labelSensor`,`direction`,`gap`,`template`,`spacingH`,`labelColumn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelTemplateBean value) {
        // With nullif(?, 0) in the query, an id of 0 becomes NULL here. For example, a new bean
        // with id 0 is given a key by SQLite, while id 5 is inserted as 5.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStyle());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getWidth());
        stmt.bindLong(5, value.getHeight());
        stmt.bindLong(6, value.getLabelSensor());
        stmt.bindLong(7, value.getDirection());
        stmt.bindLong(8, value.getGap());
        if (value.getTemplate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTemplate());
        }
        stmt.bindLong(10, value.getSpacingH());
        // getColumn fills the labelColumn column.
        stmt.bindLong(11, value.getColumn());
      }
    };
    this.__updateAdapterOfLabelTemplateBean = new EntityDeletionOrUpdateAdapter<LabelTemplateBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values clash with another row's unique key, that
        // other row is deleted. The WHERE clause matches on the same id that SET writes.
        return "UPDATE OR REPLACE `label` SET `id` = ?,`style` = ?,`name` = ?,`width` = ?,`height` = ?,`labelSensor` = ?,`direction` = ?,`gap` = ?,`template` = ?,`spacingH` = ?,`labelColumn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelTemplateBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStyle());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getWidth());
        stmt.bindLong(5, value.getHeight());
        stmt.bindLong(6, value.getLabelSensor());
        stmt.bindLong(7, value.getDirection());
        stmt.bindLong(8, value.getGap());
        if (value.getTemplate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTemplate());
        }
        stmt.bindLong(10, value.getSpacingH());
        stmt.bindLong(11, value.getColumn());
        // Placeholder 12 is the WHERE id and gets the same value as placeholder 1, so the key
        // itself never changes. A bean whose id is not in the table updates nothing and does not
        // throw.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public void insert(final LabelTemplateBean tableTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelTemplateBean.insert(tableTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LabelTemplateBean tableTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is ignored, so callers cannot tell whether a
      // row matched.
      __updateAdapterOfLabelTemplateBean.handle(tableTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<LabelTemplateBean>> queryObserver() {
    final String _sql = "select `label`.`id` AS `id`, `label`.`style` AS `style`, `label`.`name` AS `name`, `label`.`width` AS `width`, `label`.`height` AS `height`, `label`.`labelSensor` AS `labelSensor`, `label`.`direction` AS `direction`, `label`.`gap` AS `gap`, `label`.`template` AS `template`, `label`.`spacingH` AS `spacingH`, `label`.`labelColumn` AS `labelColumn` from label";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the callable runs without a wrapping transaction. Any write to the
    // label table reruns it and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"label"}, new Callable<List<LabelTemplateBean>>() {
      @Override
      public List<LabelTemplateBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table emits an empty list, not null.
          final List<LabelTemplateBean> _result = new ArrayList<LabelTemplateBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabelTemplateBean _item;
            final int _tmpId;
            // Reads go by position, in the order the SELECT lists its columns: id at 0 through
            // labelColumn at 10.
            _tmpId = _cursor.getInt(0);
            final int _tmpStyle;
            _tmpStyle = _cursor.getInt(1);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(3);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(4);
            final int _tmpLabelSensor;
            _tmpLabelSensor = _cursor.getInt(5);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(6);
            final int _tmpGap;
            _tmpGap = _cursor.getInt(7);
            final String _tmpTemplate;
            if (_cursor.isNull(8)) {
              _tmpTemplate = null;
            } else {
              _tmpTemplate = _cursor.getString(8);
            }
            final int _tmpSpacingH;
            _tmpSpacingH = _cursor.getInt(9);
            final int _tmpColumn;
            _tmpColumn = _cursor.getInt(10);
            // Constructor arguments follow the column order, with labelColumn from index 10 passed
            // last as the column value.
            _item = new LabelTemplateBean(_tmpId,_tmpStyle,_tmpName,_tmpWidth,_tmpHeight,_tmpLabelSensor,_tmpDirection,_tmpGap,_tmpTemplate,_tmpSpacingH,_tmpColumn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is shared by every rerun of the Flow, so it is released only when the
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
