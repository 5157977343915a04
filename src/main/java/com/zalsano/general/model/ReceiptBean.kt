/*
 * Holds receipt print settings and passes them through an Android Parcel: writeToParcel writes
 * each field in declaration order, booleans as 1 or 0, and Creator reads them back in that order.
 */
package com.zalsano.general.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 自定义打印对象
 * */
data class ReceiptBean(
    var type: Int = 0, //网络打印类型
    var width: Int = 0, //打印的大小
    var ip: String = "",//打印状态下的ip
    var copies: Int = 1,    //打印份数
    var lines: Int = 3, //填充行数
    var isPrintGoodsNo: Boolean = true, //是否打印Nos.
    var isPrintOriPrice: Boolean = false,   //是否打印 标价
    var isPrintOrderCode: Boolean = false,  //是否打印 订单码
    var isPrintMemberInfo: Boolean = true,  //是否打印会员信息
    var isPrintGuide: Boolean = false,   //是否打印 导购
    var remark1: String = "", //备注1
    var remark2: String = "",   //备注2
    var remark3: String = ""    //备注3
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the format, so changing it without changing Creator shifts values into
     * the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(width)
        parcel.writeString(ip)
        parcel.writeInt(copies)
        parcel.writeInt(lines)
        parcel.writeInt(if (isPrintGoodsNo) 1 else 0)
        parcel.writeInt(if (isPrintOriPrice) 1 else 0)
        parcel.writeInt(if (isPrintOrderCode) 1 else 0)
        parcel.writeInt(if (isPrintMemberInfo) 1 else 0)
        parcel.writeInt(if (isPrintGuide) 1 else 0)
        parcel.writeString(remark1)
        parcel.writeString(remark2)
        parcel.writeString(remark3)

    }

    class Creator : Parcelable.Creator<ReceiptBean> {
        override fun createFromParcel(parcel: Parcel): ReceiptBean = with(parcel) {
            // Any nonzero int reads as true, and the !! calls throw if a null string arrives,
            // though writes always pass the non-null String fields.
            ReceiptBean(
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readInt(),
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReceiptBean?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android finds by name when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptBean> = Creator()
    }


}
