/*
 * Holds one order record: amounts, payment and order type codes with their descriptions, member,
 * guide, refund and offline-sync fields. Identity rests on the order number alone, so two records
 * with the same orderNo compare equal and hash alike whatever their other fields hold.
 */
package com.zalsano.general.model.response

data class OrderBean(val orderNo:String, //订单号
                     val allPrice: Double,//订单总金额
                     val amountReceived: Double,//实收金额
                     val soBillOrderGoodsMaps:String?=null,//商品信息
                     val discountStr:String?,//折扣
                     val giveChange:Double = 0.00,//找零
                     val payType:Int,//支付方式
                     val orderType:Int,//订单类型
                     val memberName:String?,//会员名称
                     val orderTypeDesc:String,//订单类型名称
                     val payTypeDesc:String,//订单支付方式名称
                     val malingAmount:Double?,//优惠券抹零或不拆电子券金额
                     val cashierName:String,//创建者
                     val statusDesc:String,//状态名称
                     val createDttm:String, //订单时间
                     val refundNo:String? = null,//退款批次号
                     val refundPrice:Double = 0.00,//退款金额
                     val zeroStorage: Double = 0.0,
                     val memberGivingMoney:Double? = null,//积分抵现金额

                     val mbMemberId: Int? = null,
                     val id: Int? = null,
                     val deductibleAmount: Double? = null,
                     val useIntegral: Int? = null,
                     val receiverId: Int? = null,

                     val guideId: String? = null,
                     val guideName: String? = null,
                     val guideCode: String? = null,

                     //分佣订单id
                     val commissionId:String? = null,

                     //标记该订单是在没网络的时候生成的数据，需要加网络后同步到服务器
                     var isNoSync: Boolean = false
){
        // Declared in the body, so it stays out of the generated copy, toString and component
        // functions; a copy() starts with it false again.
        var isSelected:Boolean = false

    // Replaces the generated field-by-field equality: the same orderNo with different amounts or
    // isNoSync still counts as equal, so sets and distinct() keep only the first.
    override fun equals(other: Any?): Boolean {
        return if(other is OrderBean)
                this.orderNo == other.orderNo
                else false
    }

    // Hashes orderNo only, to agree with equals.
    override fun hashCode(): Int {
        return orderNo.hashCode()
    }
}
