/*
 * Stores and reads goods, goods categories and specs through one RoomDatabase. The constructor
 * builds an insertion adapter per table, an update adapter for goods and three reusable delete
 * statements. Each write method runs one of these inside a transaction that commits only if the
 * statement returns without throwing. Most read methods acquire a pooled RoomSQLiteQuery, bind
 * arguments in placeholder order, map each cursor row onto a bean, then close the cursor and
 * release the query. The two Flows built here keep their query bound, re-run it whenever the
 * watched table changes, and release it only when their callable is finalized.
 */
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements GoodsDao for the single RoomDatabase given to the constructor. The adapters and
 * shared statements are final and built once, so each call borrows an existing statement object
 * instead of describing its SQL again.
 */
public final class GoodsDao_Impl implements GoodsDao {
    /**
     * Database that every adapter, statement and query in this class runs against. Its
     * beginTransaction, setTransactionSuccessful and endTransaction calls bracket each write and
     * most reads.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole GoodsBean as one row of goods with INSERT OR REPLACE. Its bind method fills
     * 44 placeholders in the same order as the column list in its createQuery, so adding or moving
     * a column means changing both places together.
     */
    private final EntityInsertionAdapter<GoodsBean> __insertionAdapterOfGoodsBean;

    /**
     * Inserts GoodsCategoryBean rows (id, name, code) into goods_category, replacing any row they
     * conflict with. Used only by saveCate.
     */
    private final EntityInsertionAdapter<GoodsCategoryBean> __insertionAdapterOfGoodsCategoryBean;

    /**
     * Inserts SpecBean rows (id, name) into spec under the same replace-on-conflict rule. Used
     * only by saveSpec.
     */
    private final EntityInsertionAdapter<SpecBean> __insertionAdapterOfSpecBean;

    /**
     * Rewrites every column of an existing goods row located by id. Its bind fills the 44 SET
     * placeholders and then the id again for the WHERE clause, so it binds 45 values where the
     * insert binds 44.
     */
    private final EntityDeletionOrUpdateAdapter<GoodsBean> __updateAdapterOfGoodsBean;

