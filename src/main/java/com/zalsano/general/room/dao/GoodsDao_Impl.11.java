package com.zalsano.general.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalsano.general.room.GoodsBean;
import com.zalsano.general.room.SpecBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed implementation of GoodsDao. Every method except getGoodsByChange runs its query
 * synchronously on the calling thread and returns only after the cursor is fully read and closed.
 */
public final class GoodsDao_Impl implements GoodsDao {
  private final RoomDatabase __db;

  /**
   * Returns every goods row whose storeId and merchantId both equal the arguments, with each row
   * mapped into a new GoodsBean. No rows gives an empty list, never null.
   */
  @Override
  public List<GoodsBean> getAllGoods(final String storeId, final String merchantId) {
    // A null argument is bound as SQL NULL, and "= NULL" is never true in SQL. A null storeId or
    // merchantId therefore yields an empty list, not the rows whose column is NULL.
    final String _sql = "select * from goods where storeId= ? and merchantId= ?";
    // The statement comes from Room's shared pool sized for two arguments. It goes back to the
    // pool in the finally block and must not be touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // This fails fast when the thread is inside a suspending transaction, because a blocking query
    // there could deadlock against the transaction's connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. A column missing from the table
      // throws here on the first call, not partway through the rows.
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
      // Presizing to the row count avoids regrowing the list for large catalogues.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        // Columns read into primitives (id, goodsCategoryId, retailPrice, pricingMethod,
        // inventoryNum, status, openCombination) skip the isNull check. A NULL in any of them
        // arrives in the bean as 0 or 0.0.
        final int _tmpId;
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
        // Flags are stored as integers, and any nonzero value, not just 1, reads as true. A NULL
        // in these non-nullable flag columns reads as false.
        _tmpBargaining = _cursor.getInt(_cursorIndexOfBargaining) != 0;
        _item.setBargaining(_tmpBargaining);
        final boolean _tmpGive;
        _tmpGive = _cursor.getInt(_cursorIndexOfGive) != 0;
        _item.setGive(_tmpGive);
        final boolean _tmpVipDiscount;
        _tmpVipDiscount = _cursor.getInt(_cursorIndexOfVipDiscount) != 0;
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
        // isWidget keeps three states. NULL stays null instead of collapsing to false, so callers
        // can tell "unset" from "no". The father column below is handled the same way.
        final Boolean _tmpIsWidget;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsWidget)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsWidget);
        }
        if (_tmp == null) {
          _tmpIsWidget = null;
        } else {
          _tmpIsWidget = _tmp != 0;
        }
        _item.setWidget(_tmpIsWidget);
        final boolean _tmpOpenPlusPrice;
        _tmpOpenPlusPrice = _cursor.getInt(_cursorIndexOfOpenPlusPrice) != 0;
        _item.setOpenPlusPrice(_tmpOpenPlusPrice);
        final boolean _tmpOpenVipPrice;
        _tmpOpenVipPrice = _cursor.getInt(_cursorIndexOfOpenVipPrice) != 0;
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
        // retailPrice and the VIP prices. A numeric value stored in these columns reaches the bean
        // as its SQLite text form, for example 12.5 as "12.5".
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
        // openCombination is kept as a full int rather than a flag, so values other than 0 and 1
        // survive the read.
        final int _tmpOpenCombination;
        _tmpOpenCombination = _cursor.getInt(_cursorIndexOfOpenCombination);
        _item.setOpenCombination(_tmpOpenCombination);
        final boolean _tmpOpenSpecs;
        _tmpOpenSpecs = _cursor.getInt(_cursorIndexOfOpenSpecs) != 0;
        _item.setOpenSpecs(_tmpOpenSpecs);
        final Boolean _tmpFather;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFather)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFather);
        }
        if (_tmp_1 == null) {
          _tmpFather = null;
        } else {
          _tmpFather = _tmp_1 != 0;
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single spec row by id. Returns null when no row has that id.
   */
  @Override
  public SpecBean getSpecNameById(final int id) {
    final String _sql = "SELECT * FROM spec where id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding, and every int value binds exactly.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final SpecBean _result;
      // Only the first row is used. If several rows share the id, which one is returned is not
      // defined, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new SpecBean(_tmpId,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the total number of goods rows across all stores and merchants, with no filtering.
   */
  @Override
  public int count() {
    final String _sql = "Select count(*) from goods";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the 0 fallback is only a guard for an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No SQL runs here. The call is forwarded to the default body declared on GoodsDao, with this
   * DAO passed as the receiver.
   */
  @Override
  public Flow<List<GoodsBean>> getGoodsByChange(final int id, final int status, final String storeId,
      final String merchantId) {
    return GoodsDao.DefaultImpls.getGoodsByChange(this, id, status, storeId, merchantId);
  }

  /**
   * Lists the type converters this DAO needs. It is empty because every column maps directly to a
   * primitive, a boxed number or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
