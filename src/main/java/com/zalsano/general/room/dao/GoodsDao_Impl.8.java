package com.zalsano.general.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalsano.general.room.GoodsBean;

/**
 * Room implementation of GoodsDao.
 */
public final class GoodsDao_Impl implements GoodsDao {
  /**
   * All queries in this class run against this database and use its transaction methods.
   */
  private final RoomDatabase __db;

  /**
   * Looks up a single goods record by art number or bar code and maps its columns onto a GoodsBean.
   */
  @Override
  public GoodsBean getGoodsByKey(final String key) {
    // The same key is matched against both artNo and barCode, so a code can be looked up without
    // knowing which kind it is. There is no ORDER BY, so when the key equals one row's artNo and
    // another row's barCode, which row limit 1 returns is not fixed.
    final String _sql = "SELECT * FROM goods where artNo= ? or barCode= ? limit 1";
    // The statement comes from a shared pool with two argument slots and must be released exactly
    // once. The inner finally block does that, even when binding or reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds SQL NULL to both placeholders. "= NULL" is never true in SQLite, so a null
    // key matches no row and the method returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Room checks that this blocking call is not made while a coroutine-based transaction is
    // suspended, because the transaction below would not belong to it.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so all columns of the row come from one consistent view
    // of the table.
    __db.beginTransaction();
    try {
      // The cursor is used directly, not copied, so it has to be closed before the transaction
      // ends. The nested finally blocks make sure of that.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up by name before any row is read. Renaming or dropping any of
        // these columns makes the lookup throw even when no row matches, so the entity and this
        // list must change together.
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
        final GoodsBean _result;
        // No matching row leaves the cursor empty, and the method returns null instead of
        // throwing. Only the first row is read, which agrees with limit 1.
        if(_cursor.moveToFirst()) {
          _result = new GoodsBean();
          final int _tmpId;
          // Primitive fields are read without a NULL check. These columns are expected to be
          // non-null, and a NULL would be read as whatever the cursor gives for NULL rather than
          // being kept as null.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpGoodsCategoryId;
          _tmpGoodsCategoryId = _cursor.getInt(_cursorIndexOfGoodsCategoryId);
          _result.setGoodsCategoryId(_tmpGoodsCategoryId);
          final String _tmpGoodsName;
          if (_cursor.isNull(_cursorIndexOfGoodsName)) {
            _tmpGoodsName = null;
          } else {
            _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
          }
          _result.setGoodsName(_tmpGoodsName);
          final double _tmpRetailPrice;
          _tmpRetailPrice = _cursor.getDouble(_cursorIndexOfRetailPrice);
          _result.setRetailPrice(_tmpRetailPrice);
          // vipPrice is nullable, unlike retailPrice, so "no VIP price" stays null and is not
          // turned into 0.0.
          final Double _tmpVipPrice;
          if (_cursor.isNull(_cursorIndexOfVipPrice)) {
            _tmpVipPrice = null;
          } else {
            _tmpVipPrice = _cursor.getDouble(_cursorIndexOfVipPrice);
          }
          _result.setVipPrice(_tmpVipPrice);
          final Double _tmpLowestPrice;
          if (_cursor.isNull(_cursorIndexOfLowestPrice)) {
            _tmpLowestPrice = null;
          } else {
            _tmpLowestPrice = _cursor.getDouble(_cursorIndexOfLowestPrice);
          }
          _result.setLowestPrice(_tmpLowestPrice);
          final String _tmpGoodsImageUrl;
          if (_cursor.isNull(_cursorIndexOfGoodsImageUrl)) {
            _tmpGoodsImageUrl = null;
          } else {
            _tmpGoodsImageUrl = _cursor.getString(_cursorIndexOfGoodsImageUrl);
          }
          _result.setGoodsImageUrl(_tmpGoodsImageUrl);
          final String _tmpArtNo;
          if (_cursor.isNull(_cursorIndexOfArtNo)) {
            _tmpArtNo = null;
          } else {
            _tmpArtNo = _cursor.getString(_cursorIndexOfArtNo);
          }
          _result.setArtNo(_tmpArtNo);
          final String _tmpBarCode;
          if (_cursor.isNull(_cursorIndexOfBarCode)) {
            _tmpBarCode = null;
          } else {
            _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
          }
          _result.setBarCode(_tmpBarCode);
          final String _tmpSpecs;
          if (_cursor.isNull(_cursorIndexOfSpecs)) {
            _tmpSpecs = null;
          } else {
            _tmpSpecs = _cursor.getString(_cursorIndexOfSpecs);
          }
          _result.setSpecs(_tmpSpecs);
          final String _tmpSpecsStr;
          if (_cursor.isNull(_cursorIndexOfSpecsStr)) {
            _tmpSpecsStr = null;
          } else {
            _tmpSpecsStr = _cursor.getString(_cursorIndexOfSpecsStr);
          }
          _result.setSpecsStr(_tmpSpecsStr);
          final Integer _tmpPluCode;
          if (_cursor.isNull(_cursorIndexOfPluCode)) {
            _tmpPluCode = null;
          } else {
            _tmpPluCode = _cursor.getInt(_cursorIndexOfPluCode);
          }
          _result.setPluCode(_tmpPluCode);
          final String _tmpMnemonicCode;
          if (_cursor.isNull(_cursorIndexOfMnemonicCode)) {
            _tmpMnemonicCode = null;
          } else {
            _tmpMnemonicCode = _cursor.getString(_cursorIndexOfMnemonicCode);
          }
          _result.setMnemonicCode(_tmpMnemonicCode);
          final int _tmpPricingMethod;
          _tmpPricingMethod = _cursor.getInt(_cursorIndexOfPricingMethod);
          _result.setPricingMethod(_tmpPricingMethod);
          final double _tmpInventoryNum;
          _tmpInventoryNum = _cursor.getDouble(_cursorIndexOfInventoryNum);
          _result.setInventoryNum(_tmpInventoryNum);
          final boolean _tmpBargaining;
          final int _tmpBargainingInt;
          _tmpBargainingInt = _cursor.getInt(_cursorIndexOfBargaining);
          // Booleans are stored as integers and any non-zero value counts as true, so 1 and 2 both
          // read as true and only 0 reads as false.
          _tmpBargaining = _tmpBargainingInt != 0;
          _result.setBargaining(_tmpBargaining);
          final boolean _tmpGive;
          final int _tmpGiveInt;
          _tmpGiveInt = _cursor.getInt(_cursorIndexOfGive);
          _tmpGive = _tmpGiveInt != 0;
          _result.setGive(_tmpGive);
          final boolean _tmpVipDiscount;
          final int _tmpVipDiscountInt;
          _tmpVipDiscountInt = _cursor.getInt(_cursorIndexOfVipDiscount);
          _tmpVipDiscount = _tmpVipDiscountInt != 0;
          _result.setVipDiscount(_tmpVipDiscount);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final String _tmpPlaceOrigin;
          if (_cursor.isNull(_cursorIndexOfPlaceOrigin)) {
            _tmpPlaceOrigin = null;
          } else {
            _tmpPlaceOrigin = _cursor.getString(_cursorIndexOfPlaceOrigin);
          }
          _result.setPlaceOrigin(_tmpPlaceOrigin);
          // The column is isWidget but the setter is setWidget, so a search by column name alone
          // will not find the setter.
          final Boolean _tmpIsWidget;
          final Integer _tmpIsWidgetInt;
          if (_cursor.isNull(_cursorIndexOfIsWidget)) {
            _tmpIsWidgetInt = null;
          } else {
            _tmpIsWidgetInt = _cursor.getInt(_cursorIndexOfIsWidget);
          }
          // isWidget is kept three-valued: NULL stays null, 0 becomes false, and any other number
          // becomes true. Callers must handle the null case.
          _tmpIsWidget = _tmpIsWidgetInt == null ? null : _tmpIsWidgetInt != 0;
          _result.setWidget(_tmpIsWidget);
          final boolean _tmpOpenPlusPrice;
          final int _tmpOpenPlusPriceInt;
          _tmpOpenPlusPriceInt = _cursor.getInt(_cursorIndexOfOpenPlusPrice);
          _tmpOpenPlusPrice = _tmpOpenPlusPriceInt != 0;
          _result.setOpenPlusPrice(_tmpOpenPlusPrice);
          final boolean _tmpOpenVipPrice;
          final int _tmpOpenVipPriceInt;
          _tmpOpenVipPriceInt = _cursor.getInt(_cursorIndexOfOpenVipPrice);
          _tmpOpenVipPrice = _tmpOpenVipPriceInt != 0;
          _result.setOpenVipPrice(_tmpOpenVipPrice);
          final Double _tmpPlusVipPrice;
          if (_cursor.isNull(_cursorIndexOfPlusVipPrice)) {
            _tmpPlusVipPrice = null;
          } else {
            _tmpPlusVipPrice = _cursor.getDouble(_cursorIndexOfPlusVipPrice);
          }
          _result.setPlusVipPrice(_tmpPlusVipPrice);
          final String _tmpUnitName;
          if (_cursor.isNull(_cursorIndexOfUnitName)) {
            _tmpUnitName = null;
          } else {
            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
          }
          _result.setUnitName(_tmpUnitName);
          final String _tmpGoodsRestBarcode;
          if (_cursor.isNull(_cursorIndexOfGoodsRestBarcode)) {
            _tmpGoodsRestBarcode = null;
          } else {
            _tmpGoodsRestBarcode = _cursor.getString(_cursorIndexOfGoodsRestBarcode);
          }
          _result.setGoodsRestBarcode(_tmpGoodsRestBarcode);
          final String _tmpCustomPluCode;
          if (_cursor.isNull(_cursorIndexOfCustomPluCode)) {
            _tmpCustomPluCode = null;
          } else {
            _tmpCustomPluCode = _cursor.getString(_cursorIndexOfCustomPluCode);
          }
          _result.setCustomPluCode(_tmpCustomPluCode);
          final String _tmpSpecGoodsList;
          if (_cursor.isNull(_cursorIndexOfSpecGoodsList)) {
            _tmpSpecGoodsList = null;
          } else {
            _tmpSpecGoodsList = _cursor.getString(_cursorIndexOfSpecGoodsList);
          }
          _result.setSpecGoodsList(_tmpSpecGoodsList);
          final String _tmpGoodsProduceTime;
          if (_cursor.isNull(_cursorIndexOfGoodsProduceTime)) {
            _tmpGoodsProduceTime = null;
          } else {
            _tmpGoodsProduceTime = _cursor.getString(_cursorIndexOfGoodsProduceTime);
          }
          _result.setGoodsProduceTime(_tmpGoodsProduceTime);
          final String _tmpQualityGuaranteePeriod;
          if (_cursor.isNull(_cursorIndexOfQualityGuaranteePeriod)) {
            _tmpQualityGuaranteePeriod = null;
          } else {
            _tmpQualityGuaranteePeriod = _cursor.getString(_cursorIndexOfQualityGuaranteePeriod);
          }
          _result.setQualityGuaranteePeriod(_tmpQualityGuaranteePeriod);
          final Integer _tmpActivityId;
          if (_cursor.isNull(_cursorIndexOfActivityId)) {
            _tmpActivityId = null;
          } else {
            _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
          }
          _result.setActivityId(_tmpActivityId);
          final Integer _tmpSupplierId;
          if (_cursor.isNull(_cursorIndexOfSupplierId)) {
            _tmpSupplierId = null;
          } else {
            _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
          }
          _result.setSupplierId(_tmpSupplierId);
          // purchasePrice, buyPrice, deliveryPrice and guidePrice are stored and returned as text,
          // not numbers. Any parsing is left to the caller, unlike retailPrice, which is read as a
          // double.
          final String _tmpPurchasePrice;
          if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null;
          } else {
            _tmpPurchasePrice = _cursor.getString(_cursorIndexOfPurchasePrice);
          }
          _result.setPurchasePrice(_tmpPurchasePrice);
          final String _tmpMerchantId;
          if (_cursor.isNull(_cursorIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _cursor.getString(_cursorIndexOfMerchantId);
          }
          _result.setMerchantId(_tmpMerchantId);
          final String _tmpBuyPrice;
          if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
            _tmpBuyPrice = null;
          } else {
            _tmpBuyPrice = _cursor.getString(_cursorIndexOfBuyPrice);
          }
          _result.setBuyPrice(_tmpBuyPrice);
          final String _tmpDeliveryPrice;
          if (_cursor.isNull(_cursorIndexOfDeliveryPrice)) {
            _tmpDeliveryPrice = null;
          } else {
            _tmpDeliveryPrice = _cursor.getString(_cursorIndexOfDeliveryPrice);
          }
          _result.setDeliveryPrice(_tmpDeliveryPrice);
          // openCombination is read as a plain int, not mapped to a boolean, so values other than
          // 0 and 1 reach the bean unchanged.
          final int _tmpOpenCombination;
          _tmpOpenCombination = _cursor.getInt(_cursorIndexOfOpenCombination);
          _result.setOpenCombination(_tmpOpenCombination);
          final boolean _tmpOpenSpecs;
          final int _tmpOpenSpecsInt;
          _tmpOpenSpecsInt = _cursor.getInt(_cursorIndexOfOpenSpecs);
          _tmpOpenSpecs = _tmpOpenSpecsInt != 0;
          _result.setOpenSpecs(_tmpOpenSpecs);
          // father uses the same three-valued mapping as isWidget: NULL stays null.
          final Boolean _tmpFather;
          final Integer _tmpFatherInt;
          if (_cursor.isNull(_cursorIndexOfFather)) {
            _tmpFatherInt = null;
          } else {
            _tmpFatherInt = _cursor.getInt(_cursorIndexOfFather);
          }
          _tmpFather = _tmpFatherInt == null ? null : _tmpFatherInt != 0;
          _result.setFather(_tmpFather);
          final String _tmpStoreId;
          if (_cursor.isNull(_cursorIndexOfStoreId)) {
            _tmpStoreId = null;
          } else {
            _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
          }
          _result.setStoreId(_tmpStoreId);
          final String _tmpGuidePrice;
          if (_cursor.isNull(_cursorIndexOfGuidePrice)) {
            _tmpGuidePrice = null;
          } else {
            _tmpGuidePrice = _cursor.getString(_cursorIndexOfGuidePrice);
          }
          _result.setGuidePrice(_tmpGuidePrice);
          final String _tmpGoodsAbbreviate;
          if (_cursor.isNull(_cursorIndexOfGoodsAbbreviate)) {
            _tmpGoodsAbbreviate = null;
          } else {
            _tmpGoodsAbbreviate = _cursor.getString(_cursorIndexOfGoodsAbbreviate);
          }
          _result.setGoodsAbbreviate(_tmpGoodsAbbreviate);
          final String _tmpGoodsBrandName;
          if (_cursor.isNull(_cursorIndexOfGoodsBrandName)) {
            _tmpGoodsBrandName = null;
          } else {
            _tmpGoodsBrandName = _cursor.getString(_cursorIndexOfGoodsBrandName);
          }
          _result.setGoodsBrandName(_tmpGoodsBrandName);
          final String _tmpGoodsLevel;
          if (_cursor.isNull(_cursorIndexOfGoodsLevel)) {
            _tmpGoodsLevel = null;
          } else {
            _tmpGoodsLevel = _cursor.getString(_cursorIndexOfGoodsLevel);
          }
          _result.setGoodsLevel(_tmpGoodsLevel);
        } else {
          _result = null;
        }
        // The transaction is marked successful whether or not a row was found. If any column read
        // throws first, this is skipped and endTransaction rolls back, which discards nothing
        // because only reads were made.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, and both happen before
        // endTransaction in the outer finally block.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This always runs last, after the inner finally block, so the transaction ends on success,
      // on a missing row and on an exception alike.
      __db.endTransaction();
    }
  }
}
