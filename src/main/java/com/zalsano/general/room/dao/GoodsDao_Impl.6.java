package com.zalsano.general.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalsano.general.room.GoodsBean;
import com.zalsano.general.room.GoodsCategoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of GoodsDao over the goods and goods_category tables. Every method runs on
 * the calling thread except observeGoodsCate, whose query runs each time the Flow emits.
 */
public final class GoodsDao_Impl implements GoodsDao {
  private final RoomDatabase __db;

  @Override
  public List<GoodsBean> getWeightGoodsByCate(String key, String storeId, String merchantId) {
    // Each LIKE has its own placeholder, so key fills slots 3 to 7 and storeId and merchantId take
    // slots 1 and 2. A null storeId or merchantId never equals a column, so the result is empty. A
    // null key makes each '%'||?||'%' NULL, so no LIKE matches and the result is also empty. Any %
    // or _ inside key acts as a wildcard. Only rows with pricingMethod 20 or 30 are returned.
    final String _sql = "SELECT * FROM goods where (pricingMethod= 30 or pricingMethod= 20) and storeId= ? and merchantId= ? and (artNo like '%'||?||'%' or barCode like '%'||?||'%' or mnemonicCode like '%'||?||'%' or goodsRestBarcode like '%'||?||'%' or goodsName like'%'||?||'%')";
    // The 7 must equal the number of ? in the SQL above. Adding or removing a LIKE term means
    // changing this count and the bindings below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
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
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 5;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 6;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 7;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Throws if this blocking call is made inside a suspending transaction on a thread that does
    // not own it.
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction so every row comes from one consistent state of the table,
    // even if the cursor window is refilled partway through a large result.
    __db.beginTransaction();
    try {
      // false means the cursor is not copied into memory first. null means the query has no
      // cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // SELECT * gives no fixed column order, so each index is looked up by name. If any of
        // these columns is renamed or dropped from the goods table, this throws before any row is
        // read.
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
        // getCount is used only to size the list. An empty result gives an empty list, never null.
        final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final GoodsBean _item;
          _item = new GoodsBean();
          final int _tmpId;
          // Fields declared as primitives (id, goodsCategoryId, retailPrice, pricingMethod,
          // inventoryNum, status, openCombination) have no null check. A stored NULL comes back as
          // 0 or 0.0.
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
          // Nullable numeric columns are checked with isNull first, so a stored NULL stays null
          // rather than turning into 0.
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
          // Booleans are stored as integers and any non-zero value reads as true. A NULL here
          // reads as false.
          final boolean _tmpBargaining;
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
          // isWidget is a nullable Boolean, so NULL is kept as null and stays distinct from false
          // (0). The same applies to father below.
          final Boolean _tmpIsWidget;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsWidget)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsWidget);
          }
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
          // purchasePrice, buyPrice, deliveryPrice and guidePrice are read as text, unlike
          // retailPrice and vipPrice, so callers must parse them themselves.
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
          final Boolean _tmpFather;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfFather)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfFather);
          }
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
        // Marked successful only after every row has mapped. If any getter or setter throws,
        // endTransaction rolls back instead of committing.
        __db.setTransactionSuccessful();
        // The finally blocks still run after this return: the cursor is closed and the statement
        // released before the transaction ends.
        return _result;
      } finally {
        _cursor.close();
        // After release the statement goes back to Room's pool and must not be bound or queried
        // again.
        _statement.release();
      }
    } finally {
      // Runs after the inner finally, so the cursor is already closed when the transaction ends.
      __db.endTransaction();
    }
  }

  /**
   * Unlike getWeightGoodsByCate, this read has no transaction and no ORDER BY, so row order is
   * whatever SQLite returns.
   */
  @Override
  public List<GoodsCategoryBean> queryGoodsCate() {
    final String _sql = "SELECT `goods_category`.`id` AS `id`, `goods_category`.`name` AS `name`, `goods_category`.`code` AS `code` FROM goods_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GoodsCategoryBean> _result = new ArrayList<GoodsCategoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsCategoryBean _item;
        final int _tmpId;
        // Columns are read by fixed position 0, 1 and 2, matching the order of the aliases in the
        // SELECT. Reordering the select list without updating these indexes would mix up id, name
        // and code.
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
        // GoodsCategoryBean is built through its constructor, not setters, so the argument order
        // must stay id, name, code.
        _item = new GoodsCategoryBean(_tmpId, _tmpName, _tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The Flow runs the query once when it is collected, then again each time Room reports
   * goods_category as changed. Each run emits a new list sorted by code.
   */
  @Override
  public Flow<List<GoodsCategoryBean>> observeGoodsCate() {
    final String _sql = "SELECT `goods_category`.`id` AS `id`, `goods_category`.`name` AS `name`, `goods_category`.`code` AS `code` FROM goods_category order by code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction. The table array lists what Room
    // watches for changes, so reading another table here would not trigger re-emission unless it
    // is added to the array.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"goods_category"}, new Callable<List<GoodsCategoryBean>>() {
      @Override
      public List<GoodsCategoryBean> call() throws Exception {
        // The same statement is reused on every emission, so it is not released here. Only the
        // cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table emits an empty list, not null.
          final List<GoodsCategoryBean> _result = new ArrayList<GoodsCategoryBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoodsCategoryBean _item;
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
            _item = new GoodsCategoryBean(_tmpId, _tmpName, _tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by all runs of this Callable, so it can only be returned to the
        // pool once the Callable itself is no longer reachable.
        _statement.release();
      }
    });
  }
}
