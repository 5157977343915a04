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
 * Room DAO for the goods table. Every row is mapped field by field into a GoodsBean, and each call
 * opens and closes its own cursor.
 */
public final class GoodsDao_Impl implements GoodsDao {
  private final RoomDatabase __db;



  @Override
  public List<GoodsBean> getGoodsByCate2(final int cate, final String storeId,
        final String merchantId) {
    // A row is returned only when category, store and merchant all match. There is no ORDER BY, so
    // row order is whatever SQLite yields.
    final String _sql = "SELECT * FROM goods where goodsCategoryId= ? and storeId= ? and merchantId= ?";
    // The argument count of 3 must match the three placeholders in the SQL. Each index bound below
    // is 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The int category is widened to a long for binding, so every int value binds exactly.
    _statement.bindLong(_argIndex, cate);
    _argIndex = 2;
    // A null storeId is bound as SQL NULL, and "storeId = NULL" is never true in SQLite, so a null
    // argument returns an empty list rather than rows with a missing store. The same holds for
    // merchantId below.
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    _argIndex = 3;
    if (merchantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchantId);
    }
    // Fails fast if this blocking query runs on a thread that is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The false flag asks Room not to copy the cursor into memory first, and the null means no
    // cancellation signal, so the query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and any missing name throws
      // IllegalArgumentException. Because the query is SELECT *, the goods table must hold every
      // column named here.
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
      // The list is presized from the row count. When no row matches, the result is an empty list,
      // never null.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        // Columns read without an isNull check go into non-nullable fields. Only the columns
        // guarded by isNull can come back as null.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setGoodsCategoryId(_cursor.getInt(_cursorIndexOfGoodsCategoryId));
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _item.setGoodsName(null);
        } else {
          _item.setGoodsName(_cursor.getString(_cursorIndexOfGoodsName));
        }
        _item.setRetailPrice(_cursor.getDouble(_cursorIndexOfRetailPrice));
        if (_cursor.isNull(_cursorIndexOfVipPrice)) {
          _item.setVipPrice(null);
        } else {
          _item.setVipPrice(_cursor.getDouble(_cursorIndexOfVipPrice));
        }
        if (_cursor.isNull(_cursorIndexOfLowestPrice)) {
          _item.setLowestPrice(null);
        } else {
          _item.setLowestPrice(_cursor.getDouble(_cursorIndexOfLowestPrice));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsImageUrl)) {
          _item.setGoodsImageUrl(null);
        } else {
          _item.setGoodsImageUrl(_cursor.getString(_cursorIndexOfGoodsImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfArtNo)) {
          _item.setArtNo(null);
        } else {
          _item.setArtNo(_cursor.getString(_cursorIndexOfArtNo));
        }
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _item.setBarCode(null);
        } else {
          _item.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        }
        if (_cursor.isNull(_cursorIndexOfSpecs)) {
          _item.setSpecs(null);
        } else {
          _item.setSpecs(_cursor.getString(_cursorIndexOfSpecs));
        }
        if (_cursor.isNull(_cursorIndexOfSpecsStr)) {
          _item.setSpecsStr(null);
        } else {
          _item.setSpecsStr(_cursor.getString(_cursorIndexOfSpecsStr));
        }
        if (_cursor.isNull(_cursorIndexOfPluCode)) {
          _item.setPluCode(null);
        } else {
          _item.setPluCode(_cursor.getInt(_cursorIndexOfPluCode));
        }
        if (_cursor.isNull(_cursorIndexOfMnemonicCode)) {
          _item.setMnemonicCode(null);
        } else {
          _item.setMnemonicCode(_cursor.getString(_cursorIndexOfMnemonicCode));
        }
        _item.setPricingMethod(_cursor.getInt(_cursorIndexOfPricingMethod));
        _item.setInventoryNum(_cursor.getDouble(_cursorIndexOfInventoryNum));
        // Booleans are stored as integers, and any nonzero value reads as true, so a stored 2 or
        // -1 gives true just like 1.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBargaining);
        _item.setBargaining(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfGive);
        _item.setGive(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVipDiscount);
        _item.setVipDiscount(_tmp_2 != 0);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfPlaceOrigin)) {
          _item.setPlaceOrigin(null);
        } else {
          _item.setPlaceOrigin(_cursor.getString(_cursorIndexOfPlaceOrigin));
        }
        // isWidget keeps three states. A NULL column stays null instead of becoming false, so
        // callers must handle a null Boolean.
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsWidget)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsWidget);
        }
        final Boolean _tmp_4;
        if (_tmp_3 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_3 != 0;
        }
        _item.setWidget(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOpenPlusPrice);
        _item.setOpenPlusPrice(_tmp_5 != 0);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOpenVipPrice);
        _item.setOpenVipPrice(_tmp_6 != 0);
        if (_cursor.isNull(_cursorIndexOfPlusVipPrice)) {
          _item.setPlusVipPrice(null);
        } else {
          _item.setPlusVipPrice(_cursor.getDouble(_cursorIndexOfPlusVipPrice));
        }
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _item.setUnitName(null);
        } else {
          _item.setUnitName(_cursor.getString(_cursorIndexOfUnitName));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsRestBarcode)) {
          _item.setGoodsRestBarcode(null);
        } else {
          _item.setGoodsRestBarcode(_cursor.getString(_cursorIndexOfGoodsRestBarcode));
        }
        if (_cursor.isNull(_cursorIndexOfCustomPluCode)) {
          _item.setCustomPluCode(null);
        } else {
          _item.setCustomPluCode(_cursor.getString(_cursorIndexOfCustomPluCode));
        }
        if (_cursor.isNull(_cursorIndexOfSpecGoodsList)) {
          _item.setSpecGoodsList(null);
        } else {
          _item.setSpecGoodsList(_cursor.getString(_cursorIndexOfSpecGoodsList));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsProduceTime)) {
          _item.setGoodsProduceTime(null);
        } else {
          _item.setGoodsProduceTime(_cursor.getString(_cursorIndexOfGoodsProduceTime));
        }
        if (_cursor.isNull(_cursorIndexOfQualityGuaranteePeriod)) {
          _item.setQualityGuaranteePeriod(null);
        } else {
          _item.setQualityGuaranteePeriod(_cursor.getString(_cursorIndexOfQualityGuaranteePeriod));
        }
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _item.setActivityId(null);
        } else {
          _item.setActivityId(_cursor.getInt(_cursorIndexOfActivityId));
        }
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _item.setSupplierId(null);
        } else {
          _item.setSupplierId(_cursor.getInt(_cursorIndexOfSupplierId));
        }
        if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
          _item.setPurchasePrice(null);
        } else {
          // purchasePrice, buyPrice, deliveryPrice and guidePrice are read as text, while
          // retailPrice, vipPrice and lowestPrice are read as doubles. Changing one group's column
          // type means changing the matching getter here.
          _item.setPurchasePrice(_cursor.getString(_cursorIndexOfPurchasePrice));
        }
        if (_cursor.isNull(_cursorIndexOfMerchantId)) {
          _item.setMerchantId(null);
        } else {
          _item.setMerchantId(_cursor.getString(_cursorIndexOfMerchantId));
        }
        if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
          _item.setBuyPrice(null);
        } else {
          _item.setBuyPrice(_cursor.getString(_cursorIndexOfBuyPrice));
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryPrice)) {
          _item.setDeliveryPrice(null);
        } else {
          _item.setDeliveryPrice(_cursor.getString(_cursorIndexOfDeliveryPrice));
        }
        // Unlike openSpecs, openCombination is kept as a raw int and not turned into a boolean, so
        // values other than 0 and 1 survive the read.
        _item.setOpenCombination(_cursor.getInt(_cursorIndexOfOpenCombination));
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOpenSpecs);
        _item.setOpenSpecs(_tmp_7 != 0);
        // father follows the same nullable-boolean rule as isWidget: NULL stays null, 0 gives
        // false, and any other value gives true.
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfFather)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfFather);
        }
        final Boolean _tmp_9;
        if (_tmp_8 == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _tmp_8 != 0;
        }
        _item.setFather(_tmp_9);
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _item.setStoreId(null);
        } else {
          _item.setStoreId(_cursor.getString(_cursorIndexOfStoreId));
        }
        if (_cursor.isNull(_cursorIndexOfGuidePrice)) {
          _item.setGuidePrice(null);
        } else {
          _item.setGuidePrice(_cursor.getString(_cursorIndexOfGuidePrice));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsAbbreviate)) {
          _item.setGoodsAbbreviate(null);
        } else {
          _item.setGoodsAbbreviate(_cursor.getString(_cursorIndexOfGoodsAbbreviate));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsBrandName)) {
          _item.setGoodsBrandName(null);
        } else {
          _item.setGoodsBrandName(_cursor.getString(_cursorIndexOfGoodsBrandName));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsLevel)) {
          _item.setGoodsLevel(null);
        } else {
          _item.setGoodsLevel(_cursor.getString(_cursorIndexOfGoodsLevel));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
