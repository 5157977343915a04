/*
 * Stores and reads shift records in the `shift` table through Room. One insert-or-replace
 * statement, one delete statement and one update statement are set up per instance and shared by
 * save, delete and update; each of those methods wraps its single write in its own transaction.
 * The two queries pick the rows for one merchant, store and cashier, split by whether endTime is
 * the empty string, and turn every row into a ShiftBean through its 19-argument constructor. The
 * column lists in the SQL, the bind positions and the constructor argument order must all agree,
 * so adding or moving a column means editing every one of them together.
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

import com.zalsano.general.room.ShiftBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShiftDao_Impl implements ShiftDao {
    // Database shared by every method; the adapters are tied to it, and every statement and query
    // in this class runs against it.
    private final RoomDatabase __db;

    // Insert helper reused by every save call; Room keeps its compiled statement between calls
    // instead of preparing the SQL each time.
    private final EntityInsertionAdapter<ShiftBean> __insertionAdapterOfShiftBean;

    // Delete helper; it binds only cashierId and createTime, so that pair is what identifies a row
    // for deletion.
    private final EntityDeletionOrUpdateAdapter<ShiftBean> __deletionAdapterOfShiftBean;

    // Update helper; it rewrites all 19 columns of the row whose cashierId and createTime match
    // the bean.
    private final EntityDeletionOrUpdateAdapter<ShiftBean> __updateAdapterOfShiftBean;

    // Only builds the three adapters; no SQL runs here, because each adapter prepares its
    // statement the first time it is used.
    public ShiftDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShiftBean = new EntityInsertionAdapter<ShiftBean>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing one on a unique or primary
                // key constraint makes SQLite delete the old row and write the new one, so saving
                // the same key twice leaves one row holding the latest values rather than raising
                // an error.
                return "INSERT OR REPLACE INTO `shift` (`cashierId`,`createTime`,`salesReceivableAmount`,`salesReceivedAmount`,`salesNum`,`rechargeAmount`,`rechargeNum`,`rechargeReceivedAmount`,`refundAmount`,`refundNum`,`dianPayAmount`,`cashAmount`,`memberAmount`,`otherAmount`,`saleCashAmount`,`rechargeCashAmount`,`merchantId`,`storeId`,`endTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShiftBean value) {
                if (value.getCashierId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCashierId());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCreateTime());
                }
                if (value.getSalesReceivableAmount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSalesReceivableAmount());
                }
                if (value.getSalesReceivedAmount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSalesReceivedAmount());
                }
                // Counts are bound with bindLong, so an Integer such as 3 is unboxed and widened
                // to 3L and stored as an integer, while every amount is bound as text exactly as
                // the bean holds it.
                if (value.getSalesNum() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getSalesNum());
                }
                if (value.getRechargeAmount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRechargeAmount());
                }
                if (value.getRechargeNum() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getRechargeNum());
                }
                if (value.getRechargeReceivedAmount() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRechargeReceivedAmount());
                }
                if (value.getRefundAmount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getRefundAmount());
                }
                if (value.getRefundNum() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getRefundNum());
                }
                if (value.getDianPayAmount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDianPayAmount());
                }
                if (value.getCashAmount() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCashAmount());
                }
                if (value.getMemberAmount() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMemberAmount());
                }
                if (value.getOtherAmount() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getOtherAmount());
                }
                if (value.getSaleCashAmount() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSaleCashAmount());
                }
                if (value.getRechargeCashAmount() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getRechargeCashAmount());
                }
                if (value.getMerchantId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getMerchantId());
                }
                if (value.getStoreId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getStoreId());
                }
                // A null endTime is stored as SQL NULL, not as the empty string. Both queries
                // below test endTime against '', and a NULL compared with '' is neither equal nor
                // unequal in SQL, so such a row is returned by neither query.
                if (value.getEndTime() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getEndTime());
                }
            }
        };
        // Delete helper; it fills only the two WHERE placeholders, so the bean's other fields play
        // no part in choosing the row.
        this.__deletionAdapterOfShiftBean = new EntityDeletionOrUpdateAdapter<ShiftBean>(__db) {
            @Override
            public String createQuery() {
                // If either key value is null, `= NULL` never matches in SQL, so the statement
                // removes no rows and does not fail.
                return "DELETE FROM `shift` WHERE `cashierId` = ? AND `createTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShiftBean value) {
                if (value.getCashierId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCashierId());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCreateTime());
                }
            }
        };
        // Update helper; the same bean supplies both the new values and the WHERE key, so the key
        // columns are written back with the values they already had.
        this.__updateAdapterOfShiftBean = new EntityDeletionOrUpdateAdapter<ShiftBean>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with a different row on a unique
                // constraint, that other row is deleted so the update can finish. If no row has
                // the bean's key, nothing changes and no row is inserted.
                return "UPDATE OR REPLACE `shift` SET `cashierId` = ?,`createTime` = ?,`salesReceivableAmount` = ?,`salesReceivedAmount` = ?,`salesNum` = ?,`rechargeAmount` = ?,`rechargeNum` = ?,`rechargeReceivedAmount` = ?,`refundAmount` = ?,`refundNum` = ?,`dianPayAmount` = ?,`cashAmount` = ?,`memberAmount` = ?,`otherAmount` = ?,`saleCashAmount` = ?,`rechargeCashAmount` = ?,`merchantId` = ?,`storeId` = ?,`endTime` = ? WHERE `cashierId` = ? AND `createTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShiftBean value) {
                // Positions 1 to 19 repeat the insert binding field for field, and that order must
                // follow the SET list.
                if (value.getCashierId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCashierId());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCreateTime());
                }
                if (value.getSalesReceivableAmount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSalesReceivableAmount());
                }
                if (value.getSalesReceivedAmount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSalesReceivedAmount());
                }
                if (value.getSalesNum() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getSalesNum());
                }
                if (value.getRechargeAmount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRechargeAmount());
                }
                if (value.getRechargeNum() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getRechargeNum());
                }
                if (value.getRechargeReceivedAmount() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRechargeReceivedAmount());
                }
                if (value.getRefundAmount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getRefundAmount());
                }
                if (value.getRefundNum() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getRefundNum());
                }
                if (value.getDianPayAmount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDianPayAmount());
                }
                if (value.getCashAmount() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCashAmount());
                }
                if (value.getMemberAmount() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMemberAmount());
                }
                if (value.getOtherAmount() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getOtherAmount());
                }
                if (value.getSaleCashAmount() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSaleCashAmount());
                }
                if (value.getRechargeCashAmount() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getRechargeCashAmount());
                }
                if (value.getMerchantId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getMerchantId());
                }
                if (value.getStoreId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getStoreId());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getEndTime());
                }
                // Positions 20 and 21 fill the WHERE clause from the same getters as positions 1
                // and 2, so the row that gets updated is the one whose stored key equals the
                // bean's current cashierId and createTime.
                if (value.getCashierId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCashierId());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCreateTime());
                }
            }
        };
    }

    // Writes one bean through the insert-or-replace statement inside its own transaction, so the
    // write either commits whole or is rolled back.
    @Override
    public void save(final ShiftBean shiftBean) {
        // Fails fast when the calling thread is inside a coroutine-based Room transaction that
        // this blocking call cannot join; beginTransaction also rejects the main thread unless the
        // database was built to allow main-thread queries.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfShiftBean.insert(shiftBean);
            // Reached only if the insert did not throw. Without this mark, endTransaction rolls
            // the work back; when a caller's transaction is already open, this call joins it and
            // the outer one decides whether to commit.
            __db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, committed or rolled back, even
            // when the insert throws.
            __db.endTransaction();
        }
    }

    // Removes the row whose cashierId and createTime match the bean. The affected-row count from
    // handle is dropped, so deleting a row that does not exist passes silently.
    @Override
    public void delete(final ShiftBean shiftBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Follows the same begin, mark-successful, end order as save, so a failure leaves the
            // table unchanged.
            __deletionAdapterOfShiftBean.handle(shiftBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites the matching row with every field of the bean in one transaction. A bean with no
    // stored match changes nothing, and the caller gets no signal of that.
    @Override
    public void update(final ShiftBean shiftBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of updated rows is ignored here as well; the caller must check for the row
            // itself if that matters.
            __updateAdapterOfShiftBean.handle(shiftBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the rows for the given merchant, store and cashier whose endTime is exactly the
    // empty string; rows whose endTime is NULL are left out.
    @Override
    public List<ShiftBean> queryUnShiftInfo(final String merchantId, final String storeId, final String cashierId) {
        // select * is read back by column name further down, so the table's column order does not
        // matter, but each of the 19 names looked up must exist in the result.
        final String _sql = "select * from shift where merchantId = ? and storeId = ? and cashierId = ? and endTime = ''";
        // Takes a pooled query object sized for three arguments; it must be released after use,
        // which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null argument is bound as NULL, and `merchantId = NULL` is never true, so passing null
        // for any of the three ids yields an empty list rather than the rows whose column is null.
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
        if (cashierId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cashierId);
        }
        // Same coroutine-transaction check as the write methods; the query itself runs without
        // opening a transaction.
        __db.assertNotSuspendingTransaction();
        // Runs the query directly with no cursor copy and no cancellation signal; the cursor stays
        // open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is looked up once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing from the result, for example after a
            // schema change that drops it.
            final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfSalesReceivableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "salesReceivableAmount");
            final int _cursorIndexOfSalesReceivedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "salesReceivedAmount");
            final int _cursorIndexOfSalesNum = CursorUtil.getColumnIndexOrThrow(_cursor, "salesNum");
            final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
            final int _cursorIndexOfRechargeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeNum");
            final int _cursorIndexOfRechargeReceivedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeReceivedAmount");
            final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAmount");
            final int _cursorIndexOfRefundNum = CursorUtil.getColumnIndexOrThrow(_cursor, "refundNum");
            final int _cursorIndexOfDianPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "dianPayAmount");
            final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashAmount");
            final int _cursorIndexOfMemberAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberAmount");
            final int _cursorIndexOfOtherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "otherAmount");
            final int _cursorIndexOfSaleCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCashAmount");
            final int _cursorIndexOfRechargeCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeCashAmount");
            final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            // Sized from the cursor's row count so the list does not need to grow; zero matching
            // rows gives an empty list, never null.
            final List<ShiftBean> _result = new ArrayList<ShiftBean>(_cursor.getCount());
            // The cursor starts before the first row, so each moveToNext advances to the next
            // match and produces one bean, and the loop stops after the last row.
            while (_cursor.moveToNext()) {
                final ShiftBean _item;
                final String _tmpCashierId;
                if (_cursor.isNull(_cursorIndexOfCashierId)) {
                    _tmpCashierId = null;
                } else {
                    _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
                }
                final String _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                }
                final String _tmpSalesReceivableAmount;
                if (_cursor.isNull(_cursorIndexOfSalesReceivableAmount)) {
                    _tmpSalesReceivableAmount = null;
                } else {
                    _tmpSalesReceivableAmount = _cursor.getString(_cursorIndexOfSalesReceivableAmount);
                }
                final String _tmpSalesReceivedAmount;
                if (_cursor.isNull(_cursorIndexOfSalesReceivedAmount)) {
                    _tmpSalesReceivedAmount = null;
                } else {
                    _tmpSalesReceivedAmount = _cursor.getString(_cursorIndexOfSalesReceivedAmount);
                }
                // The isNull check comes first because getInt returns 0 for a NULL column; with
                // the check, a missing count comes back as null rather than 0.
                final Integer _tmpSalesNum;
                if (_cursor.isNull(_cursorIndexOfSalesNum)) {
                    _tmpSalesNum = null;
                } else {
                    _tmpSalesNum = _cursor.getInt(_cursorIndexOfSalesNum);
                }
                final String _tmpRechargeAmount;
                if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
                    _tmpRechargeAmount = null;
                } else {
                    _tmpRechargeAmount = _cursor.getString(_cursorIndexOfRechargeAmount);
                }
                final Integer _tmpRechargeNum;
                if (_cursor.isNull(_cursorIndexOfRechargeNum)) {
                    _tmpRechargeNum = null;
                } else {
                    _tmpRechargeNum = _cursor.getInt(_cursorIndexOfRechargeNum);
                }
                final String _tmpRechargeReceivedAmount;
                if (_cursor.isNull(_cursorIndexOfRechargeReceivedAmount)) {
                    _tmpRechargeReceivedAmount = null;
                } else {
                    _tmpRechargeReceivedAmount = _cursor.getString(_cursorIndexOfRechargeReceivedAmount);
                }
                final String _tmpRefundAmount;
                if (_cursor.isNull(_cursorIndexOfRefundAmount)) {
                    _tmpRefundAmount = null;
                } else {
                    _tmpRefundAmount = _cursor.getString(_cursorIndexOfRefundAmount);
                }
                final Integer _tmpRefundNum;
                if (_cursor.isNull(_cursorIndexOfRefundNum)) {
                    _tmpRefundNum = null;
                } else {
                    _tmpRefundNum = _cursor.getInt(_cursorIndexOfRefundNum);
                }
                final String _tmpDianPayAmount;
                if (_cursor.isNull(_cursorIndexOfDianPayAmount)) {
                    _tmpDianPayAmount = null;
                } else {
                    _tmpDianPayAmount = _cursor.getString(_cursorIndexOfDianPayAmount);
                }
                final String _tmpCashAmount;
                if (_cursor.isNull(_cursorIndexOfCashAmount)) {
                    _tmpCashAmount = null;
                } else {
                    _tmpCashAmount = _cursor.getString(_cursorIndexOfCashAmount);
                }
                final String _tmpMemberAmount;
                if (_cursor.isNull(_cursorIndexOfMemberAmount)) {
                    _tmpMemberAmount = null;
                } else {
                    _tmpMemberAmount = _cursor.getString(_cursorIndexOfMemberAmount);
                }
                final String _tmpOtherAmount;
                if (_cursor.isNull(_cursorIndexOfOtherAmount)) {
                    _tmpOtherAmount = null;
                } else {
                    _tmpOtherAmount = _cursor.getString(_cursorIndexOfOtherAmount);
                }
                final String _tmpSaleCashAmount;
                if (_cursor.isNull(_cursorIndexOfSaleCashAmount)) {
                    _tmpSaleCashAmount = null;
                } else {
                    _tmpSaleCashAmount = _cursor.getString(_cursorIndexOfSaleCashAmount);
                }
                final String _tmpRechargeCashAmount;
                if (_cursor.isNull(_cursorIndexOfRechargeCashAmount)) {
                    _tmpRechargeCashAmount = null;
                } else {
                    _tmpRechargeCashAmount = _cursor.getString(_cursorIndexOfRechargeCashAmount);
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
                // Given the WHERE clause, every endTime read here is the empty string; the null
                // branch is kept only to match the general mapping.
                final String _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                // Arguments follow the table's column order: 16 Strings and three Integer counts
                // at positions 5, 7 and 10, the same positions used for bindLong in the write
                // statements.
                _item = new ShiftBean(_tmpCashierId,_tmpCreateTime,_tmpSalesReceivableAmount,_tmpSalesReceivedAmount,_tmpSalesNum,_tmpRechargeAmount,_tmpRechargeNum,_tmpRechargeReceivedAmount,_tmpRefundAmount,_tmpRefundNum,_tmpDianPayAmount,_tmpCashAmount,_tmpMemberAmount,_tmpOtherAmount,_tmpSaleCashAmount,_tmpRechargeCashAmount,_tmpMerchantId,_tmpStoreId,_tmpEndTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the query object happens even if mapping
            // throws; the released query goes back to Room's pool and must not be touched after
            // this.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the rows for the given merchant, store and cashier whose endTime is any non-empty
    // text. Together with queryUnShiftInfo it splits the rows on endTime, except that NULL endTime
    // rows appear in neither result.
    @Override
    public List<ShiftBean> queryShiftInfo(final String merchantId, final String storeId, final String cashierId) {
        // `!= ''` is unknown rather than true for NULL, so NULL rows are excluded here as well as
        // from the empty-string query.
        final String _sql = "select * from shift where merchantId = ? and storeId = ? and cashierId = ? and endTime != ''";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Same null rule as queryUnShiftInfo: any null id makes the match fail and the result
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
        _argIndex = 3;
        if (cashierId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cashierId);
        }
        __db.assertNotSuspendingTransaction();
        // Same direct cursor query as queryUnShiftInfo; only the SQL text differs, so the mapping
        // below must change in step with that method's mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Any change to the `shift` columns has to be made here, in queryUnShiftInfo and in
            // both write adapters, or this lookup throws or values end up in the wrong fields.
            final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfSalesReceivableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "salesReceivableAmount");
            final int _cursorIndexOfSalesReceivedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "salesReceivedAmount");
            final int _cursorIndexOfSalesNum = CursorUtil.getColumnIndexOrThrow(_cursor, "salesNum");
            final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
            final int _cursorIndexOfRechargeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeNum");
            final int _cursorIndexOfRechargeReceivedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeReceivedAmount");
            final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAmount");
            final int _cursorIndexOfRefundNum = CursorUtil.getColumnIndexOrThrow(_cursor, "refundNum");
            final int _cursorIndexOfDianPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "dianPayAmount");
            final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashAmount");
            final int _cursorIndexOfMemberAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberAmount");
            final int _cursorIndexOfOtherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "otherAmount");
            final int _cursorIndexOfSaleCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCashAmount");
            final int _cursorIndexOfRechargeCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeCashAmount");
            final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final List<ShiftBean> _result = new ArrayList<ShiftBean>(_cursor.getCount());
            // Builds one bean per matching row, exactly as queryUnShiftInfo does; no matches give
            // an empty list.
            while (_cursor.moveToNext()) {
                final ShiftBean _item;
                final String _tmpCashierId;
                if (_cursor.isNull(_cursorIndexOfCashierId)) {
                    _tmpCashierId = null;
                } else {
                    _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
                }
                final String _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                }
                final String _tmpSalesReceivableAmount;
                if (_cursor.isNull(_cursorIndexOfSalesReceivableAmount)) {
                    _tmpSalesReceivableAmount = null;
                } else {
                    _tmpSalesReceivableAmount = _cursor.getString(_cursorIndexOfSalesReceivableAmount);
                }
                final String _tmpSalesReceivedAmount;
                if (_cursor.isNull(_cursorIndexOfSalesReceivedAmount)) {
                    _tmpSalesReceivedAmount = null;
                } else {
                    _tmpSalesReceivedAmount = _cursor.getString(_cursorIndexOfSalesReceivedAmount);
                }
                // NULL is checked before getInt here as well, so a stored NULL count stays null
                // instead of turning into 0.
                final Integer _tmpSalesNum;
                if (_cursor.isNull(_cursorIndexOfSalesNum)) {
                    _tmpSalesNum = null;
                } else {
                    _tmpSalesNum = _cursor.getInt(_cursorIndexOfSalesNum);
                }
                final String _tmpRechargeAmount;
                if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
                    _tmpRechargeAmount = null;
                } else {
                    _tmpRechargeAmount = _cursor.getString(_cursorIndexOfRechargeAmount);
                }
                final Integer _tmpRechargeNum;
                if (_cursor.isNull(_cursorIndexOfRechargeNum)) {
                    _tmpRechargeNum = null;
                } else {
                    _tmpRechargeNum = _cursor.getInt(_cursorIndexOfRechargeNum);
                }
                final String _tmpRechargeReceivedAmount;
                if (_cursor.isNull(_cursorIndexOfRechargeReceivedAmount)) {
                    _tmpRechargeReceivedAmount = null;
                } else {
                    _tmpRechargeReceivedAmount = _cursor.getString(_cursorIndexOfRechargeReceivedAmount);
                }
                final String _tmpRefundAmount;
                if (_cursor.isNull(_cursorIndexOfRefundAmount)) {
                    _tmpRefundAmount = null;
                } else {
                    _tmpRefundAmount = _cursor.getString(_cursorIndexOfRefundAmount);
                }
                final Integer _tmpRefundNum;
                if (_cursor.isNull(_cursorIndexOfRefundNum)) {
                    _tmpRefundNum = null;
                } else {
                    _tmpRefundNum = _cursor.getInt(_cursorIndexOfRefundNum);
                }
                final String _tmpDianPayAmount;
                if (_cursor.isNull(_cursorIndexOfDianPayAmount)) {
                    _tmpDianPayAmount = null;
                } else {
                    _tmpDianPayAmount = _cursor.getString(_cursorIndexOfDianPayAmount);
                }
                final String _tmpCashAmount;
                if (_cursor.isNull(_cursorIndexOfCashAmount)) {
                    _tmpCashAmount = null;
                } else {
                    _tmpCashAmount = _cursor.getString(_cursorIndexOfCashAmount);
                }
                final String _tmpMemberAmount;
                if (_cursor.isNull(_cursorIndexOfMemberAmount)) {
                    _tmpMemberAmount = null;
                } else {
                    _tmpMemberAmount = _cursor.getString(_cursorIndexOfMemberAmount);
                }
                final String _tmpOtherAmount;
                if (_cursor.isNull(_cursorIndexOfOtherAmount)) {
                    _tmpOtherAmount = null;
                } else {
                    _tmpOtherAmount = _cursor.getString(_cursorIndexOfOtherAmount);
                }
                final String _tmpSaleCashAmount;
                if (_cursor.isNull(_cursorIndexOfSaleCashAmount)) {
                    _tmpSaleCashAmount = null;
                } else {
                    _tmpSaleCashAmount = _cursor.getString(_cursorIndexOfSaleCashAmount);
                }
                final String _tmpRechargeCashAmount;
                if (_cursor.isNull(_cursorIndexOfRechargeCashAmount)) {
                    _tmpRechargeCashAmount = null;
                } else {
                    _tmpRechargeCashAmount = _cursor.getString(_cursorIndexOfRechargeCashAmount);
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
                // Given the WHERE clause, endTime here is always non-empty text when read.
                final String _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                // The argument order is the same as in queryUnShiftInfo and follows the table's
                // column order.
                _item = new ShiftBean(_tmpCashierId,_tmpCreateTime,_tmpSalesReceivableAmount,_tmpSalesReceivedAmount,_tmpSalesNum,_tmpRechargeAmount,_tmpRechargeNum,_tmpRechargeReceivedAmount,_tmpRefundAmount,_tmpRefundNum,_tmpDianPayAmount,_tmpCashAmount,_tmpMemberAmount,_tmpOtherAmount,_tmpSaleCashAmount,_tmpRechargeCashAmount,_tmpMerchantId,_tmpStoreId,_tmpEndTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and then releases the pooled query object in finally, so both are
            // freed even when mapping fails partway.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every column is bound and read directly as text or integer, so
    // this table needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
