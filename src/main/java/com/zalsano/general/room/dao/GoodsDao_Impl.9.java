package com.zalsano.general.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalsano.general.room.GoodsBean;

/**
 * Reads GoodsBean rows from the goods table and maps each column to its matching setter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsDao_Impl implements GoodsDao {
    private final RoomDatabase __db;

    // Returns the first goods row for the given store and merchant whose specGoodsList contains
    // key, or null when none matches.
    @Override
    public GoodsBean getSpecGoodsByKey(final String key, final String storeId, final String merchantId) {
        // The key is matched as a substring of specGoodsList, so a key of "12" also matches a list
        // holding "123" or "412". Any % or _ inside the key acts as a LIKE wildcard, and ASCII
        // letters match regardless of case. With no ORDER BY, "limit 1" returns whichever matching
        // row SQLite reaches first, not a defined one.
        final String _sql = "select * from goods where storeId= ? and merchantId= ? and specGoodsList like '%'||?||'%' limit 1";
        // The argument count of 3 must equal the number of ? placeholders in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Binding indexes follow the order of the ? placeholders in the SQL (storeId, merchantId,
        // key), not the order of the method parameters. Reordering either one without the other
        // silently swaps the filters.
        int _argIndex = 1;
        // A null storeId is bound as NULL, and "storeId = NULL" is never true in SQL, so the
        // method then returns null rather than matching rows with a null storeId. The same holds
        // for merchantId. A null key makes the LIKE expression NULL, so it also finds nothing.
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
        // Fails fast when called from inside a coroutine-based transaction, where this blocking
        // call could deadlock on the connection.
        __db.assertNotSuspendingTransaction();
        // The read runs in its own transaction. If mapping any column throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Every lookup throws if the column is absent, so renaming or dropping a goods
                // column breaks this method at runtime even when the row is never read.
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
                // An empty result leaves moveToFirst false, and the method returns null instead of
                // throwing.
                if(_cursor.moveToFirst()) {
                    _result = new GoodsBean();
                    // Columns read without an isNull check are treated as non-null. A NULL stored
                    // there comes back from the cursor as 0, or 0.0 for doubles.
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
                    // Booleans are stored as integers, and any non-zero value means true. A NULL
                    // in this column reads as 0 and so becomes false.
                    final Integer _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfBargaining);
                    _result.setBargaining(_tmp != 0);
                    final Integer _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfGive);
                    _result.setGive(_tmp_1 != 0);
                    final Integer _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfVipDiscount);
                    _result.setVipDiscount(_tmp_2 != 0);
                    _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                    if (_cursor.isNull(_cursorIndexOfPlaceOrigin)) {
                        _result.setPlaceOrigin(null);
                    } else {
                        _result.setPlaceOrigin(_cursor.getString(_cursorIndexOfPlaceOrigin));
                    }
                    // Unlike the other flags, isWidget keeps three states: NULL stays null and is
                    // not folded into false.
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfIsWidget)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsWidget);
                    }
                    _result.setWidget(_tmp_3 == null ? null : _tmp_3 != 0);
                    final Integer _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfOpenPlusPrice);
                    _result.setOpenPlusPrice(_tmp_4 != 0);
                    final Integer _tmp_5;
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
                    // purchasePrice, buyPrice, deliveryPrice and guidePrice are read as text,
                    // while retailPrice, vipPrice, lowestPrice and plusVipPrice are read as
                    // doubles. Changing a column's storage type means changing the getter used
                    // here.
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
                    // openCombination is passed through as an int, while openSpecs below is
                    // converted to a boolean.
                    _result.setOpenCombination(_cursor.getInt(_cursorIndexOfOpenCombination));
                    final Integer _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfOpenSpecs);
                    _result.setOpenSpecs(_tmp_6 != 0);
                    final Integer _tmp_7;
                    // father uses the same nullable mapping as isWidget: NULL gives null, 0 gives
                    // false, and any other value gives true.
                    if (_cursor.isNull(_cursorIndexOfFather)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfFather);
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
                // Reached only after the whole row has been mapped, or after the empty-result
                // case, so a partial mapping never commits.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement released on every path, including
                // exceptions. The statement must not be touched after release.
                _cursor.close();
                _statement.release();
            }
        } finally {
            // This sits in the outer finally so that a failure inside DBUtil.query, before any
            // cursor exists, still ends the transaction.
            __db.endTransaction();
        }
    }

}
