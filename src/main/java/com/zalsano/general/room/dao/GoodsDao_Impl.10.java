package com.zalsano.general.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalsano.general.room.GoodsBean;

/**
 * Room implementation of GoodsDao that runs its queries against the database held in __db.
 */
public final class GoodsDao_Impl implements GoodsDao {
  private final RoomDatabase __db;

  /**
   * Looks up one goods record by its number, matched against article number, PLU code,
   * custom PLU code or barcode, and maps the first matching row to a GoodsBean.
   */
  @Override
  public GoodsBean queryGoodsByGoodsNo(String goodsNo, String storeId, String merchantId) {
    // A null goodsNo is bound as SQL NULL, and "column = NULL" is never true, so every code
    // comparison fails and the method returns null. The limit 1 keeps one row; with no order by,
    // which of several matching rows comes back is whatever SQLite yields first.
    final String _sql = "select * from goods where storeId= ? and merchantId= ? and artNo= ? or pluCode= ? or customPluCode= ? or barCode= ? limit 1";
    // The argument count 6 must equal the number of ? placeholders in the SQL above, or binding an
    // index past it fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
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
    // The same goodsNo is bound to placeholders 3 to 6, because each positional ? needs its own
    // bind. The index order must follow the order of the ? marks in the SQL.
    if (goodsNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsNo);
    }
    _argIndex = 4;
    if (goodsNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsNo);
    }
    _argIndex = 5;
    if (goodsNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsNo);
    }
    _argIndex = 6;
    if (goodsNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsNo);
    }
    // This check has to run before the query. Room uses it to reject a blocking call made from
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The query is run with no cancellation signal, so it cannot be interrupted from outside once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before moving to a row, so a renamed or missing column
      // throws even when no row matches. The names must match the goods table columns exactly.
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
      final int _cursorIndexOfIsFather = CursorUtil.getColumnIndexOrThrow(_cursor, "father");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfGuidePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "guidePrice");
      final int _cursorIndexOfGoodsAbbreviate = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAbbreviate");
      final int _cursorIndexOfGoodsBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsBrandName");
      final int _cursorIndexOfGoodsLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLevel");
      final GoodsBean _result;
      // No matching row leaves _result null, so callers must handle a null GoodsBean.
      if (_cursor.moveToFirst()) {
        _result = new GoodsBean();
        // Columns read here without an isNull check go into primitive setters. Only the columns
        // guarded by isNull can reach the bean as null.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setGoodsCategoryId(_cursor.getInt(_cursorIndexOfGoodsCategoryId));
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _result.setGoodsName(null);
        } else {
          _result.setGoodsName(_cursor.getString(_cursorIndexOfGoodsName));
        }
        _result.setRetailPrice(_cursor.getDouble(_cursorIndexOfRetailPrice));
        if (_cursor.isNull(_cursorIndexOfVipPrice)) {
          _result.setVipPrice(null);
        } else {
          _result.setVipPrice(_cursor.getDouble(_cursorIndexOfVipPrice));
        }
        if (_cursor.isNull(_cursorIndexOfLowestPrice)) {
          _result.setLowestPrice(null);
        } else {
          _result.setLowestPrice(_cursor.getDouble(_cursorIndexOfLowestPrice));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsImageUrl)) {
          _result.setGoodsImageUrl(null);
        } else {
          _result.setGoodsImageUrl(_cursor.getString(_cursorIndexOfGoodsImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfArtNo)) {
          _result.setArtNo(null);
        } else {
          _result.setArtNo(_cursor.getString(_cursorIndexOfArtNo));
        }
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _result.setBarCode(null);
        } else {
          _result.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        }
        if (_cursor.isNull(_cursorIndexOfSpecs)) {
          _result.setSpecs(null);
        } else {
          _result.setSpecs(_cursor.getString(_cursorIndexOfSpecs));
        }
        if (_cursor.isNull(_cursorIndexOfSpecsStr)) {
          _result.setSpecsStr(null);
        } else {
          _result.setSpecsStr(_cursor.getString(_cursorIndexOfSpecsStr));
        }
        // pluCode is read as an integer even though goodsNo is bound as text for the same
        // comparison.
        if (_cursor.isNull(_cursorIndexOfPluCode)) {
          _result.setPluCode(null);
        } else {
          _result.setPluCode(_cursor.getInt(_cursorIndexOfPluCode));
        }
        if (_cursor.isNull(_cursorIndexOfMnemonicCode)) {
          _result.setMnemonicCode(null);
        } else {
          _result.setMnemonicCode(_cursor.getString(_cursorIndexOfMnemonicCode));
        }
        _result.setPricingMethod(_cursor.getInt(_cursorIndexOfPricingMethod));
        _result.setInventoryNum(_cursor.getDouble(_cursorIndexOfInventoryNum));
        // Flags are stored as integers, and any nonzero value reads as true. For example, 2 gives
        // true and 0 gives false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBargaining);
        _result.setBargaining(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfGive);
        _result.setGive(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVipDiscount);
        _result.setVipDiscount(_tmp_2 != 0);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfPlaceOrigin)) {
          _result.setPlaceOrigin(null);
        } else {
          _result.setPlaceOrigin(_cursor.getString(_cursorIndexOfPlaceOrigin));
        }
        // isWidget stays a three-state Boolean: NULL gives null, 0 gives false, and any other
        // value gives true.
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWidget)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfWidget);
        }
        _result.setWidget(_tmp_3 == null ? null : _tmp_3 != 0);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOpenPlusPrice);
        _result.setOpenPlusPrice(_tmp_4 != 0);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOpenVipPrice);
        _result.setOpenVipPrice(_tmp_5 != 0);
        if (_cursor.isNull(_cursorIndexOfPlusVipPrice)) {
          _result.setPlusVipPrice(null);
        } else {
          _result.setPlusVipPrice(_cursor.getDouble(_cursorIndexOfPlusVipPrice));
        }
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _result.setUnitName(null);
        } else {
          _result.setUnitName(_cursor.getString(_cursorIndexOfUnitName));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsRestBarcode)) {
          _result.setGoodsRestBarcode(null);
        } else {
          _result.setGoodsRestBarcode(_cursor.getString(_cursorIndexOfGoodsRestBarcode));
        }
        if (_cursor.isNull(_cursorIndexOfCustomPluCode)) {
          _result.setCustomPluCode(null);
        } else {
          _result.setCustomPluCode(_cursor.getString(_cursorIndexOfCustomPluCode));
        }
        if (_cursor.isNull(_cursorIndexOfSpecGoodsList)) {
          _result.setSpecGoodsList(null);
        } else {
          _result.setSpecGoodsList(_cursor.getString(_cursorIndexOfSpecGoodsList));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsProduceTime)) {
          _result.setGoodsProduceTime(null);
        } else {
          _result.setGoodsProduceTime(_cursor.getString(_cursorIndexOfGoodsProduceTime));
        }
        if (_cursor.isNull(_cursorIndexOfQualityGuaranteePeriod)) {
          _result.setQualityGuaranteePeriod(null);
        } else {
          _result.setQualityGuaranteePeriod(_cursor.getString(_cursorIndexOfQualityGuaranteePeriod));
        }
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _result.setActivityId(null);
        } else {
          _result.setActivityId(_cursor.getInt(_cursorIndexOfActivityId));
        }
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _result.setSupplierId(null);
        } else {
          _result.setSupplierId(_cursor.getInt(_cursorIndexOfSupplierId));
        }
        // purchasePrice, buyPrice, deliveryPrice and guidePrice are read as text, unlike
        // retailPrice and vipPrice, so the bean holds them as stored strings.
        if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
          _result.setPurchasePrice(null);
        } else {
          _result.setPurchasePrice(_cursor.getString(_cursorIndexOfPurchasePrice));
        }
        if (_cursor.isNull(_cursorIndexOfMerchantId)) {
          _result.setMerchantId(null);
        } else {
          _result.setMerchantId(_cursor.getString(_cursorIndexOfMerchantId));
        }
        if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
          _result.setBuyPrice(null);
        } else {
          _result.setBuyPrice(_cursor.getString(_cursorIndexOfBuyPrice));
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryPrice)) {
          _result.setDeliveryPrice(null);
        } else {
          _result.setDeliveryPrice(_cursor.getString(_cursorIndexOfDeliveryPrice));
        }
        _result.setOpenCombination(_cursor.getInt(_cursorIndexOfOpenCombination));
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOpenSpecs);
        _result.setOpenSpecs(_tmp_6 != 0);
        // The "father" column follows the same three-state rule as isWidget, so a NULL stays null.
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFather)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFather);
        }
        _result.setFather(_tmp_7 == null ? null : _tmp_7 != 0);
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _result.setStoreId(null);
        } else {
          _result.setStoreId(_cursor.getString(_cursorIndexOfStoreId));
        }
        if (_cursor.isNull(_cursorIndexOfGuidePrice)) {
          _result.setGuidePrice(null);
        } else {
          _result.setGuidePrice(_cursor.getString(_cursorIndexOfGuidePrice));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsAbbreviate)) {
          _result.setGoodsAbbreviate(null);
        } else {
          _result.setGoodsAbbreviate(_cursor.getString(_cursorIndexOfGoodsAbbreviate));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsBrandName)) {
          _result.setGoodsBrandName(null);
        } else {
          _result.setGoodsBrandName(_cursor.getString(_cursorIndexOfGoodsBrandName));
        }
        if (_cursor.isNull(_cursorIndexOfGoodsLevel)) {
          _result.setGoodsLevel(null);
        } else {
          _result.setGoodsLevel(_cursor.getString(_cursorIndexOfGoodsLevel));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and then the statement goes back to Room's pool. This runs on
      // every path, including when a column lookup throws. The statement must not be used after
      // release.
      _cursor.close();
      _statement.release();
    }
  }
}
