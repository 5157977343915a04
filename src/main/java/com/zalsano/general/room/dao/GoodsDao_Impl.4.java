package com.zalsano.general.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalsano.general.room.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of GoodsDao; every query runs against the database held in __db.
 */
public final class GoodsDao_Impl implements GoodsDao {
  private final RoomDatabase __db;

  /**
   * Loads the goods belonging to one supplier and maps each result row onto a GoodsBean.
   */
  @Override
  public List<GoodsBean> getGoodsBySupplier(int supplierId) {
    // The statement comes from a shared pool sized for one bound argument and must be released
    // once the rows are read. Rows whose supplierId is NULL never match "= ?", so they are never
    // returned.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM goods where supplierId= ?", 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // The int supplier id is widened to a long for binding, so every int value binds exactly.
    _statement.bindLong(_argIndex, supplierId);
    // Room rejects this blocking call while a suspending transaction is open on the database,
    // because mixing the two could deadlock.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so that every row comes from one consistent view, even
    // when the result needs several cursor windows.
    __db.beginTransaction();
    try {
      // Passing false keeps the cursor backed by the database instead of copying it into memory,
      // and null means the query cannot be cancelled.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each column index is looked up once, before the loop. Because the query is SELECT *, a
        // renamed or dropped column makes getColumnIndexOrThrow throw here instead of silently
        // reading the wrong data.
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
        final int _cursorIndexOfWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "isWidget");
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
        // The list is sized from the row count. With no matching supplier the result is an empty
        // list, never null.
        final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final GoodsBean _item;
          _item = new GoodsBean();
          final int _tmpId;
          // Primitive fields have no null check. A NULL id, category id, pricing method or status
          // is read by the cursor as 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpGoodsCategoryId;
          _tmpGoodsCategoryId = _cursor.getInt(_cursorIndexOfGoodsCategoryId);
          _item.setGoodsCategoryId(_tmpGoodsCategoryId);
          final String _tmpGoodsName;
          // Nullable columns are tested with isNull first, so a NULL stays null instead of
          // becoming an empty or zero value.
          if (_cursor.isNull(_cursorIndexOfGoodsName)) {
            _tmpGoodsName = null;
          } else {
            _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
          }
          _item.setGoodsName(_tmpGoodsName);
          final double _tmpRetailPrice;
          // The retail price is a primitive double, so a NULL retail price comes back as 0.0. The
          // member price fields below keep NULL as null.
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
            // The PLU code is kept as an Integer so that a missing code can be told apart from a
            // code of 0.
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
          // The inventory count is a double, so fractional quantities survive (for example 2.5
          // stays 2.5). A NULL count becomes 0.0.
          _tmpInventoryNum = _cursor.getDouble(_cursorIndexOfInventoryNum);
          _item.setInventoryNum(_tmpInventoryNum);
          final boolean _tmpBargaining;
          final int _tmp;
          // Booleans are stored as integers: 0 maps to false and any other value to true, so 1 and
          // 2 both read as true. A NULL also maps to false.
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
          final Boolean _tmpWidget;
          final Integer _tmp_3;
          // isWidget has three states: NULL gives null, 0 gives false, and any other integer gives
          // true. It is written through setWidget.
          if (_cursor.isNull(_cursorIndexOfWidget)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfWidget);
          }
          if (_tmp_3 == null) {
            _tmpWidget = null;
          } else {
            _tmpWidget = _tmp_3 != 0;
          }
          _item.setWidget(_tmpWidget);
          final boolean _tmpOpenPlusPrice;
          final int _tmp_4;
          // Unlike isWidget, this flag and the next are primitive, so NULL reads as false.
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
            // The WHERE clause only matches non-null values equal to the argument, so every
            // returned row carries supplierId equal to the argument, even though the field is
            // nullable.
            _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
          }
          _item.setSupplierId(_tmpSupplierId);
          final String _tmpPurchasePrice;
          // Purchase, buy, delivery and guide prices are read as text, unlike retail and member
          // prices, which are doubles. Callers must parse them and handle null.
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
          // openCombination is read as a plain int, not a boolean, so values other than 0 and 1
          // reach the bean unchanged.
          _tmpOpenCombination = _cursor.getInt(_cursorIndexOfOpenCombination);
          _item.setOpenCombination(_tmpOpenCombination);
          final boolean _tmpOpenSpecs;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfOpenSpecs);
          _tmpOpenSpecs = _tmp_6 != 0;
          _item.setOpenSpecs(_tmpOpenSpecs);
          final Boolean _tmpFather;
          final Integer _tmp_7;
          // father uses the same three-state mapping as isWidget: NULL, 0 or nonzero.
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
        // The transaction is marked successful only after every row has been mapped. If mapping
        // throws, endTransaction runs without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool on every path, including
        // exceptions from getColumnIndexOrThrow. Both happen after the result list is complete.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // The transaction ends only after the cursor has been closed, so no open cursor outlives it.
      __db.endTransaction();
    }
  }
}
