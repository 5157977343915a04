/*
 * Holds one checkout request: receivable and received amounts, discounts, points deduction, the
 * member, guide and cashier, the goods list and the payment entries. It is made Parcelable by
 * hand. writeToParcel writes every field in constructor order, and CREATOR.createFromParcel reads
 * them back in that same order, passing them positionally to the primary constructor, so adding,
 * removing or reordering a field means changing both places the same way. Equality and hashing
 * look only at orderNo.
 */
package com.zalsano.general.model.request

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import com.zalsano.general.enums.OrderType
import com.zalsano.general.enums.PaySence
import com.zalsano.general.enums.PayType
import com.zalsano.general.model.response.IntegralBean
import com.zalsano.general.model.response.LoginBean
import com.zalsano.general.utils.Constants
import kotlinx.parcelize.parcelableCreator

/**
 * orderNo and createDttm get fresh default values each time an instance is built without them, but
 * values restored from a parcel replace those defaults. cashierId has no default and must always
 * be passed. The hand-written equals and hashCode below replace the data-class versions, while
 * copy() and the componentN functions still cover every parameter.
 */
data class SettleReq(
    var orderNo: String = Constants.geneOrderNo("B"),
    var allPrice: Double = 0.0,// 应收
    var amountReceived: Double = 0.0,//实收
    var itemDisAmount: Double = 0.0,//零售减免金额
    var soBillOrderGoodsMaps: List<CartGoodsBean>? = null,// 系统商品
    var discountStr: Double? = 1.0,// 整单折扣
    var openCombination: Boolean = false,//true  开启组合商品
    var giveChange: Double? = null,// 找零金额  现金支付 找零金额  第一个提交的为准
    var payCode: String? = null,//广西深圳通 返回该类型支付码数据
    var genre: String? = null, //GX深圳通

    var payType: Int = PayType.DIAN_PAY.id, // 支付方式
    var orderType: Int = OrderType.BUY.id, //0	零售 18	商品兑换积分  19	商品兑换运动币  20	电子券商品
    var type: Int = 20, //20 零售   11 抹零金额

    var isDiscount: Int = 0, //0普通折扣商品 1特价商品 2整单折扣
    var isGiving: Int = 0, //	是否赠送 0:否 1:是
    var malingAmount: Double = 0.0, //抹零金额
    var wipeOffAmount: Double = 0.0,//使用购物券 抵钱了多少
    var sn: String = "",// 如果是购物券支付的话 传购物券码
    var mbMemberId: Int? = null, //会员id
    var warehouseId: String? = null,//仓库id
    var realAmountReceived: Double = 0.0,//实收
    var id: String? = null,//售后订单id 如果是退单操作的话
    var guideId: Int? = null, //导购人id
    var guideName: String? = null, //导购人名字
    var guideCode: String? = null, //	导购人编码
    var commissionId: String? = null,//提成人员id

    var openIntegral: Boolean = false, // 是否启动积分抵现
    var deductionAmount: Double = 0.0,// 抵扣金额
    var deductibleAmount: Double = 0.0,//  可抵扣金额  应收 > 抵扣上线  为抵扣上限，否则为应收
    var useIntegral: Int = 0, // 使用积分
    var integralRatio: Float? = null,// 积分抵现比例
    var integralPrice: Float? = null,// 积分抵现单价
    var allMoney: Double = 0.0,// 应收
    var integral: IntegralBean? = null,
    var memberIntegral: Int = 0,// 传入或者会员的总积分

    var activity: Boolean = false,//是否满足特价商品的活动
    var retailDefaultImpl: LoginBean.ExtInfo.CashDigits? = null,// 折扣计算
    var bargaining: Double? = null,// 抹零

    var wipeOffAmountByCash: Double = 0.0,//购物券直抵现金
    var sence: Int = PaySence.BARCODE.id,// 付款码
    var goodsNum: Int = 0,// 商品的种类
    var payOrderList: MutableList<PayBean> = mutableListOf(),

    var cashierId: String,//收银员id
    var cashierName: String = "",// 收银员姓名
    var memberName: String = "",// 会员名字
    var createDttm: String = TimeUtils.getNowString(),//开单时间

    var remarks: String? = null //备注
) : Parcelable {

    // Returns the hash of orderNo alone, so that it agrees with equals.
    override fun hashCode(): Int {
        return orderNo.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Two requests with the same orderNo are equal even if every amount differs, so in a set
        // or a map key they count as one entry.
        if (other is SettleReq) {
            return other.orderNo == this.orderNo
        } else
            return false
    }

    // Returns 0 because none of the written values is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // orderNo is non-null, and the reader unwraps it with !!.
        parcel.writeString(orderNo)
        parcel.writeDouble(allPrice)
        parcel.writeDouble(amountReceived)
        parcel.writeDouble(itemDisAmount)
        // Copying the var property into a local val lets the compiler smart-cast it to non-null
        // inside the else branch.
        val goodsMaps = soBillOrderGoodsMaps
        if (goodsMaps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Null and empty are kept apart. Null writes only the flag 0, while an empty list
            // writes 1 and then a size of 0.
            parcel.writeInt(goodsMaps.size)
            for (bean in goodsMaps) {
                // Elements are written inline without a class name, so the reader always rebuilds
                // them as CartGoodsBean. That bean's write and read must consume exactly the same
                // values.
                bean.writeToParcel(parcel, flags)
            }
        }
        val discount = discountStr
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        }
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (openCombination) 1 else 0)
        val change = giveChange
        if (change == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(change)
        }
        // writeString accepts null, so nullable strings need no presence flag, and readString
        // gives the null back.
        parcel.writeString(payCode)
        parcel.writeString(genre)
        parcel.writeInt(payType)
        parcel.writeInt(orderType)
        parcel.writeInt(type)
        parcel.writeInt(isDiscount)
        parcel.writeInt(isGiving)
        parcel.writeDouble(malingAmount)
        parcel.writeDouble(wipeOffAmount)
        // sn is non-null, and the reader applies !! to it.
        parcel.writeString(sn)
        val memberId = mbMemberId
        if (memberId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, mbMemberId = 7 writes the ints 1 and 7, and null writes only 0. The
            // reader checks the first int to decide whether to read a second.
            parcel.writeInt(memberId)
        }
        parcel.writeString(warehouseId)
        parcel.writeDouble(realAmountReceived)
        parcel.writeString(id)
        val guide = guideId
        if (guide == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(guide)
        }
        parcel.writeString(guideName)
        parcel.writeString(guideCode)
        parcel.writeString(commissionId)
        parcel.writeInt(if (openIntegral) 1 else 0)
        parcel.writeDouble(deductionAmount)
        parcel.writeDouble(deductibleAmount)
        parcel.writeInt(useIntegral)
        val ratio = integralRatio
        if (ratio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(ratio)
        }
        val price = integralPrice
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
        parcel.writeDouble(allMoney)
        val integralBean = integral
        if (integralBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested bean is written directly after its flag, and IntegralBean.CREATOR must
            // read back exactly these values.
            integralBean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(memberIntegral)
        parcel.writeInt(if (activity) 1 else 0)
        val digits = retailDefaultImpl
        if (digits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The same inline pattern applies here. The reader uses parcelableCreator for
            // CashDigits, so that class must be Parcelable.
            digits.writeToParcel(parcel, flags)
        }
        val bargain = bargaining
        if (bargain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bargain)
        }
        parcel.writeDouble(wipeOffAmountByCash)
        parcel.writeInt(sence)
        parcel.writeInt(goodsNum)
        // payOrderList is non-null, so it has no presence flag. An empty list writes just the size
        // 0.
        parcel.writeInt(payOrderList.size)
        for (bean in payOrderList) {
            bean.writeToParcel(parcel, flags)
        }
        // These four strings are read back with !!, so they must stay non-null. remarks is the
        // only nullable string and comes last.
        parcel.writeString(cashierId)
        parcel.writeString(cashierName)
        parcel.writeString(memberName)
        parcel.writeString(createDttm)
        parcel.writeString(remarks)
    }

    // Naming the companion CREATOR exposes a static CREATOR field on SettleReq, which is the name
    // Android looks up when it unparcels this class.
    companion object CREATOR : Parcelable.Creator<SettleReq> {
        override fun createFromParcel(parcel: Parcel): SettleReq {
            // Each argument is read from the parcel in sequence and matched to the constructor
            // parameter in the same position. One read out of order shifts every value after it.
            return SettleReq(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    // The size follows the presence flag, and the ArrayList is sized in advance so
                    // it does not grow while filling.
                    val size = parcel.readInt()
                    ArrayList<CartGoodsBean>(size).apply {
                        for (i in 0 until size) {
                            // parcelableCreator from kotlinx.parcelize fetches CartGoodsBean's
                            // CREATOR, which reads one element from the current parcel position.
                            add(parcelableCreator<CartGoodsBean>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else IntegralBean.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<LoginBean.ExtInfo.CashDigits>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { size ->
                    ArrayList<PayBean>(size).apply {
                        // The size was written unconditionally, so the loop simply runs zero times
                        // for an empty list.
                        for (i in 0 until size) {
                            // Each PayBean is read with its own creator, mirroring
                            // bean.writeToParcel in the writer.
                            add(parcelableCreator<PayBean>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * The array starts filled with nulls, which is why its element type is SettleReq?.
         */
        override fun newArray(size: Int): Array<SettleReq?> {
            return arrayOfNulls(size)
        }
    }
}
