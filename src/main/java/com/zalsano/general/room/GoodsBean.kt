/*
 * Holds one product row of the Room table goods, keyed by id, which the app stores and reads back.
 * Each constructor parameter becomes a column, so prices, stock, flags and status codes are saved
 * as plain values. Spec data such as specs and specGoodsList is kept as JSON text, not as nested
 * objects. Properties declared in the class body carry @Ignore, so Room neither writes nor reads
 * them. They hold working state such as cart selection, quantity and the parsed spec and barcode
 * lists, and they are at their defaults on each bean Room builds from a row. Identity rests on id
 * alone, through equals and hashCode.
 */
package com.zalsano.general.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zalsano.general.model.GoodsSpecBean
import com.zalsano.general.model.response.BarcodeBean
import com.zalsano.general.model.response.SpecGoodsBean

/**
 * 商品实体对象
 */
@Entity(tableName = "goods")
data class GoodsBean(

        /**
         * 商品id
         */
        @PrimaryKey
        var id: Int = 0,

        /**
         * 分类id
         */
        var goodsCategoryId: Int = 0,

        /**
         * 商品名称
         */
        var goodsName: String = "",

        /**
         * 零售价
         */
        var retailPrice: Double = 0.0,

        /**
         * 会员价
         */
        var vipPrice: Double? = null,

        /**
         * 最低价
         */
        var lowestPrice: Double? = 0.0,

        /**
         * 商品图
         */
        var goodsImageUrl: String? = "",

        /**
         * 货号
         */
        var artNo: String? = null,

        /**
         * 条形码
         */
        var barCode: String = "",

        /**
         * 规格
         *默认单规格的JSON（Map）数据{"specsMapId":1,"goodsSpecJson":"{\"standard\":\"标准\"}"}
         */
        var specs: String? = "",

        /**
         * 规格字符串
         */
        var specsStr: String? = "",

        /**
         * 商品编码(平台code)
         */
         var pluCode: Int? = null,

        /**
         * 助记符
         */
        var mnemonicCode: String? = null,

        /**
         * 计价方式（10：件，20：称重,40：限时，50：电子桌秤）
         */
        var pricingMethod: Int = 10,

        /**
         * 库存数量
         */
        var inventoryNum: Double = 0.0,

        /**
         * 是否打开议价
         */
        var bargaining: Boolean = false,

        /**
         * 是否赠品
         */
        var give: Boolean = false,

        /**
         * 是否打开vip折扣
         */
        var vipDiscount: Boolean = false,

        /**
         * 上下架状态（10：上架，20：下架）
         */
        var status: Int = 10,

        /**
         * 产地
         */
        var placeOrigin: String? = "",

        /**
         * 是否是微秤商品
         */
        var isWidget:Boolean? = false,

        /**
         * 是否打开plus会员价
         */
        var openPlusPrice: Boolean = false,

        /**
         * 是否打开会员价
         */
        var openVipPrice: Boolean = false,

        /**
         * 会员plus价格
         */
        var plusVipPrice: Double? = null,

        /**
         * 单位
         */
        var unitName: String? = null,

        /**
         * 阅后即焚码
         */
        var goodsRestBarcode: String? = null,

        /**
         * 自定义PLU码=琥珀码
         */
        var customPluCode: String? = null,

        /**
         * 多规格信息
         * [
         *  {
         *      "_id": "初始化隐藏",
         *      "_mask":{
         *          "特":1,"大":2,"2321":"DD"
         *      },
         *      "barCode": "4564564456",
         *      "inventoryNum": 0,
         *      "lowestPrice": 0,
         *      "retailPrice": 0
         *  },{}
         * ]
         */
        var specGoodsList: String? = null,

        /**
         * 生产日期
         */
        var goodsProduceTime: String? = null,

        /**
         * 保质期
         */
        var qualityGuaranteePeriod: String? = null,

        /**
         * 营销活动iD
         */
        var activityId: Int? = null,

        /**
         * 供应商ID
         */
        var supplierId: Int? = null,

        /**
         * 采购价格
         */
        var purchasePrice: String? = "",

        /**
         * 商户iD
         */
        var merchantId: String? = "",

        /**
         * 入库价格
         */
        var buyPrice: String? = "0.0",

        /**
         * 配送费
         */
        var deliveryPrice: String? = "0.0",

        /**
         * 0否1是是否存在商品组合
         */
        var openCombination: Int = 0,

        /**
         * 商品是否打开多规格
         */
        var openSpecs: Boolean = false,


        /**
         * 是否是父商品
         */
        var father: Boolean? = false,

        /**
         * 店铺Id
         */
        var storeId: String = "",

        /**
         * 指导价
         */
        var guidePrice: String? = "",

        /**
         * 商品简称
         */
        var goodsAbbreviate: String? = "",

        /**
         * 品牌名称
         */
        var goodsBrandName: String? = "",

        /**
         * 等级 S/A/B/C/D
         */
        var goodsLevel: String? = "",


        ) {

//商品编码
@Ignore
var goodsId: String? = null

//单规格商品选择规格信息
@Ignore
var specsMapId: String? = null

    //名称
    @Ignore
    var name: String? = null

    //询价零售价
    @Ignore
    var paRetailPrice: Double? = null

    //购物车中商品是否选中
    @Ignore
    var isSelect: Boolean = false

    // 商品数量
    @Ignore
    var goodsNum: Double? = null
    //规格列表信息
    @Ignore
    var goodsSpecList: MutableList<GoodsSpecBean>? = null
    //普通商品的编码列表（阅后即焚码）
    @Ignore
    var asGoodsBarcodeList: MutableList<BarcodeBean>? = null
    //多规格商品的编码列表（阅后即焚码）
    @Ignore
    var asGoodsSpecsMapList: MutableList<SpecGoodsBean>? = null

    //当前商品的 普通条形码=/=称重条形码
    @Ignore
    var noSavePluCode: String? = null

    // Replaces the data class equality: two beans are equal when both are GoodsBean and their ids
    // match, whatever their names, prices, stock or @Ignore fields hold. A bean read from the
    // table and an edited copy made with copy() therefore still count as the same item, so list
    // calls such as indexOf, contains or remove find it by id. Beans that keep the default id 0
    // all compare equal to one another, so only one of them survives in a HashSet or after
    // distinct().
    override fun equals(other: Any?): Boolean {
        return other is GoodsBean && other.id == this.id
    }

    // Returns id itself so that equal beans share a hash, as equals requires. For example, two
    // beans with id 7 both hash to 7. Adding the second one to a HashSet leaves the set unchanged
    // and keeps the first bean. As a HashMap key, the second bean replaces the value stored for
    // the first.
    override fun hashCode(): Int {
        return id
    }
}
