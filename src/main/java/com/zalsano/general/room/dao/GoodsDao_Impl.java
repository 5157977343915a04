package com.zalsano.general.room.dao;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsano.general.room.GoodsBean;
import com.zalsano.general.room.GoodsCategoryBean;
import com.zalsano.general.room.SpecBean;
import java.util.List;

/**
 * Room DAO for the goods, goods_category and spec tables. Inserts replace on conflict, and the
 * list save is atomic.
 */
public final class GoodsDao_Impl implements GoodsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GoodsBean> __insertionAdapterOfGoodsBean;

    private final EntityInsertionAdapter<GoodsCategoryBean> __insertionAdapterOfGoodsCategoryBean;

    private final EntityInsertionAdapter<SpecBean> __insertionAdapterOfSpecBean;

    private final EntityDeletionOrUpdateAdapter<GoodsBean> __updateAdapterOfGoodsBean;

    private final SharedSQLiteStatement __preparedStmtOfDeleteGoodsById;

    private final SharedSQLiteStatement __preparedStmtOfRemoveAllCate;

    private final SharedSQLiteStatement __preparedStmtOfRemoveAllGoods;

    /**
     * Every adapter and statement is tied to this one database. Their SQL strings are fixed here
     * and reused on each call.
     */
    public GoodsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGoodsBean = new EntityInsertionAdapter<GoodsBean>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, GoodsBean value) {
                // These values are bound with no null branch. The nullable fields below bind NULL
                // when empty instead.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGoodsCategoryId());
                if (value.getGoodsName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGoodsName());
                }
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
                // Plain booleans are stored as 1 for true and 0 for false, because SQLite has no
                // boolean type. Readers must compare against 1 and 0.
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
                // isWidget is a nullable Boolean. It is stored as NULL, 1 or 0, so "unknown" stays
                // apart from false. A plain ternary would not do, because unboxing null throws.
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
                // purchasePrice is bound as text, while retailPrice, vipPrice, lowestPrice and
                // plusVipPrice are bound as doubles. buyPrice, deliveryPrice and guidePrice are
                // also text, so SQL ordering or arithmetic on them may not behave like a number.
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
                stmt.bindLong(37, value.getOpenCombination());
                final int _tmp_6;
                _tmp_6 = value.getOpenSpecs() ? 1 : 0;
                stmt.bindLong(38, _tmp_6);
                final Integer _tmp_7;
                // father uses the same three-state NULL/1/0 encoding as isWidget.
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
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes an existing row with the same key and inserts the new
                // one, so saving a known id overwrites every column rather than failing. The
                // column order here must match the bind indices 1 to 44 above. Adding, removing or
                // reordering a column means changing both the list and every index after it.
                return "INSERT OR REPLACE INTO `goods` (`id`,`goodsCategoryId`,`goodsName`,`retailPrice`,`vipPrice`,`lowestPrice`,`goodsImageUrl`,`artNo`,`barCode`,`specs`,`specsStr`,`pluCode`,`mnemonicCode`,`pricingMethod`,`inventoryNum`,`bargaining`,`give`,`vipDiscount`,`status`,`placeOrigin`,`isWidget`,`openPlusPrice`,`openVipPrice`,`plusVipPrice`,`unitName`,`goodsRestBarcode`,`customPluCode`,`specGoodsList`,`goodsProduceTime`,`qualityGuaranteePeriod`,`activityId`,`supplierId`,`purchasePrice`,`merchantId`,`buyPrice`,`deliveryPrice`,`openCombination`,`openSpecs`,`father`,`storeId`,`guidePrice`,`goodsAbbreviate`,`goodsBrandName`,`goodsLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Category rows are keyed by id, and a repeated id replaces the stored name and code.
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

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `goods_category` (`id`,`name`,`code`) VALUES (?,?,?)";
            }
        };
        // Spec rows hold only id and name. A repeated id replaces the stored name.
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
        // This mirrors the insert binding index for index, then binds the id once more at index 45
        // for the WHERE clause. A change to one binding must be made in both adapters, or updates
        // and inserts will store the same bean differently.
        this.__updateAdapterOfGoodsBean = new EntityDeletionOrUpdateAdapter<GoodsBean>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, GoodsBean value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGoodsCategoryId());
                if (value.getGoodsName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGoodsName());
                }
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
                stmt.bindLong(37, value.getOpenCombination());
                final int _tmp_6;
                _tmp_6 = value.getOpenSpecs() ? 1 : 0;
                stmt.bindLong(38, _tmp_6);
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
                // This 45th parameter fills the WHERE clause, so the row is found by the bean's
                // current id. Index 1 sets `id` to that same value, so the primary key is
                // rewritten but never changes.
                stmt.bindLong(45, value.getId());
            }

            @Override
            public String createQuery() {
                // UPDATE OR REPLACE deletes any other row whose unique values clash with the new
                // ones, instead of failing. Every one of the 44 columns is overwritten, so a null
                // field in the bean clears that column. When no row has this id, nothing changes
                // and no row is added.
                return "UPDATE OR REPLACE `goods` SET `id` = ?,`goodsCategoryId` = ?,`goodsName` = ?,`retailPrice` = ?,`vipPrice` = ?,`lowestPrice` = ?,`goodsImageUrl` = ?,`artNo` = ?,`barCode` = ?,`specs` = ?,`specsStr` = ?,`pluCode` = ?,`mnemonicCode` = ?,`pricingMethod` = ?,`inventoryNum` = ?,`bargaining` = ?,`give` = ?,`vipDiscount` = ?,`status` = ?,`placeOrigin` = ?,`isWidget` = ?,`openPlusPrice` = ?,`openVipPrice` = ?,`plusVipPrice` = ?,`unitName` = ?,`goodsRestBarcode` = ?,`customPluCode` = ?,`specGoodsList` = ?,`goodsProduceTime` = ?,`qualityGuaranteePeriod` = ?,`activityId` = ?,`supplierId` = ?,`purchasePrice` = ?,`merchantId` = ?,`buyPrice` = ?,`deliveryPrice` = ?,`openCombination` = ?,`openSpecs` = ?,`father` = ?,`storeId` = ?,`guidePrice` = ?,`goodsAbbreviate` = ?,`goodsBrandName` = ?,`goodsLevel` = ? WHERE `id` = ?";
            }
        };
        // The single placeholder takes the goods id to delete. The statement is shared and reused,
        // so it is rebound on each use.
        this.__preparedStmtOfDeleteGoodsById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from goods where id= ?";
            }
        };
        // Deletes every category row with no condition. Goods rows that hold a goodsCategoryId are
        // left as they are.
        this.__preparedStmtOfRemoveAllCate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from goods_category";
            }
        };
        // Deletes every row in goods with no condition.
        this.__preparedStmtOfRemoveAllGoods = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from goods";
            }
        };
    }

    @Override
    public void saveGoods(final GoodsBean goods) {
        // Room's check that this blocking call is not made inside a suspending transaction, where
        // it could deadlock.
        __db.assertNotSuspendingTransaction();
        // Wrapping the insert in a transaction makes the whole write commit or roll back as one
        // unit.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGoodsBean.insert(goods);
            // Only marks the transaction for commit. If insert throws before this line,
            // endTransaction rolls everything back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, whether or not the insert
            // succeeded.
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in a single transaction, so one failing row leaves none of them
     * stored. An empty list commits without writing. If two beans in the list share an id, the
     * later one replaces the earlier.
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

}
