package com.zalsano.general.model.response

/**
 * payPrice, goodsNum, id, giveGoodsType and barCode have no default, so every construction must
 * pass them, even the nullable ones. remNum, isChecked and needRefundNum are the only var fields,
 * and equals and hashCode include them, so changing them changes equality.
 */
data class OrderGoodsBean(
    /*折扣价*/
    val payPrice: Double,
    /*抹零优惠*/
    val discountMoney: Double = 0.0,
    /*赠送价格*/
    val givePrice: Double = 0.0,
    /*商品ID*/
    val goodsId: Int? = null,
    /*商品名*/
    val goodsName:String="",
    /*商品数量*/
    val goodsNum: Double?,
    val id: Int,
    /*商品退货金额*/
    val refundPrice: Double = 0.0,
    /*商品单价*/
    val retailPrice: Double = 0.0,
    /*商品折扣*/
    val discount: Double = 1.0,
    /*商品单位*/
    val goodsUnitName:String="",
    /*商品赠送数量*/
    val giveNum: Double = 0.0,
    /*商品退货数量*/
    val refundNum:Double=0.0,
    /*剩余数量*/
    var remNum: Double = 0.0,
    /*是否选中 单品购 判断用*/
    var  isChecked:Boolean = false,
    /*当前退货数量*/
    var needRefundNum:Double = 0.0,
    /*是否条码称重*/
    val openBarCode:Boolean = true,
    /*退货单价*/
    val unitPrice:Double=0.0,
    /* 促销类型满赠 */
    val giveGoodsType:Int?,
    /*2：品类件数 等差 3：品类金额累积 等差 4：品类定额 等差 5：品类折扣 比例 6：品类积分加价购 7：全部商品金额 等差 8：品类件数 等差 9：品类金额 比例  10：全部商品金额 等比*/
    val pricingMethod:Int=10,
    /**条形码*/
    val barCode: String,
    /**规格*/
    val specsMapId:String = "",
    /**图片地址*/
    val goodsImageUrl:String?=""
)
