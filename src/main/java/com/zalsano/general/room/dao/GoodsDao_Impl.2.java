package com.zalsano.general.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsano.general.room.GoodsBean;
import com.zalsano.general.room.GoodsCategoryBean;
import com.zalsano.general.room.SpecBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access for goods, categories and specs. Every write runs in its own transaction, and reads
 * are exposed as a flow that re-queries on change.
 */
public final class GoodsDao_Impl implements GoodsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoodsCategoryBean> __insertionAdapterOfGoodsCategoryBean;

  private final EntityInsertionAdapter<SpecBean> __insertionAdapterOfSpecBean;

  private final EntityDeletionOrUpdateAdapter<GoodsBean> __updateAdapterOfGoodsBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGoodsById;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllCate;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllGoods;

  @Override
  public void saveCate(final List<GoodsCategoryBean> cate) {
    // These blocking calls check that they are not running inside a coroutine-based transaction on
    // this database, and throw if they are.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through leaves none of
      // it saved. An empty list commits without changing anything.
      __insertionAdapterOfGoodsCategoryBean.insert(cate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSpec(final List<SpecBean> specList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The spec list follows the same all-or-nothing rule as saveCate.
      __insertionAdapterOfSpecBean.insert(specList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGoods(final GoodsBean... goods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is updated by its primary key. A bean whose key matches no row changes nothing
      // and raises no error. Zero arguments is allowed and does nothing.
      __updateAdapterOfGoodsBean.handleMultiple(goods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGoodsById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused between calls. It is released in the finally block, so it
    // goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGoodsById.acquire();
    int _argIndex = 1;
    // SQLite bind indexes start at 1.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deleting an id that does not exist affects zero rows and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGoodsById.release(_stmt);
    }
  }

  @Override
  public void removeAllCate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllCate.acquire();
    __db.beginTransaction();
    try {
      // Every row in the table behind this statement is removed in a single transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement is returned only after the
      // transaction has closed.
      __db.endTransaction();
      __preparedStmtOfRemoveAllCate.release(_stmt);
    }
  }

  @Override
  public void removeAllGoods() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllGoods.acquire();
    __db.beginTransaction();
    try {
      // Clearing goods invalidates the "goods" table, which makes every active getGoodsByCate flow
      // emit again, typically an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllGoods.release(_stmt);
    }
  }

  @Override
  public Flow<List<GoodsBean>> getGoodsByCate(final int id, final int status,
      final String storeId, final String merchantId) {
    // Status 10 always matches, whatever the status argument is. For example, status = 20 returns
    // rows with status 10 or 20, and status = 10 returns only status 10. At most 100 rows come
    // back, in no stated order, so a category with more goods is cut off. A null storeId or
    // merchantId binds NULL, and "= NULL" is never true in SQL, so either one being null gives an
    // empty list rather than ignoring that filter.
    final String _sql = "SELECT * FROM goods where storeId= ? and merchantId= ? and goodsCategoryId= ? and (status = 10 or status = ?) limit 100";
    // The 4 must match the number of ? placeholders. The bind order below is storeId, merchantId,
    // goodsCategoryId, status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    _argIndex = 2;
    if (merchantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchantId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, status);
    // The flow watches only the "goods" table. Any write that invalidates it makes call() run
    // again and emit a fresh list. Writes to other tables never refresh this result, even if they
    // change what a row would mean. The second argument asks Room to run the callable inside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"goods"}, new Callable<List<GoodsBean>>() {
      @Override
      public List<GoodsBean> call() throws Exception {
        // Reading inside a transaction means the column lookup and every row come from one
        // consistent state of the database. setTransactionSuccessful is reached only after the
        // last row has been read, so an exception during mapping ends the transaction without
        // marking it successful.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each lookup throws if the column is missing from the result. Renaming or dropping
            // any of these columns therefore makes every emission fail, not just the affected
            // field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGoodsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCategoryId");
            final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
            final int _cursorIndexOfRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "retailPrice");
            final int _cursorIndexOfVipPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vipPrice");
            final int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPrice");
            final int _cursorIndexOfGoodsImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsImageUrl");
            final int _cursorIndexOfArtNo = CursorUtil.getColumnIndexOrThrow(_cursor, "artNo");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
            final int _cursorIndexOfSpecs = CursorUtil.getColumnIndexOrThrow(_cursor, "specs");
            final int _cursorIndexOfSpecsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "specsStr");
            final int _cursorIndexOfPluCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pluCode");
            final int _cursorIndexOfMnemonicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonicCode");
            final int _cursorIndexOfPricingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pricingMethod");
            final int _cursorIndexOfInventoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNum");
            final int _cursorIndexOfBargaining = CursorUtil.getColumnIndexOrThrow(_cursor, "bargaining");
            final int _cursorIndexOfGive = CursorUtil.getColumnIndexOrThrow(_cursor, "give");
            final int _cursorIndexOfVipDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "vipDiscount");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPlaceOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOrigin");
            final int _cursorIndexOfIsWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "isWidget");
            final int _cursorIndexOfOpenPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "openPlusPrice");
            final int _cursorIndexOfOpenVipPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "openVipPrice");
            final int _cursorIndexOfPlusVipPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plusVipPrice");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
            final int _cursorIndexOfGoodsRestBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsRestBarcode");
            final int _cursorIndexOfCustomPluCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customPluCode");
            final int _cursorIndexOfSpecGoodsList = CursorUtil.getColumnIndexOrThrow(_cursor, "specGoodsList");
            final int _cursorIndexOfGoodsProduceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsProduceTime");
            final int _cursorIndexOfQualityGuaranteePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityGuaranteePeriod");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
            final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
            final int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasePrice");
            final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
            final int _cursorIndexOfBuyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buyPrice");
            final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPrice");
            final int _cursorIndexOfOpenCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "openCombination");
            final int _cursorIndexOfOpenSpecs = CursorUtil.getColumnIndexOrThrow(_cursor, "openSpecs");
            final int _cursorIndexOfFather = CursorUtil.getColumnIndexOrThrow(_cursor, "father");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfGuidePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "guidePrice");
            final int _cursorIndexOfGoodsAbbreviate = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAbbreviate");
            final int _cursorIndexOfGoodsBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsBrandName");
            final int _cursorIndexOfGoodsLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLevel");
            // getCount is used as the initial capacity, so the list never grows while rows are
            // added. An empty result gives an empty list, never null.
            final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GoodsBean _item;
              _item = new GoodsBean();
              final int _tmpId;
              // id, goodsCategoryId, retailPrice, pricingMethod, inventoryNum, status and
              // openCombination are read as primitives. A NULL in any of these columns arrives as
              // 0.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpGoodsCategoryId;
              _tmpGoodsCategoryId = _cursor.getInt(_cursorIndexOfGoodsCategoryId);
              _item.setGoodsCategoryId(_tmpGoodsCategoryId);
              final String _tmpGoodsName;
              if (_cursor.isNull(_cursorIndexOfGoodsName)) {
                _tmpGoodsName = null;
              } else {
                _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
              }
              _item.setGoodsName(_tmpGoodsName);
              final double _tmpRetailPrice;
              _tmpRetailPrice = _cursor.getDouble(_cursorIndexOfRetailPrice);
              _item.setRetailPrice(_tmpRetailPrice);
              final Double _tmpVipPrice;
              if (_cursor.isNull(_cursorIndexOfVipPrice)) {
                _tmpVipPrice = null;
              } else {
                _tmpVipPrice = _cursor.getDouble(_cursorIndexOfVipPrice);
              }
              _item.setVipPrice(_tmpVipPrice);
              final Double _tmpLowestPrice;
              if (_cursor.isNull(_cursorIndexOfLowestPrice)) {
                _tmpLowestPrice = null;
              } else {
                _tmpLowestPrice = _cursor.getDouble(_cursorIndexOfLowestPrice);
              }
              _item.setLowestPrice(_tmpLowestPrice);
              final String _tmpGoodsImageUrl;
              if (_cursor.isNull(_cursorIndexOfGoodsImageUrl)) {
                _tmpGoodsImageUrl = null;
              } else {
                _tmpGoodsImageUrl = _cursor.getString(_cursorIndexOfGoodsImageUrl);
              }
              _item.setGoodsImageUrl(_tmpGoodsImageUrl);
              final String _tmpArtNo;
              if (_cursor.isNull(_cursorIndexOfArtNo)) {
                _tmpArtNo = null;
              } else {
                _tmpArtNo = _cursor.getString(_cursorIndexOfArtNo);
              }
              _item.setArtNo(_tmpArtNo);
              final String _tmpBarCode;
              if (_cursor.isNull(_cursorIndexOfBarCode)) {
                _tmpBarCode = null;
              } else {
                _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
              }
              _item.setBarCode(_tmpBarCode);
              final String _tmpSpecs;
              if (_cursor.isNull(_cursorIndexOfSpecs)) {
                _tmpSpecs = null;
              } else {
                _tmpSpecs = _cursor.getString(_cursorIndexOfSpecs);
              }
              _item.setSpecs(_tmpSpecs);
              final String _tmpSpecsStr;
              if (_cursor.isNull(_cursorIndexOfSpecsStr)) {
                _tmpSpecsStr = null;
              } else {
                _tmpSpecsStr = _cursor.getString(_cursorIndexOfSpecsStr);
              }
              _item.setSpecsStr(_tmpSpecsStr);
              final Integer _tmpPluCode;
              if (_cursor.isNull(_cursorIndexOfPluCode)) {
                _tmpPluCode = null;
              } else {
                _tmpPluCode = _cursor.getInt(_cursorIndexOfPluCode);
              }
              _item.setPluCode(_tmpPluCode);
              final String _tmpMnemonicCode;
              if (_cursor.isNull(_cursorIndexOfMnemonicCode)) {
                _tmpMnemonicCode = null;
              } else {
                _tmpMnemonicCode = _cursor.getString(_cursorIndexOfMnemonicCode);
              }
              _item.setMnemonicCode(_tmpMnemonicCode);
              final int _tmpPricingMethod;
              _tmpPricingMethod = _cursor.getInt(_cursorIndexOfPricingMethod);
              _item.setPricingMethod(_tmpPricingMethod);
              final double _tmpInventoryNum;
              _tmpInventoryNum = _cursor.getDouble(_cursorIndexOfInventoryNum);
              _item.setInventoryNum(_tmpInventoryNum);
              final boolean _tmpBargaining;
              // Flags are stored as integers and any nonzero value reads as true. A NULL in a
              // primitive column reads as 0 through getInt/getDouble, so it becomes false or 0
              // here rather than null.
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfBargaining);
              _tmpBargaining = _tmp != 0;
              _item.setBargaining(_tmpBargaining);
              final boolean _tmpGive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfGive);
              _tmpGive = _tmp_1 != 0;
              _item.setGive(_tmpGive);
              final boolean _tmpVipDiscount;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfVipDiscount);
              _tmpVipDiscount = _tmp_2 != 0;
              _item.setVipDiscount(_tmpVipDiscount);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpPlaceOrigin;
              if (_cursor.isNull(_cursorIndexOfPlaceOrigin)) {
                _tmpPlaceOrigin = null;
              } else {
                _tmpPlaceOrigin = _cursor.getString(_cursorIndexOfPlaceOrigin);
              }
              _item.setPlaceOrigin(_tmpPlaceOrigin);
              // isWidget keeps three states: NULL stays null instead of collapsing to false.
              // Callers must handle null before unboxing.
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsWidget)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsWidget);
              }
              final Boolean _tmpIsWidget;
              if (_tmp_3 == null) {
                _tmpIsWidget = null;
              } else {
                _tmpIsWidget = _tmp_3 != 0;
              }
              _item.setWidget(_tmpIsWidget);
              final boolean _tmpOpenPlusPrice;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfOpenPlusPrice);
              _tmpOpenPlusPrice = _tmp_4 != 0;
              _item.setOpenPlusPrice(_tmpOpenPlusPrice);
              final boolean _tmpOpenVipPrice;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfOpenVipPrice);
              _tmpOpenVipPrice = _tmp_5 != 0;
              _item.setOpenVipPrice(_tmpOpenVipPrice);
              final Double _tmpPlusVipPrice;
              if (_cursor.isNull(_cursorIndexOfPlusVipPrice)) {
                _tmpPlusVipPrice = null;
              } else {
                _tmpPlusVipPrice = _cursor.getDouble(_cursorIndexOfPlusVipPrice);
              }
              _item.setPlusVipPrice(_tmpPlusVipPrice);
              final String _tmpUnitName;
              if (_cursor.isNull(_cursorIndexOfUnitName)) {
                _tmpUnitName = null;
              } else {
                _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
              }
              _item.setUnitName(_tmpUnitName);
              final String _tmpGoodsRestBarcode;
              if (_cursor.isNull(_cursorIndexOfGoodsRestBarcode)) {
                _tmpGoodsRestBarcode = null;
              } else {
                _tmpGoodsRestBarcode = _cursor.getString(_cursorIndexOfGoodsRestBarcode);
              }
              _item.setGoodsRestBarcode(_tmpGoodsRestBarcode);
              final String _tmpCustomPluCode;
              if (_cursor.isNull(_cursorIndexOfCustomPluCode)) {
                _tmpCustomPluCode = null;
              } else {
                _tmpCustomPluCode = _cursor.getString(_cursorIndexOfCustomPluCode);
              }
              _item.setCustomPluCode(_tmpCustomPluCode);
              final String _tmpSpecGoodsList;
              if (_cursor.isNull(_cursorIndexOfSpecGoodsList)) {
                _tmpSpecGoodsList = null;
              } else {
                _tmpSpecGoodsList = _cursor.getString(_cursorIndexOfSpecGoodsList);
              }
              _item.setSpecGoodsList(_tmpSpecGoodsList);
              final String _tmpGoodsProduceTime;
              if (_cursor.isNull(_cursorIndexOfGoodsProduceTime)) {
                _tmpGoodsProduceTime = null;
              } else {
                _tmpGoodsProduceTime = _cursor.getString(_cursorIndexOfGoodsProduceTime);
              }
              _item.setGoodsProduceTime(_tmpGoodsProduceTime);
              final String _tmpQualityGuaranteePeriod;
              if (_cursor.isNull(_cursorIndexOfQualityGuaranteePeriod)) {
                _tmpQualityGuaranteePeriod = null;
              } else {
                _tmpQualityGuaranteePeriod = _cursor.getString(_cursorIndexOfQualityGuaranteePeriod);
              }
              _item.setQualityGuaranteePeriod(_tmpQualityGuaranteePeriod);
              final Integer _tmpActivityId;
              if (_cursor.isNull(_cursorIndexOfActivityId)) {
                _tmpActivityId = null;
              } else {
                _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
              }
              _item.setActivityId(_tmpActivityId);
              final Integer _tmpSupplierId;
              if (_cursor.isNull(_cursorIndexOfSupplierId)) {
                _tmpSupplierId = null;
              } else {
                _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
              }
              _item.setSupplierId(_tmpSupplierId);
              // purchasePrice, buyPrice, deliveryPrice and guidePrice are read as strings, unlike
              // retailPrice and the VIP prices, which are numbers. Arithmetic on them needs
              // parsing first.
              final String _tmpPurchasePrice;
              if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
                _tmpPurchasePrice = null;
              } else {
                _tmpPurchasePrice = _cursor.getString(_cursorIndexOfPurchasePrice);
              }
              _item.setPurchasePrice(_tmpPurchasePrice);
              final String _tmpMerchantId;
              if (_cursor.isNull(_cursorIndexOfMerchantId)) {
                _tmpMerchantId = null;
              } else {
                _tmpMerchantId = _cursor.getString(_cursorIndexOfMerchantId);
              }
              _item.setMerchantId(_tmpMerchantId);
              final String _tmpBuyPrice;
              if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
                _tmpBuyPrice = null;
              } else {
                _tmpBuyPrice = _cursor.getString(_cursorIndexOfBuyPrice);
              }
              _item.setBuyPrice(_tmpBuyPrice);
              final String _tmpDeliveryPrice;
              if (_cursor.isNull(_cursorIndexOfDeliveryPrice)) {
                _tmpDeliveryPrice = null;
              } else {
                _tmpDeliveryPrice = _cursor.getString(_cursorIndexOfDeliveryPrice);
              }
              _item.setDeliveryPrice(_tmpDeliveryPrice);
              final int _tmpOpenCombination;
              _tmpOpenCombination = _cursor.getInt(_cursorIndexOfOpenCombination);
              _item.setOpenCombination(_tmpOpenCombination);
              final boolean _tmpOpenSpecs;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfOpenSpecs);
              _tmpOpenSpecs = _tmp_6 != 0;
              _item.setOpenSpecs(_tmpOpenSpecs);
              // father is nullable in the same way as isWidget. NULL maps to null, 0 to false, and
              // anything else to true.
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfFather)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfFather);
              }
              final Boolean _tmpFather;
              if (_tmp_7 == null) {
                _tmpFather = null;
              } else {
                _tmpFather = _tmp_7 != 0;
              }
              _item.setFather(_tmpFather);
              final String _tmpStoreId;
              if (_cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
              }
              _item.setStoreId(_tmpStoreId);
              final String _tmpGuidePrice;
              if (_cursor.isNull(_cursorIndexOfGuidePrice)) {
                _tmpGuidePrice = null;
              } else {
                _tmpGuidePrice = _cursor.getString(_cursorIndexOfGuidePrice);
              }
              _item.setGuidePrice(_tmpGuidePrice);
              final String _tmpGoodsAbbreviate;
              if (_cursor.isNull(_cursorIndexOfGoodsAbbreviate)) {
                _tmpGoodsAbbreviate = null;
              } else {
                _tmpGoodsAbbreviate = _cursor.getString(_cursorIndexOfGoodsAbbreviate);
              }
              _item.setGoodsAbbreviate(_tmpGoodsAbbreviate);
              final String _tmpGoodsBrandName;
              if (_cursor.isNull(_cursorIndexOfGoodsBrandName)) {
                _tmpGoodsBrandName = null;
              } else {
                _tmpGoodsBrandName = _cursor.getString(_cursorIndexOfGoodsBrandName);
              }
              _item.setGoodsBrandName(_tmpGoodsBrandName);
              final String _tmpGoodsLevel;
              if (_cursor.isNull(_cursorIndexOfGoodsLevel)) {
                _tmpGoodsLevel = null;
              } else {
                _tmpGoodsLevel = _cursor.getString(_cursorIndexOfGoodsLevel);
              }
              _item.setGoodsLevel(_tmpGoodsLevel);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query is released only when this callable is finalized, not after each call().
      // The flow re-runs call() on every invalidation, so the same bound statement must stay valid
      // for as long as the flow is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
