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
 * Data access for the goods table, reading rows directly into GoodsBean objects through __db.
 */
public final class GoodsDao_Impl implements GoodsDao {
  /**
   * Every query and transaction in this class runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * Returns goods with pricingMethod 20 or 30 in one category, store and merchant. If nothing
   * matches, the result is an empty list, never null.
   */
  @Override
  public List<GoodsBean> getWidgetGoods(int goodsCategoryId, String storeId, String merchantId) {
    // The parentheses around the OR are required. AND binds tighter than OR, so without them any
    // row with pricingMethod 30 would match regardless of category, store or merchant.
    final String _sql = "SELECT * FROM goods where (pricingMethod= 30 or pricingMethod= 20) and goodsCategoryId= ? and storeId= ? and merchantId= ?";
    // The argument count 3 must equal the number of ? placeholders. The statement comes from a
    // pool and is released in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholder indices are 1-based and follow the order of the ? marks: category, then store,
    // then merchant.
    _statement.bindLong(_argIndex, goodsCategoryId);
    _argIndex = 2;
    // A null id is bound as SQL NULL. "storeId = NULL" is never true, so a null storeId or
    // merchantId returns an empty list, not goods from every store.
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
    // This runs before beginTransaction, so a blocking call made inside a suspending transaction
    // fails immediately.
    __db.assertNotSuspendingTransaction();
    // The whole read runs in one transaction, so every row is mapped from a single state of the
    // table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once, before the loop. If any listed column is missing
        // from the table, this throws before any row is built.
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
        // The list is pre-sized from the row count. With zero rows the loop never runs and the
        // empty list is returned.
        final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GoodsBean _item;
          _item = new GoodsBean();
          final int _tmpId;
          // These columns are read without a null check into primitives: id, goodsCategoryId,
          // retailPrice, pricingMethod, inventoryNum, status and openCombination. A NULL in any of
          // them never becomes a Java null.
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
          // vipPrice stays null when the column is NULL, so a missing VIP price is kept distinct
          // from 0.0. lowestPrice and plusVipPrice follow the same rule.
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
          // pluCode, activityId and supplierId are nullable Integers, so NULL is passed through as
          // null, not 0.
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
          final int _tmp;
          // Booleans are stored as integers and any nonzero value reads as true. For example, 1, 2
          // and -1 all give true.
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
          final Boolean _tmpIsWidget;
          final Integer _tmp_3;
          // isWidget has three states: NULL gives null, 0 gives false, and anything else gives
          // true. getInt by itself cannot report NULL, so the isNull check has to come first.
          if (_cursor.isNull(_cursorIndexOfIsWidget)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsWidget);
          }
          _tmpIsWidget = _tmp_3 == null ? null : _tmp_3 != 0;
          // The isWidget column is written through setWidget.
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
          // retailPrice. Callers get the stored string, not a number.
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
          // father has the same three states as isWidget: NULL gives null, 0 gives false, and
          // nonzero gives true.
          final Boolean _tmpFather;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfFather)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfFather);
          }
          _tmpFather = _tmp_7 == null ? null : _tmp_7 != 0;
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
        // The transaction is marked successful only after every row has been mapped. If an
        // exception skips this line, endTransaction rolls back, which changes nothing here because
        // the query only reads.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement returned here, before the outer finally
        // ends the transaction. The statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs even when the query or the mapping throws, so the transaction is never left open
      // on the connection.
      __db.endTransaction();
    }
  }
}