    /**
     * Reusable DELETE for a single goods row. deleteGoodsById acquires it, binds the id and hands
     * it back in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteGoodsById;

    /**
     * Parameterless DELETE that empties goods_category. removeAllCate acquires it, runs it once
     * and releases it.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveAllCate;

    /**
     * Parameterless DELETE that empties goods for every store and merchant. It leaves
     * goods_category and spec untouched.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveAllGoods;

    /**
     * Only builds the adapter and statement objects; no SQL is compiled here, because a
     * SharedSQLiteStatement compiles its createQuery text when it is first acquired. Each
     * anonymous subclass supplies the SQL text and, for the adapters, the bind logic that maps
     * bean getters to placeholders.
     */
    public GoodsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Maps GoodsBean getters onto placeholders 1 to 44. Reference-typed getters are checked
        // for null and bound as SQL NULL, while primitive getters are bound directly. Booleans
        // become 1 or 0 because SQLite has no boolean storage class.
        this.__insertionAdapterOfGoodsBean = new EntityInsertionAdapter<GoodsBean>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, GoodsBean value) {
                // Position 1 is the id column. The caller's id is stored as given, and it is what
                // the update adapter later uses to find the row.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGoodsCategoryId());
                // A null string takes the bindNull branch because
                // SupportSQLiteStatement.bindString does not accept a null value. The same two-way
                // branch repeats for every nullable column below.
                if (value.getGoodsName() == null) {
                    stmt.bindNull(3);
                } else {
                    // goodsName is one of the texts searched by the LIKE patterns in
                    // getWeightGoodsByCate and in the list form of getGoodsByKey.
                    stmt.bindString(3, value.getGoodsName());
                }
                // retailPrice comes from a primitive getter, so it has no null branch and always
                // stores a number.
                stmt.bindDouble(4, value.getRetailPrice());
                // vipPrice is a boxed Double. Checking it for null before bindDouble avoids
                // unboxing null, which would throw NullPointerException.
                if (value.getVipPrice() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getVipPrice());
                }
                // lowestPrice follows the same boxed-Double rule, so a missing lowest price is
                // stored as NULL rather than as a number.
                if (value.getLowestPrice() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getLowestPrice());
                }
                // goodsImageUrl is stored as the text the bean holds; its form is not checked
                // here.
                if (value.getGoodsImageUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGoodsImageUrl());
                }
                // artNo is matched exactly by both forms of getGoodsByKey and by
                // queryGoodsByGoodsNo, and by substring in getWeightGoodsByCate, so the stored
                // text is what those lookups compare against.
                if (value.getArtNo() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getArtNo());
                }
                // barCode is matched exactly by the single-result lookups and by substring in the
                // list searches.
                if (value.getBarCode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBarCode());
                }
                // specs and specsStr are free-text columns; this class only stores them and reads
                // them back.
                if (value.getSpecs() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSpecs());
                }
                if (value.getSpecsStr() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSpecsStr());
                }
                // pluCode is a boxed Integer stored with bindLong, widened from int. A null PLU
                // code is stored as NULL, and the readers turn that back into a null Integer.
                if (value.getPluCode() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getPluCode());
                }
                // mnemonicCode is one of the columns searched with LIKE. NULL never matches a LIKE
                // pattern, though the row can still match through one of the other searched
                // columns.
                if (value.getMnemonicCode() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMnemonicCode());
                }
                // pricingMethod is a plain int. getWidgetGoods and getWeightGoodsByCate select
                // rows whose stored value is 20 or 30.
                stmt.bindLong(14, value.getPricingMethod());
                // inventoryNum is stored as a double, so fractional quantities come back
                // unchanged.
                stmt.bindDouble(15, value.getInventoryNum());
                // bargaining is a primitive boolean, so it is always stored as 1 or 0. The readers
                // turn any non-zero value back into true.
                final int _tmp;
                _tmp = value.getBargaining() ? 1 : 0;
                stmt.bindLong(16, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getGive() ? 1 : 0;
                stmt.bindLong(17, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getVipDiscount() ? 1 : 0;
                stmt.bindLong(18, _tmp_2);
                // status is a plain int. getGoodsByCate later selects rows whose stored status is
                // 10 or the requested status.
                stmt.bindLong(19, value.getStatus());
                if (value.getPlaceOrigin() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getPlaceOrigin());
                }
                // isWidget is a nullable Boolean, converted in two steps: null stays null and is
                // stored as SQL NULL, otherwise true becomes 1 and false becomes 0. This keeps
                // three states in the column instead of folding a missing value into false.
                final Integer _tmp_3;
                if (value.isWidget() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.isWidget()?1:0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_3);
                }
                // openPlusPrice and openVipPrice are primitive booleans stored as 1 or 0, with no
                // NULL state.
                final int _tmp_4;
                _tmp_4 = value.getOpenPlusPrice() ? 1 : 0;
                stmt.bindLong(22, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.getOpenVipPrice() ? 1 : 0;
                stmt.bindLong(23, _tmp_5);
                // plusVipPrice is a boxed Double like vipPrice and is null-checked before binding.
                if (value.getPlusVipPrice() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(24, value.getPlusVipPrice());
                }
                // unitName is optional text, stored as NULL when the bean has none.
                if (value.getUnitName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getUnitName());
                }
                // goodsRestBarcode is another searchable code column, matched by substring in the
                // key searches.
                if (value.getGoodsRestBarcode() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getGoodsRestBarcode());
                }
                // customPluCode is text, unlike pluCode, and queryGoodsByGoodsNo compares it for
                // exact equality.
                if (value.getCustomPluCode() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getCustomPluCode());
                }
                // specGoodsList is text; getSpecGoodsByKey searches inside it with a substring
                // pattern.
                if (value.getSpecGoodsList() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getSpecGoodsList());
                }
                if (value.getGoodsProduceTime() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getGoodsProduceTime());
                }
                if (value.getQualityGuaranteePeriod() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getQualityGuaranteePeriod());
                }
                // activityId and supplierId are boxed integers bound as longs. A goods row with no
                // supplier stores NULL, which getGoodsBySupplier never matches because that query
                // compares the column with a bound integer.
                if (value.getActivityId() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getActivityId());
                }
                if (value.getSupplierId() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getSupplierId());
                }
                // purchasePrice, buyPrice, deliveryPrice and guidePrice are bound as text, unlike
                // the prices bound with bindDouble above, so whatever string the bean holds is
                // stored as it is.
                if (value.getPurchasePrice() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getPurchasePrice());
                }
                // merchantId is text and, together with storeId, scopes most of the read queries
                // in this class.
                if (value.getMerchantId() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getMerchantId());
                }
                if (value.getBuyPrice() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getBuyPrice());
                }
                if (value.getDeliveryPrice() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getDeliveryPrice());
                }
                // openCombination is an int, not a boolean, so its full integer value is stored
                // rather than a 0 or 1 flag.
                stmt.bindLong(37, value.getOpenCombination());
                // openSpecs is a primitive boolean mapped to 1 or 0.
                final int _tmp_6;
                _tmp_6 = value.getOpenSpecs() ? 1 : 0;
                stmt.bindLong(38, _tmp_6);
                // father uses the same three-state conversion as isWidget: null is stored as NULL,
                // true as 1 and false as 0.
                final Integer _tmp_7;
                if (value.getFather() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getFather()?1:0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, _tmp_7);
                }
                // storeId is text. Rows stored with a NULL storeId are never returned by the
                // store-filtered queries, because storeId = ? is not true for NULL.
                if (value.getStoreId() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getStoreId());
                }
                if (value.getGuidePrice() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getGuidePrice());
                }
                // goodsAbbreviate, goodsBrandName and goodsLevel close the column list; goodsLevel
                // at position 44 is the last insert placeholder.
                if (value.getGoodsAbbreviate() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getGoodsAbbreviate());
                }
                if (value.getGoodsBrandName() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getGoodsBrandName());
                }
                if (value.getGoodsLevel() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getGoodsLevel());
                }
            }

            // 44 quoted column names and 44 placeholders; this order is the contract bind relies
            // on. OR REPLACE means that when the new row would break a uniqueness constraint,
            // SQLite deletes the conflicting row and inserts this one instead of failing.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `goods` (`id`,`goodsCategoryId`,`goodsName`,`retailPrice`,`vipPrice`,`lowestPrice`,`goodsImageUrl`,`artNo`,`barCode`,`specs`,`specsStr`,`pluCode`,`mnemonicCode`,`pricingMethod`,`inventoryNum`,`bargaining`,`give`,`vipDiscount`,`status`,`placeOrigin`,`isWidget`,`openPlusPrice`,`openVipPrice`,`plusVipPrice`,`unitName`,`goodsRestBarcode`,`customPluCode`,`specGoodsList`,`goodsProduceTime`,`qualityGuaranteePeriod`,`activityId`,`supplierId`,`purchasePrice`,`merchantId`,`buyPrice`,`deliveryPrice`,`openCombination`,`openSpecs`,`father`,`storeId`,`guidePrice`,`goodsAbbreviate`,`goodsBrandName`,`goodsLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds id as a number and name and code as nullable strings, in the order of the column
        // list in its query.
        this.__insertionAdapterOfGoodsCategoryBean = new EntityInsertionAdapter<GoodsCategoryBean>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, GoodsCategoryBean value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCode());
                }
            }

            // Category rows are replaced on conflict too, so saveCate can be called again with
            // fresh data without a constraint failure on rows that conflict.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `goods_category` (`id`,`name`,`code`) VALUES (?,?,?)";
            }
        };
        // Spec rows carry only an id and a nullable name; a missing name is stored as NULL, and
        // getSpecNameById reads both columns back by name.
        this.__insertionAdapterOfSpecBean = new EntityInsertionAdapter<SpecBean>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, SpecBean value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `spec` (`id`,`name`) VALUES (?,?)";
            }
        };
        // Bind for the UPDATE: positions 1 to 44 repeat the insertion adapter's column mapping
        // exactly, including the NULL and 1/0 conversions, and position 45 is the WHERE id.
        this.__updateAdapterOfGoodsBean = new EntityDeletionOrUpdateAdapter<GoodsBean>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, GoodsBean value) {
                // id is written back into the SET list as well as used in WHERE, so the row keeps
                // the same id after the update.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGoodsCategoryId());
                if (value.getGoodsName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGoodsName());
                }
                // As in the insert, retailPrice is bound without a null check.
                stmt.bindDouble(4, value.getRetailPrice());
                if (value.getVipPrice() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getVipPrice());
                }
                if (value.getLowestPrice() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getLowestPrice());
                }
                if (value.getGoodsImageUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGoodsImageUrl());
                }
                if (value.getArtNo() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getArtNo());
                }
                if (value.getBarCode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBarCode());
                }
                if (value.getSpecs() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSpecs());
                }
                if (value.getSpecsStr() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSpecsStr());
                }
                if (value.getPluCode() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getPluCode());
                }
                if (value.getMnemonicCode() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMnemonicCode());
                }
                stmt.bindLong(14, value.getPricingMethod());
                stmt.bindDouble(15, value.getInventoryNum());
                final int _tmp;
                // Booleans are written as 1 or 0, matching what the readers decode.
                _tmp = value.getBargaining() ? 1 : 0;
                stmt.bindLong(16, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getGive() ? 1 : 0;
                stmt.bindLong(17, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getVipDiscount() ? 1 : 0;
                stmt.bindLong(18, _tmp_2);
                stmt.bindLong(19, value.getStatus());
                if (value.getPlaceOrigin() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getPlaceOrigin());
                }
                // Three-state isWidget conversion, identical to the insert's.
                final Integer _tmp_3;
                if (value.isWidget() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.isWidget()?1:0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_3);
                }
                final int _tmp_4;
                _tmp_4 = value.getOpenPlusPrice() ? 1 : 0;
                stmt.bindLong(22, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.getOpenVipPrice() ? 1 : 0;
                stmt.bindLong(23, _tmp_5);
                if (value.getPlusVipPrice() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(24, value.getPlusVipPrice());
                }
                if (value.getUnitName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getUnitName());
                }
                if (value.getGoodsRestBarcode() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getGoodsRestBarcode());
                }
                if (value.getCustomPluCode() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getCustomPluCode());
                }
                if (value.getSpecGoodsList() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getSpecGoodsList());
                }
                if (value.getGoodsProduceTime() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getGoodsProduceTime());
                }
                if (value.getQualityGuaranteePeriod() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getQualityGuaranteePeriod());
                }
                if (value.getActivityId() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getActivityId());
                }
                if (value.getSupplierId() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getSupplierId());
                }
                if (value.getPurchasePrice() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getPurchasePrice());
                }
                if (value.getMerchantId() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getMerchantId());
                }
                if (value.getBuyPrice() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getBuyPrice());
                }
                if (value.getDeliveryPrice() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getDeliveryPrice());
                }
                // openCombination stays a full int value in updates as well.
                stmt.bindLong(37, value.getOpenCombination());
                final int _tmp_6;
                _tmp_6 = value.getOpenSpecs() ? 1 : 0;
                stmt.bindLong(38, _tmp_6);
                // father keeps its NULL state in updates, as in inserts.
                final Integer _tmp_7;
                if (value.getFather() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getFather()?1:0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, _tmp_7);
                }
                if (value.getStoreId() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getStoreId());
                }
                if (value.getGuidePrice() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getGuidePrice());
                }
                if (value.getGoodsAbbreviate() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getGoodsAbbreviate());
                }
                if (value.getGoodsBrandName() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getGoodsBrandName());
                }
                if (value.getGoodsLevel() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getGoodsLevel());
                }
                // Placeholder 45 locates the row: the update touches only the goods row whose id
                // equals the bean's id, and changes nothing when no such row exists.
                stmt.bindLong(45, value.getId());
            }

            // UPDATE OR REPLACE: if the new values clash with a uniqueness constraint held by a
            // different row, SQLite deletes that other row instead of aborting the update.
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `goods` SET `id` = ?,`goodsCategoryId` = ?,`goodsName` = ?,`retailPrice` = ?,`vipPrice` = ?,`lowestPrice` = ?,`goodsImageUrl` = ?,`artNo` = ?,`barCode` = ?,`specs` = ?,`specsStr` = ?,`pluCode` = ?,`mnemonicCode` = ?,`pricingMethod` = ?,`inventoryNum` = ?,`bargaining` = ?,`give` = ?,`vipDiscount` = ?,`status` = ?,`placeOrigin` = ?,`isWidget` = ?,`openPlusPrice` = ?,`openVipPrice` = ?,`plusVipPrice` = ?,`unitName` = ?,`goodsRestBarcode` = ?,`customPluCode` = ?,`specGoodsList` = ?,`goodsProduceTime` = ?,`qualityGuaranteePeriod` = ?,`activityId` = ?,`supplierId` = ?,`purchasePrice` = ?,`merchantId` = ?,`buyPrice` = ?,`deliveryPrice` = ?,`openCombination` = ?,`openSpecs` = ?,`father` = ?,`storeId` = ?,`guidePrice` = ?,`goodsAbbreviate` = ?,`goodsBrandName` = ?,`goodsLevel` = ? WHERE `id` = ?";
            }
        };
        // One placeholder for the id; deleteGoodsById binds it as a long.
        this.__preparedStmtOfDeleteGoodsById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from goods where id= ?";
            }
        };
        // Deletes every category row; with no WHERE clause there is nothing to bind.
        this.__preparedStmtOfRemoveAllCate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from goods_category";
            }
        };
        // Deletes every goods row regardless of store or merchant.
        this.__preparedStmtOfRemoveAllGoods = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from goods";
            }
        };
    }

    /**
     * Inserts or replaces one goods row. The insert runs between beginTransaction and
     * endTransaction, and setTransactionSuccessful is reached only if insert returns, so a failed
     * insert is rolled back by endTransaction.
     */
    @Override
    public void saveGoods(final GoodsBean goods) {
        // Makes Room fail fast when this blocking call comes from a coroutine context belonging to
        // a suspending transaction it cannot join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insert binds the bean through the adapter's bind and runs the INSERT OR REPLACE
            // once.
            __insertionAdapterOfGoodsBean.insert(goods);
            // Marks the work for commit; without this call endTransaction would roll back the
            // insert.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path, committing when marked successful and rolling back otherwise, so
            // no transaction stays open after the method returns or throws.
            __db.endTransaction();
        }
    }

    /**
     * Saves a list of goods in one transaction: the adapter runs its statement once per element,
     * and if any element throws, endTransaction rolls back the rows already inserted. With three
     * beans and a failure on the second, none of the three is kept. An empty list runs nothing and
     * commits an empty transaction.
     */
    @Override
    public void saveGoods(final List<GoodsBean> goods) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGoodsBean.insert(goods);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

  /**
   * Saves categories with the same all-or-nothing list transaction as saveGoods; rows conflicting
   * with existing categories are replaced.
   */
  @Override
  public void saveCate(final List<GoodsCategoryBean> cate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodsCategoryBean.insert(cate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves specs all-or-nothing in one transaction, replacing conflicting rows.
   */
  @Override
  public void saveSpec(final List<SpecBean> specList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpecBean.insert(specList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given bean by id in one transaction. handleMultiple runs the UPDATE once per
   * element in argument order; if a later element throws, earlier updates are rolled back. Calling
   * it with no arguments updates nothing.
   */
  @Override
  public void updateGoods(final GoodsBean... goods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGoodsBean.handleMultiple(goods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the goods row with the given id. An id with no row deletes nothing and still commits.
   */
  @Override
  public void deleteGoodsById(final int id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be handed back with release, which the
    // finally block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGoodsById.acquire();
    int _argIndex = 1;
    // Placeholder 1 receives the id. It is bound before beginTransaction, so the transaction spans
    // only the execution.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards, so
      // callers cannot tell whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to its shared slot even when
      // execution threw; without it, later calls would have to compile a new statement because the
      // slot would still count as taken.
      __preparedStmtOfDeleteGoodsById.release(_stmt);
    }
  }

  /**
   * Empties goods_category inside a transaction. Once this commits, a Flow from observeGoodsCate
   * re-runs its query because it watches that table.
   */
  @Override
  public void removeAllCate() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, so the borrowed statement runs as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllCate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllCate.release(_stmt);
    }
  }

  /**
   * Empties goods for every store and merchant in one transaction; a Flow from getGoodsByCate
   * re-runs afterwards because it watches goods.
   */
  @Override
  public void removeAllGoods() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllGoods.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllGoods.release(_stmt);
    }
  }

  /**
   * Returns a Flow of up to 100 goods in one category for a store and merchant. The query is bound
   * once here; CoroutinesRoom.createFlow runs the callable when collected and again each time the
   * goods table is invalidated, so every save, update or delete on goods produces a fresh list.
   */
  @Override
  public Flow<List<GoodsBean>> getGoodsByCate(final int id, final int status,
      final String storeId, final String merchantId) {
    // Rows must match store, merchant and category exactly and have status 10 or the given status.
    // Passing status 20 returns rows with status 10 or 20, while passing 10 returns only status
    // 10. limit 100 caps the list, and with no ORDER BY the choice of rows beyond that cap is not
    // fixed.
    final String _sql = "SELECT * FROM goods where storeId= ? and merchantId= ? and goodsCategoryId= ? and (status = 10 or status = ?) limit 100";
    // Borrows a RoomSQLiteQuery sized for four arguments. It is released in the callable's
    // finalize rather than here, because every re-run of the Flow executes it again with the same
    // bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null storeId is bound as SQL NULL; storeId = NULL is never true, so the Flow then emits
    // empty lists. merchantId below behaves the same way.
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
    // The int parameter named id is compared with goodsCategoryId at placeholder 3.
    _statement.bindLong(_argIndex, id);
    _argIndex = 4;
    // Placeholder 4 is the requested status, tested alongside the fixed status 10.
    _statement.bindLong(_argIndex, status);
    // true makes Room run the callable on its transaction dispatcher, matching the explicit
    // transaction inside call. The table array names goods as the only table whose changes trigger
    // a re-run; changes to goods_category do not.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"goods"}, new Callable<List<GoodsBean>>() {
      @Override
      public List<GoodsBean> call() throws Exception {
        // Each run reads inside its own transaction, so all rows are mapped from one consistent
        // state of the table.
        __db.beginTransaction();
        try {
          // false skips copying the cursor into memory and null means no cancellation signal; the
          // cursor stays open until the finally below closes it.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are resolved by name once per run, so the loop only reads by index.
            // getColumnIndexOrThrow throws if a column is missing, which exposes a schema mismatch
            // at once instead of reading the wrong data.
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
            // Pre-sized to the row count, which the limit keeps at 100 or fewer here.
            final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
            // moveToNext starts before the first row, so each pass maps one row, and an empty
            // result skips the loop and yields an empty list.
            while(_cursor.moveToNext()) {
              final GoodsBean _item;
              // A new bean per row, filled through setters after the no-argument constructor.
              _item = new GoodsBean();
              final int _tmpId;
              // id and goodsCategoryId are read as plain ints without an isNull check, matching
              // how they were written.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpGoodsCategoryId;
              _tmpGoodsCategoryId = _cursor.getInt(_cursorIndexOfGoodsCategoryId);
              _item.setGoodsCategoryId(_tmpGoodsCategoryId);
              final String _tmpGoodsName;
              // Nullable text: isNull decides between null and getString, so the bean holds null
              // exactly when the column is NULL.
              if (_cursor.isNull(_cursorIndexOfGoodsName)) {
                _tmpGoodsName = null;
              } else {
                _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
              }
              _item.setGoodsName(_tmpGoodsName);
              final double _tmpRetailPrice;
              // retailPrice is read as a primitive double without a null check, matching the write
              // side.
              _tmpRetailPrice = _cursor.getDouble(_cursorIndexOfRetailPrice);
              _item.setRetailPrice(_tmpRetailPrice);
              final Double _tmpVipPrice;
              // Boxed Double columns need the isNull test because getDouble returns a primitive
              // and cannot express a missing value.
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
              // pluCode is read into an Integer so a missing code stays null instead of being
              // forced into a primitive.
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
              // inventoryNum keeps its fractional part because it is read with getDouble.
              _tmpInventoryNum = _cursor.getDouble(_cursorIndexOfInventoryNum);
              _item.setInventoryNum(_tmpInventoryNum);
              final boolean _tmpBargaining;
              final int _tmp;
              // Boolean columns come back as ints; any non-zero value counts as true, so a stored
              // 1 and a stored 2 both give true, and only 0 gives false.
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
              // isWidget restores three states: NULL gives null, 0 gives false and any other
              // number gives true. The intermediate Integer keeps NULL apart from 0 until the
              // Boolean is chosen.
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
              // openCombination is restored as its full int value, mirroring the bindLong on
              // write.
              _tmpOpenCombination = _cursor.getInt(_cursorIndexOfOpenCombination);
              _item.setOpenCombination(_tmpOpenCombination);
              final boolean _tmpOpenSpecs;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfOpenSpecs);
              _tmpOpenSpecs = _tmp_6 != 0;
              _item.setOpenSpecs(_tmpOpenSpecs);
              final Integer _tmp_7;
              // father is decoded with the same NULL, 0, non-zero rule as isWidget.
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
              // Rows are appended in cursor order, which this query leaves unspecified because it
              // has no ORDER BY.
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped; if mapping throws,
            // endTransaction rolls back the read transaction and the exception leaves call, ending
            // this run of the Flow.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The nested finally closes the cursor before endTransaction runs, whether mapping
            // succeeded or not.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every run, including failed ones, so no transaction stays open
          // between re-runs.
          __db.endTransaction();
        }
      }

      // The query is released only when the callable is garbage-collected, since the Flow may call
      // call() many times with the same bound query; releasing it after one run would hand it back
      // to Room's pool while still in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of the category lookup: the same store, merchant and category filters, but no
   * status condition, no row limit and no transaction, so it returns every matching goods row.
   */
  @Override
  public List<GoodsBean> getGoodsByCate2(final int cate, final String storeId,
        final String merchantId) {
    // Placeholder order here is category, store, merchant, unlike getGoodsByCate where the
    // category comes third.
    final String _sql = "SELECT * FROM goods where goodsCategoryId= ? and storeId= ? and merchantId= ?";
    // Sized for three arguments and released in the finally below, since this query runs only
    // once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cate);
    _argIndex = 2;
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
    // The suspending-transaction check comes after binding; binding only stores values in the
    // RoomSQLiteQuery, so the query call below is the first database access.
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction opened by this method; the cursor is fully read and closed before
    // returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every goods query here selects *, so positions come from column names and the mapping does
      // not depend on the order * expands to.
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
      // Pre-sized to the number of matching rows, which has no upper bound in this query.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        // This mapping passes cursor values straight into setters instead of through local
        // temporaries; the null handling matches getGoodsByCate.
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
        // Boolean flags: each int is compared with 0, so every non-zero stored value reads as
        // true.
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
        // isWidget keeps NULL as null, 0 as false and anything else as true.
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
        _item.setOpenCombination(_cursor.getInt(_cursorIndexOfOpenCombination));
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOpenSpecs);
        _item.setOpenSpecs(_tmp_7 != 0);
        // father goes through an Integer and then a Boolean so that a NULL column survives as
        // null.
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
      // Returns an empty list, not null, when nothing matches.
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup throws; release
      // returns the RoomSQLiteQuery to Room's shared pool, so it must not be touched after this
      // point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the goods belonging to one supplier and maps each result row onto a GoodsBean.
   */
  @Override
  public List<GoodsBean> getGoodsBySupplier(int supplierId) {
    // The supplier id is matched against supplierId alone, with no store or merchant filter, so
    // goods from every store and merchant carrying that id are returned.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM goods where supplierId= ?", 1);
    int _argIndex = 1;
    // supplierId is an int bound with bindLong; rows whose supplierId is NULL never match.
    _statement.bindLong(_argIndex, supplierId);
    __db.assertNotSuspendingTransaction();
    // Unlike getGoodsByCate2, this read is wrapped in a transaction, committed only after the full
    // list has been built.
    __db.beginTransaction();
    try {
      // The cursor is opened inside the transaction, so every row comes from the state visible to
      // it.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are resolved by name once; a failed lookup throws into the finally blocks, which
        // close the cursor, release the query and roll back the transaction.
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
        // The local name drops the Is prefix, but the column looked up is still isWidget.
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
        // Sized from the cursor's row count; an empty result gives an empty list rather than null.
        final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final GoodsBean _item;
          // One bean per row; setters fill it field by field in column order.
          _item = new GoodsBean();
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
          // Three-state decode again: the Integer step keeps NULL separate from 0 before the
          // Boolean is chosen.
          final Boolean _tmpWidget;
          final Integer _tmp_3;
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
        // setTransactionSuccessful sits inside the cursor try, so a failure while mapping skips it
        // and endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query is released in the inner finally, before endTransaction runs in the outer one;
        // both happen on success and on failure.
        _statement.release();
      }
    } finally {
      // Closes the transaction opened above on every path.
      __db.endTransaction();
    }
  }

  /**
   * Returns goods of one category for a store and merchant whose pricingMethod is 20 or 30, in one
   * transaction and without a row limit.
   */
  @Override
  public List<GoodsBean> getWidgetGoods(int goodsCategoryId, String storeId, String merchantId) {
    // With pricingMethod values 10, 20 and 30 in a category, only the 20 and 30 rows come back;
    // goodsCategoryId, storeId and merchantId must all match exactly.
    final String _sql = "SELECT * FROM goods where (pricingMethod= 30 or pricingMethod= 20) and goodsCategoryId= ? and storeId= ? and merchantId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // goodsCategoryId is placeholder 1 here, before store and merchant.
    _statement.bindLong(_argIndex, goodsCategoryId);
    _argIndex = 2;
    // A null storeId or merchantId is bound as NULL and makes the query return no rows, since an
    // equality test with NULL is never true.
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
    // Checked before the transaction begins, so a call from a suspending transaction's context
    // fails without opening one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Cursor opened after beginTransaction, so the read sits inside it.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Index lookups by name; a missing column throws before any row is read.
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
        // The count is taken from the cursor before iterating, so the list needs no resizing.
        final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GoodsBean _item;
          _item = new GoodsBean();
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
          final Boolean _tmpIsWidget;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsWidget)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsWidget);
          }
          // Condensed form of the three-state decode: null stays null, otherwise non-zero means
          // true.
          _tmpIsWidget = _tmp_3 == null ? null : _tmp_3 != 0;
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
          // The same condensed null-preserving decode for father.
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
        // The commit mark comes after the last row is added; an exception during mapping leaves it
        // unset.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction whether or not mapping succeeded.
      __db.endTransaction();
    }
  }

  /**
   * Searches goods of a store and merchant whose pricingMethod is 20 or 30 by a text key; no
   * category column is filtered, so results span every category.
   */
  @Override
  public List<GoodsBean> getWeightGoodsByCate(String key, String storeId, String merchantId) {
    // Each of the five LIKE patterns wraps the key in % on both sides, so the key matches anywhere
    // inside artNo, barCode, mnemonicCode, goodsRestBarcode or goodsName; for key 12 an artNo of
    // A123 matches. SQLite's LIKE ignores ASCII case by default, and a % or _ inside the key acts
    // as a wildcard, not a literal.
    final String _sql = "SELECT * FROM goods where (pricingMethod= 30 or pricingMethod= 20) and storeId= ? and merchantId= ? and (artNo like '%'||?||'%' or barCode like '%'||?||'%' or mnemonicCode like '%'||?||'%' or goodsRestBarcode like '%'||?||'%' or goodsName like'%'||?||'%')";
    // Seven placeholders: store, merchant and five copies of the key.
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
    // The same key is bound separately at positions 3 to 7, because each ? is its own parameter
    // even when the value repeats. A null key makes every pattern NULL, so no row matches.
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
    // Checked after all seven bindings and before the transaction opens.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction committed once the list is built.
    __db.beginTransaction();
    try {
      // Cursor opened inside the transaction; it is closed in the inner finally.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Name-based lookups again, so adding columns to goods does not shift these positions.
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
        // Sized for the matches; with no limit, a short key can return many rows.
        final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final GoodsBean _item;
          _item = new GoodsBean();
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
        // Commits only after every matching row is mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every category with no filter or ordering, building each GoodsCategoryBean through its
   * constructor.
   */
  @Override
  public List<GoodsCategoryBean> queryGoodsCate() {
    // Columns are aliased explicitly in the order id, name, code, which lets the loop read them at
    // fixed positions 0, 1 and 2 instead of looking up names.
    final String _sql = "SELECT `goods_category`.`id` AS `id`, `goods_category`.`name` AS `name`, `goods_category`.`code` AS `code` FROM goods_category";
    // No placeholders, so the query is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the suspending-transaction check; this read opens no transaction of its own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GoodsCategoryBean> _result = new ArrayList<GoodsCategoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsCategoryBean _item;
        final int _tmpId;
        // id is read as a plain int from position 0.
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        // name and code are nullable, so each is tested with isNull before getString.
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
        // Built through the three-argument constructor once all three values are known, unlike
        // GoodsBean, which is filled by setters.
        _item = new GoodsCategoryBean(_tmpId, _tmpName, _tmpCode);
        _result.add(_item);
      }
      // An empty list when the table has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flow of all categories ordered by code, re-queried whenever goods_category changes, such as
   * after saveCate or removeAllCate commit.
   */
  @Override
  public Flow<List<GoodsCategoryBean>> observeGoodsCate() {
    // The same aliased column list as queryGoodsCate plus order by code. Codes are written as
    // text, so they sort character by character: 10 comes before 9. SQLite sorts NULL before any
    // value in ascending order, so categories without a code come first.
    final String _sql = "SELECT `goods_category`.`id` AS `id`, `goods_category`.`name` AS `name`, `goods_category`.`code` AS `code` FROM goods_category order by code";
    // Acquired once and reused by every re-run of the Flow; released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the callable on Room's query dispatcher with no transaction; goods_category is
    // the only table whose invalidation re-runs it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"goods_category"}, new Callable<List<GoodsCategoryBean>>() {
      @Override
      public List<GoodsCategoryBean> call() throws Exception {
        // Each run opens a new cursor on the same bound query and closes it before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // A new list is returned on each run, so an emitted list is not changed by later runs.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool only when the callable is garbage-collected, because the
      // Flow may run it again at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up goods by a search key within a store and merchant, and maps each returned row
   * to a GoodsBean.
   */
  @Override
  public List<GoodsBean> getGoodsByKey(final String key, final int single, final String storeId,
      final String merchantId) {
    // artNo must equal the key exactly, while barCode, mnemonicCode, goodsName and
    // goodsRestBarcode need only contain it. For key 690, an artNo of 690 or a barCode of 6901234
    // both match, but an artNo of 6901 matches only if another column contains 690. The last
    // placeholder caps the row count.
    final String _sql = "SELECT * FROM goods where storeId= ? and merchantId= ? and (artNo= ? or barCode like '%'||?||'%' or mnemonicCode like '%'||?||'%' or goodsName like '%'||?||'%' or goodsRestBarcode like '%'||?||'%') limit ?";
    // Eight placeholders: store, merchant, the key five times and the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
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
    // Position 3 feeds the exact artNo comparison and positions 4 to 7 the four LIKE patterns. A
    // null key is bound as NULL in all five, so neither the equality nor any pattern matches.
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
    _argIndex = 8;
    // single is the LIMIT value: 1 returns at most one row, 0 returns none, and in SQLite a
    // negative limit means no upper bound.
    _statement.bindLong(_argIndex, single);
    __db.assertNotSuspendingTransaction();
    // Transaction opened after binding and the suspending-transaction check; it is committed only
    // after mapping.
    __db.beginTransaction();
    try {
      // The cursor reads inside the transaction just opened.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Positions looked up by name before the loop; the limit does not change the column set.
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
        // Capacity taken from the cursor's count, which the LIMIT keeps at or below single when
        // single is not negative.
        final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GoodsBean _item;
          _item = new GoodsBean();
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
          // Here the Integer is named after the column and the Boolean separately, but the decode
          // is unchanged: NULL to null, 0 to false, otherwise true.
          final Integer _tmpIsWidget;
          if (_cursor.isNull(_cursorIndexOfIsWidget)) {
            _tmpIsWidget = null;
          } else {
            _tmpIsWidget = _cursor.getInt(_cursorIndexOfIsWidget);
          }
          final Boolean _tmpWidget;
          if(_tmpIsWidget == null) {
            _tmpWidget = null;
          } else {
            _tmpWidget = _tmpIsWidget != 0;
          }
          _item.setWidget(_tmpWidget);
          final boolean _tmpOpenPlusPrice;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfOpenPlusPrice);
          _tmpOpenPlusPrice = _tmp_3 != 0;
          _item.setOpenPlusPrice(_tmpOpenPlusPrice);
          final boolean _tmpOpenVipPrice;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfOpenVipPrice);
          _tmpOpenVipPrice = _tmp_4 != 0;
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
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfOpenSpecs);
          _tmpOpenSpecs = _tmp_5 != 0;
          _item.setOpenSpecs(_tmpOpenSpecs);
          // father follows the same two-step decode through an Integer and a Boolean.
          final Integer _tmpFather;
          if (_cursor.isNull(_cursorIndexOfFather)) {
            _tmpFather = null;
          } else {
            _tmpFather = _cursor.getInt(_cursorIndexOfFather);
          }
          final Boolean _tmpFather_1;
          if(_tmpFather == null) {
            _tmpFather_1 = null;
          } else {
            _tmpFather_1 = _tmpFather != 0;
          }
          _item.setFather(_tmpFather_1);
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
        // Commits the read transaction after the list is complete; a mapping failure skips this
        // and rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up a single goods record by art number or bar code and maps its columns onto a GoodsBean.
   */
  @Override
  public GoodsBean getGoodsByKey(final String key) {
    // Exact match on either artNo or barCode, with no store or merchant filter. limit 1 keeps a
    // single row, and without ORDER BY which of several matching rows comes back is not fixed.
    final String _sql = "SELECT * FROM goods where artNo= ? or barCode= ? limit 1";
    // Two placeholders, both filled with the same key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key is bound as NULL in both positions; artNo = NULL is never true, so the method
    // then returns null.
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
    __db.assertNotSuspendingTransaction();
    // Wrapped in a transaction even though it returns at most one row.
    __db.beginTransaction();
    try {
      // Cursor opened inside the transaction and closed in the inner finally.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Resolving all 44 positions up front means a missing column throws before the single row
        // is touched.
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
        // Declared final and assigned exactly once in one of the branches below, so a row yields a
        // filled bean and no row yields null.
        final GoodsBean _result;
        // moveToFirst returns false on an empty cursor, which sends control to the null branch;
        // with limit 1 there is never a second row to read.
        if(_cursor.moveToFirst()) {
          _result = new GoodsBean();
          final int _tmpId;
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
          // The temporaries here carry an Int suffix, but the rule matches the other readers:
          // non-zero is true.
          final int _tmpBargainingInt;
          _tmpBargainingInt = _cursor.getInt(_cursorIndexOfBargaining);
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
          final Boolean _tmpIsWidget;
          final Integer _tmpIsWidgetInt;
          if (_cursor.isNull(_cursorIndexOfIsWidget)) {
            _tmpIsWidgetInt = null;
          } else {
            _tmpIsWidgetInt = _cursor.getInt(_cursorIndexOfIsWidget);
          }
          // Null-preserving decode: NULL gives null, otherwise the int is compared with 0.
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
          final int _tmpOpenCombination;
          _tmpOpenCombination = _cursor.getInt(_cursorIndexOfOpenCombination);
          _result.setOpenCombination(_tmpOpenCombination);
          final boolean _tmpOpenSpecs;
          final int _tmpOpenSpecsInt;
          _tmpOpenSpecsInt = _cursor.getInt(_cursorIndexOfOpenSpecs);
          _tmpOpenSpecs = _tmpOpenSpecsInt != 0;
          _result.setOpenSpecs(_tmpOpenSpecs);
          final Boolean _tmpFather;
          final Integer _tmpFatherInt;
          if (_cursor.isNull(_cursorIndexOfFather)) {
            _tmpFatherInt = null;
          } else {
            _tmpFatherInt = _cursor.getInt(_cursorIndexOfFather);
          }
          // father decoded the same way, keeping NULL as null.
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
          // No matching row: the caller receives null, not an empty bean.
          _result = null;
        }
        // The transaction is marked successful in both cases, so a miss is not treated as an
        // error.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

    /**
     * Finds one goods row of a store and merchant whose specGoodsList text contains the key and
     * maps it to a GoodsBean, or returns null when none does.
     */
    @Override
    public GoodsBean getSpecGoodsByKey(final String key, final String storeId, final String merchantId) {
        // specGoodsList is matched as plain text with a substring pattern, so the key can match
        // inside a longer value: key 12 also matches a list containing 112 or 120. limit 1 keeps
        // only the first row the query produces.
        final String _sql = "select * from goods where storeId= ? and merchantId= ? and specGoodsList like '%'||?||'%' limit 1";
        // Three placeholders: store, merchant, key.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        // A null key gives a NULL pattern, so nothing matches and the method returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // Checked before opening the transaction that wraps the read.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The cursor is read inside that transaction and closed in the inner finally.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // All 44 positions are resolved even though at most one row is mapped.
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
                // moveToFirst on an empty cursor returns false and leads to the null result.
                if(_cursor.moveToFirst()) {
                    _result = new GoodsBean();
                    // Values go straight from the cursor into setters; nullable columns are still
                    // tested with isNull first.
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
                    // The int from getInt is boxed into an Integer and unboxed again by the != 0
                    // test; the outcome is the same as with a primitive, non-zero meaning true.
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
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfIsWidget)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsWidget);
                    }
                    // isWidget keeps its NULL: the ternary passes null through and otherwise
                    // compares with 0.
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
                    final Integer _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfOpenSpecs);
                    _result.setOpenSpecs(_tmp_6 != 0);
                    final Integer _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfFather)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfFather);
                    }
                    // father decoded with the same null-preserving ternary.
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
                    // No row in this store and merchant contains the key.
                    _result = null;
                }
                // Committed whether or not a row was found.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

  /**
   * Looks up one goods record by its number, matched against article number, PLU code,
   * custom PLU code or barcode, and maps the first matching row to a GoodsBean.
   */
  @Override
  public GoodsBean queryGoodsByGoodsNo(String goodsNo, String storeId, String merchantId) {
    // Finds one goods row of a store and merchant whose artNo, pluCode, customPluCode or barCode
    // equals goodsNo exactly, with no substring matching. For goodsNo 1001, a row with
    // customPluCode 1001 matches, while a barCode of 10010 does not. limit 1 keeps a single row
    // when several match.
    final String _sql = "select * from goods where storeId= ? and merchantId= ? and (artNo= ? or pluCode= ? or customPluCode= ? or barCode= ?) limit 1";
    // Six placeholders: store, merchant and four copies of goodsNo.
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
    // goodsNo is bound as text at positions 3 to 6, one copy for each compared column, the pluCode
    // comparison included. A null goodsNo is bound as NULL everywhere and matches nothing.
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
    // This lookup runs without a transaction; only the suspending-transaction check precedes it.
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most one row because of limit 1.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions found by name, so the single row is read correctly whatever order * expands to.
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
      // The local name says IsFather, but the column read is father.
      final int _cursorIndexOfIsFather = CursorUtil.getColumnIndexOrThrow(_cursor, "father");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfGuidePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "guidePrice");
      final int _cursorIndexOfGoodsAbbreviate = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAbbreviate");
      final int _cursorIndexOfGoodsBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsBrandName");
      final int _cursorIndexOfGoodsLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLevel");
      final GoodsBean _result;
      // A matching row fills a new bean; otherwise the result is null.
      if (_cursor.moveToFirst()) {
        _result = new GoodsBean();
        // Setters receive cursor values directly, with isNull checks only on nullable columns.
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
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFather)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFather);
        }
        // Keeps NULL distinct from false for father.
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
        // No exact match on any of the four columns in this store and merchant.
        _result = null;
      }
      // Returned from inside try, so the finally still closes the cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every goods row for one store and merchant, with no limit, ordering or transaction.
   */
  @Override
  public List<GoodsBean> getAllGoods(final String storeId, final String merchantId) {
    // Both values must match exactly; a null for either is bound as NULL and yields an empty list.
    final String _sql = "select * from goods where storeId= ? and merchantId= ?";
    // Two placeholders, store then merchant.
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
    // Checked after binding, right before the only database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions looked up by name once, so the per-row work is index reads only.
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
      // Capacity equals the matching row count, which can cover the whole store's catalogue.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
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
        // Decoded in one expression: any non-zero int is true.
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
        // isWidget keeps all three states through the intermediate Integer named _tmp here.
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
        _tmpOpenSpecs = _cursor.getInt(_cursorIndexOfOpenSpecs) != 0;
        _item.setOpenSpecs(_tmpOpenSpecs);
        // father decoded through _tmp_1 with the same null-preserving rule.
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
      // An empty list when the store and merchant have no goods.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads one spec by id, or returns null when there is none.
   */
  @Override
  public SpecBean getSpecNameById(final int id) {
    // SELECT * is mapped by column name below, so only id and name need to exist in the result.
    final String _sql = "SELECT * FROM spec where id= ?";
    // One placeholder, the id bound as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // No transaction: a single-row read preceded only by the suspending-transaction check.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if either column is missing from spec.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final SpecBean _result;
      // Only the first row is read; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Built with the two-argument constructor after both values are read.
        _result = new SpecBean(_tmpId,_tmpName);
      } else {
        // null tells the caller that no spec has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all goods rows across every store and merchant.
   */
  @Override
  public int count() {
    // count(*) without GROUP BY yields exactly one row, holding 0 for an empty table.
    final String _sql = "Select count(*) from goods";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The value is read from position 0, the only column.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor without rows; with count(*) the first branch is the one taken.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Has no SQL of its own: it forwards to the default body GoodsDao supplies through its
   * DefaultImpls holder, passing this DAO first so that body runs against this implementation.
   */
  @Override
  public Flow<List<GoodsBean>> getGoodsByChange(final int id, final int status, final String storeId,
      final String merchantId) {
    return GoodsDao.DefaultImpls.getGoodsByChange(this, id, status, storeId, merchantId);
  }

  /**
   * Lists the type converters this DAO needs; the list is empty because every column is written
   * and read with the statement's and cursor's own long, double, string and null accessors.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
