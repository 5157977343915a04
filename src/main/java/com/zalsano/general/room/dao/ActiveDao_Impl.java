/*
 * Reads and writes the `active` table of ActivitiesBean rows through the Room library.
 * saveActivities pushes each bean through the insertion adapter, whose bind step maps the bean's
 * 21 getters onto the 21 placeholders of an INSERT OR REPLACE, and removeAllActivities empties the
 * table with a reusable shared statement. The two query methods select rows whose time window
 * strictly contains a given instant, filter them by userChannel, and rebuild each row into an
 * ActivitiesBean column by column. Every method first asserts it is not inside a suspending
 * transaction, and both writes run in a transaction that commits only if no exception escapes.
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

import com.zalsano.general.room.ActivitiesBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveDao_Impl implements ActiveDao {
  // Database this DAO runs against; it supplies the transactions, the suspending-transaction check
  // and the query execution used by every method.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every saveActivities call; it holds the INSERT
  // text and how each bean is bound into it.
  private final EntityInsertionAdapter<ActivitiesBean> __insertionAdapterOfActivitiesBean;

  // Shared delete statement: acquire() hands out a compiled statement that must be given back with
  // release() once the caller is done with it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllActivities;

  public ActiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the per-bean binding, while the adapter
    // itself runs the statement once for each bean it is given.
    this.__insertionAdapterOfActivitiesBean = new EntityInsertionAdapter<ActivitiesBean>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions used by bind(): position 1 is id and
        // position 21 is fullReduceOrDis, so adding or moving a column means changing both lists
        // in step. OR REPLACE makes a row that collides on a unique or primary key overwrite the
        // stored one instead of failing the insert.
        return "INSERT OR REPLACE INTO `active` (`id`,`activityType`,`categoryList`,`endTime`,`enjoyDiscounts`,`goodsList`,`name`,`noParticipationType`,`participationType`,`purchaseNum`,`special`,`startTime`,`userChannel`,`userChannelIds`,`participateGoods`,`participateClassify`,`notJoiningGoods`,`notJoiningClassify`,`startTimestamp`,`endTimestamp`,`fullReduceOrDis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivitiesBean value) {
        // id is bound with no null branch, so it always gets a value; every other column checks
        // for null first.
        stmt.bindLong(1, value.getId());
        // A null getter value becomes SQL NULL rather than zero or an empty string, and the read
        // side turns it back into null through isNull.
        if (value.getActivityType() == null) {
          stmt.bindNull(2);
        } else {
          // Integer fields are widened to long for bindLong; for example an activityType of 3 is
          // stored as INTEGER 3 and read back with getInt.
          stmt.bindLong(2, value.getActivityType());
        }
        if (value.getCategoryList() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryList());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        if (value.getEnjoyDiscounts() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEnjoyDiscounts());
        }
        if (value.getGoodsList() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoodsList());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getNoParticipationType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNoParticipationType());
        }
        if (value.getParticipationType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getParticipationType());
        }
        if (value.getPurchaseNum() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPurchaseNum());
        }
        if (value.getSpecial() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpecial());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartTime());
        }
        if (value.getUserChannel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUserChannel());
        }
        if (value.getUserChannelIds() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserChannelIds());
        }
        if (value.getParticipateGoods() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getParticipateGoods());
        }
        if (value.getParticipateClassify() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getParticipateClassify());
        }
        if (value.getNotJoiningGoods() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNotJoiningGoods());
        }
        if (value.getNotJoiningClassify() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNotJoiningClassify());
        }
        if (value.getStartTimestamp() == null) {
          stmt.bindNull(19);
        } else {
          // These timestamps are what both query methods compare against their instant, so a bean
          // saved with a null startTimestamp or endTimestamp is never returned by either query.
          stmt.bindLong(19, value.getStartTimestamp());
        }
        if (value.getEndTimestamp() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getEndTimestamp());
        }
        if (value.getFullReduceOrDis() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFullReduceOrDis());
        }
      }
    };
    // The statement has no parameters, so the same compiled delete can be handed out again and
    // again without rebinding.
    this.__preparedStmtOfRemoveAllActivities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from active";
        return _query;
      }
    };
  }

  @Override
  public void saveActivities(final List<ActivitiesBean> baseList) {
    // Fails fast when called from inside a suspending transaction; every method in this class
    // makes this check before touching the database.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list in one transaction makes the save all or nothing: if any bean fails
    // to insert, nothing from the list is kept.
    __db.beginTransaction();
    try {
      // Inserts the beans in list order, so two beans that collide on a key leave only the later
      // one stored because of OR REPLACE. An empty list commits a transaction that changes
      // nothing.
      __insertionAdapterOfActivitiesBean.insert(baseList);
      // Only reached when every insert returned normally; without this mark, endTransaction rolls
      // the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, committing or rolling back, so the transaction is
      // never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllActivities() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, in the finally
    // block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllActivities.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of active; the returned row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared holder after the transaction has closed, so a later
      // call can reuse it even when the delete threw.
      __preparedStmtOfRemoveAllActivities.release(_stmt);
    }
  }

  @Override
  public List<ActivitiesBean> getActivityByGoodsTimeAndMember(final String userType,
      final long startTime) {
    // A row qualifies when userChannel is not 20, userChannelIds is null, empty or equal to
    // userType, and startTimestamp < startTime < endTimestamp with both ends strict. Example with
    // startTime 1000: a row spanning 900 to 1001 is returned, while one spanning 900 to 1000 is
    // not, because 1000 > 1000 is false. SQL comparisons with NULL are never true, so a row whose
    // userChannel or either timestamp is NULL is left out.
    final String _sql = "select * from active where userChannel != 20 and (userChannelIds is null or userChannelIds = '' or userChannelIds = ?) and startTimestamp < ? and endTimestamp > ?";
    // Takes a pooled query object sized for three arguments; it is returned with release() in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null userType is bound as NULL, and userChannelIds = NULL never matches, so only rows with
    // a null or empty userChannelIds remain.
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    _argIndex = 2;
    // The same instant fills both time placeholders, testing it against the start and against the
    // end of each row's window.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    // Checked after binding but before the query runs, since binding only touches the pooled query
    // object and not the database.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without copying the cursor and with no cancellation
    // signal, so rows are read straight from the live cursor below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of letting the loop read the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfEnjoyDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "enjoyDiscounts");
      final int _cursorIndexOfGoodsList = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsList");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNoParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "noParticipationType");
      final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "participationType");
      final int _cursorIndexOfPurchaseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseNum");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfUserChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "userChannel");
      final int _cursorIndexOfUserChannelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userChannelIds");
      final int _cursorIndexOfParticipateGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "participateGoods");
      final int _cursorIndexOfParticipateClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "participateClassify");
      final int _cursorIndexOfNotJoiningGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "notJoiningGoods");
      final int _cursorIndexOfNotJoiningClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "notJoiningClassify");
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final int _cursorIndexOfFullReduceOrDis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullReduceOrDis");
      // Sized from the cursor's row count; when nothing matches, the method returns an empty list,
      // never null.
      final List<ActivitiesBean> _result = new ArrayList<ActivitiesBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivitiesBean _item;
        final int _tmpId;
        // id is read without a null check, matching its non-null binding on insert.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpActivityType;
        // Each nullable column is tested with isNull before reading, so a stored NULL comes back
        // as null instead of a numeric default.
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getInt(_cursorIndexOfActivityType);
        }
        final String _tmpCategoryList;
        if (_cursor.isNull(_cursorIndexOfCategoryList)) {
          _tmpCategoryList = null;
        } else {
          _tmpCategoryList = _cursor.getString(_cursorIndexOfCategoryList);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final Integer _tmpEnjoyDiscounts;
        if (_cursor.isNull(_cursorIndexOfEnjoyDiscounts)) {
          _tmpEnjoyDiscounts = null;
        } else {
          _tmpEnjoyDiscounts = _cursor.getInt(_cursorIndexOfEnjoyDiscounts);
        }
        final String _tmpGoodsList;
        if (_cursor.isNull(_cursorIndexOfGoodsList)) {
          _tmpGoodsList = null;
        } else {
          _tmpGoodsList = _cursor.getString(_cursorIndexOfGoodsList);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpNoParticipationType;
        if (_cursor.isNull(_cursorIndexOfNoParticipationType)) {
          _tmpNoParticipationType = null;
        } else {
          _tmpNoParticipationType = _cursor.getInt(_cursorIndexOfNoParticipationType);
        }
        final Integer _tmpParticipationType;
        if (_cursor.isNull(_cursorIndexOfParticipationType)) {
          _tmpParticipationType = null;
        } else {
          _tmpParticipationType = _cursor.getInt(_cursorIndexOfParticipationType);
        }
        final Integer _tmpPurchaseNum;
        if (_cursor.isNull(_cursorIndexOfPurchaseNum)) {
          _tmpPurchaseNum = null;
        } else {
          _tmpPurchaseNum = _cursor.getInt(_cursorIndexOfPurchaseNum);
        }
        final String _tmpSpecial;
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _tmpSpecial = null;
        } else {
          _tmpSpecial = _cursor.getString(_cursorIndexOfSpecial);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final Integer _tmpUserChannel;
        if (_cursor.isNull(_cursorIndexOfUserChannel)) {
          _tmpUserChannel = null;
        } else {
          _tmpUserChannel = _cursor.getInt(_cursorIndexOfUserChannel);
        }
        final String _tmpUserChannelIds;
        if (_cursor.isNull(_cursorIndexOfUserChannelIds)) {
          _tmpUserChannelIds = null;
        } else {
          _tmpUserChannelIds = _cursor.getString(_cursorIndexOfUserChannelIds);
        }
        final String _tmpParticipateGoods;
        if (_cursor.isNull(_cursorIndexOfParticipateGoods)) {
          _tmpParticipateGoods = null;
        } else {
          _tmpParticipateGoods = _cursor.getString(_cursorIndexOfParticipateGoods);
        }
        final String _tmpParticipateClassify;
        if (_cursor.isNull(_cursorIndexOfParticipateClassify)) {
          _tmpParticipateClassify = null;
        } else {
          _tmpParticipateClassify = _cursor.getString(_cursorIndexOfParticipateClassify);
        }
        final String _tmpNotJoiningGoods;
        if (_cursor.isNull(_cursorIndexOfNotJoiningGoods)) {
          _tmpNotJoiningGoods = null;
        } else {
          _tmpNotJoiningGoods = _cursor.getString(_cursorIndexOfNotJoiningGoods);
        }
        final String _tmpNotJoiningClassify;
        if (_cursor.isNull(_cursorIndexOfNotJoiningClassify)) {
          _tmpNotJoiningClassify = null;
        } else {
          _tmpNotJoiningClassify = _cursor.getString(_cursorIndexOfNotJoiningClassify);
        }
        final Long _tmpStartTimestamp;
        if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
          _tmpStartTimestamp = null;
        } else {
          // Timestamps are read with getLong into Long so values beyond the int range survive; the
          // other numeric columns use getInt.
          _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        }
        final Long _tmpEndTimestamp;
        if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
          _tmpEndTimestamp = null;
        } else {
          _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        }
        final String _tmpFullReduceOrDis;
        if (_cursor.isNull(_cursorIndexOfFullReduceOrDis)) {
          _tmpFullReduceOrDis = null;
        } else {
          _tmpFullReduceOrDis = _cursor.getString(_cursorIndexOfFullReduceOrDis);
        }
        // Arguments follow the ActivitiesBean constructor's parameter order, which matches the
        // table's column order; reordering one without the other could put values into the wrong
        // fields, for instance two string columns swapped.
        _item = new ActivitiesBean(_tmpId,_tmpActivityType,_tmpCategoryList,_tmpEndTime,_tmpEnjoyDiscounts,_tmpGoodsList,_tmpName,_tmpNoParticipationType,_tmpParticipationType,_tmpPurchaseNum,_tmpSpecial,_tmpStartTime,_tmpUserChannel,_tmpUserChannelIds,_tmpParticipateGoods,_tmpParticipateClassify,_tmpNotJoiningGoods,_tmpNotJoiningClassify,_tmpStartTimestamp,_tmpEndTimestamp,_tmpFullReduceOrDis);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run whether the mapping succeeded or threw;
      // after release the query object may be handed to another caller and must not be touched
      // here again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivitiesBean> getActivityByGoodsTimeAndUser(final long startTime) {
    // Unlike the member variant, this excludes only userChannel 30 and ignores userChannelIds; the
    // window test is the same strict startTimestamp < startTime < endTimestamp. Example: with
    // startTime 500, a row with userChannel 20 spanning 100 to 600 is returned here but excluded
    // by getActivityByGoodsTimeAndMember.
    final String _sql = "select * from active where userChannel !=30 and startTimestamp < ? and endTimestamp > ?";
    // Two arguments, both filled with the same instant below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    // The row mapping below repeats getActivityByGoodsTimeAndMember column for column, so a change
    // to the table must be applied to both readers and to the insert binding.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfEnjoyDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "enjoyDiscounts");
      final int _cursorIndexOfGoodsList = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsList");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNoParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "noParticipationType");
      final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "participationType");
      final int _cursorIndexOfPurchaseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseNum");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfUserChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "userChannel");
      final int _cursorIndexOfUserChannelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userChannelIds");
      final int _cursorIndexOfParticipateGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "participateGoods");
      final int _cursorIndexOfParticipateClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "participateClassify");
      final int _cursorIndexOfNotJoiningGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "notJoiningGoods");
      final int _cursorIndexOfNotJoiningClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "notJoiningClassify");
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final int _cursorIndexOfFullReduceOrDis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullReduceOrDis");
      final List<ActivitiesBean> _result = new ArrayList<ActivitiesBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivitiesBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getInt(_cursorIndexOfActivityType);
        }
        final String _tmpCategoryList;
        if (_cursor.isNull(_cursorIndexOfCategoryList)) {
          _tmpCategoryList = null;
        } else {
          _tmpCategoryList = _cursor.getString(_cursorIndexOfCategoryList);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final Integer _tmpEnjoyDiscounts;
        if (_cursor.isNull(_cursorIndexOfEnjoyDiscounts)) {
          _tmpEnjoyDiscounts = null;
        } else {
          _tmpEnjoyDiscounts = _cursor.getInt(_cursorIndexOfEnjoyDiscounts);
        }
        final String _tmpGoodsList;
        if (_cursor.isNull(_cursorIndexOfGoodsList)) {
          _tmpGoodsList = null;
        } else {
          _tmpGoodsList = _cursor.getString(_cursorIndexOfGoodsList);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpNoParticipationType;
        if (_cursor.isNull(_cursorIndexOfNoParticipationType)) {
          _tmpNoParticipationType = null;
        } else {
          _tmpNoParticipationType = _cursor.getInt(_cursorIndexOfNoParticipationType);
        }
        final Integer _tmpParticipationType;
        if (_cursor.isNull(_cursorIndexOfParticipationType)) {
          _tmpParticipationType = null;
        } else {
          _tmpParticipationType = _cursor.getInt(_cursorIndexOfParticipationType);
        }
        final Integer _tmpPurchaseNum;
        if (_cursor.isNull(_cursorIndexOfPurchaseNum)) {
          _tmpPurchaseNum = null;
        } else {
          _tmpPurchaseNum = _cursor.getInt(_cursorIndexOfPurchaseNum);
        }
        final String _tmpSpecial;
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _tmpSpecial = null;
        } else {
          _tmpSpecial = _cursor.getString(_cursorIndexOfSpecial);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final Integer _tmpUserChannel;
        if (_cursor.isNull(_cursorIndexOfUserChannel)) {
          _tmpUserChannel = null;
        } else {
          _tmpUserChannel = _cursor.getInt(_cursorIndexOfUserChannel);
        }
        final String _tmpUserChannelIds;
        if (_cursor.isNull(_cursorIndexOfUserChannelIds)) {
          _tmpUserChannelIds = null;
        } else {
          _tmpUserChannelIds = _cursor.getString(_cursorIndexOfUserChannelIds);
        }
        final String _tmpParticipateGoods;
        if (_cursor.isNull(_cursorIndexOfParticipateGoods)) {
          _tmpParticipateGoods = null;
        } else {
          _tmpParticipateGoods = _cursor.getString(_cursorIndexOfParticipateGoods);
        }
        final String _tmpParticipateClassify;
        if (_cursor.isNull(_cursorIndexOfParticipateClassify)) {
          _tmpParticipateClassify = null;
        } else {
          _tmpParticipateClassify = _cursor.getString(_cursorIndexOfParticipateClassify);
        }
        final String _tmpNotJoiningGoods;
        if (_cursor.isNull(_cursorIndexOfNotJoiningGoods)) {
          _tmpNotJoiningGoods = null;
        } else {
          _tmpNotJoiningGoods = _cursor.getString(_cursorIndexOfNotJoiningGoods);
        }
        final String _tmpNotJoiningClassify;
        if (_cursor.isNull(_cursorIndexOfNotJoiningClassify)) {
          _tmpNotJoiningClassify = null;
        } else {
          _tmpNotJoiningClassify = _cursor.getString(_cursorIndexOfNotJoiningClassify);
        }
        final Long _tmpStartTimestamp;
        if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
          _tmpStartTimestamp = null;
        } else {
          _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        }
        final Long _tmpEndTimestamp;
        if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
          _tmpEndTimestamp = null;
        } else {
          _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        }
        final String _tmpFullReduceOrDis;
        if (_cursor.isNull(_cursorIndexOfFullReduceOrDis)) {
          _tmpFullReduceOrDis = null;
        } else {
          _tmpFullReduceOrDis = _cursor.getString(_cursorIndexOfFullReduceOrDis);
        }
        // Uses the same constructor order as the member query, so both readers build identical
        // beans from identical rows.
        _item = new ActivitiesBean(_tmpId,_tmpActivityType,_tmpCategoryList,_tmpEndTime,_tmpEnjoyDiscounts,_tmpGoodsList,_tmpName,_tmpNoParticipationType,_tmpParticipationType,_tmpPurchaseNum,_tmpSpecial,_tmpStartTime,_tmpUserChannel,_tmpUserChannelIds,_tmpParticipateGoods,_tmpParticipateClassify,_tmpNotJoiningGoods,_tmpNotJoiningClassify,_tmpStartTimestamp,_tmpEndTimestamp,_tmpFullReduceOrDis);
        _result.add(_item);
      }
      // Returns an empty list when no activity window strictly contains the instant.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is bound and read as plain text or integer, so this DAO needs no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
