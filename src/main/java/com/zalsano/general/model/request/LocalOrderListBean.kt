/*
 * Wraps a list of SettleReq so it can pass through a Parcel as one object.
 */
package com.zalsano.general.model.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 传递订单结算列表的bean
 */
data class LocalOrderListBean(var orderList: List<SettleReq>) :Parcelable{


    /**
     * The count goes first; createFromParcel reads it to know how many elements follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderList.size)
        orderList.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalOrderListBean> {
        override fun createFromParcel(parcel: Parcel): LocalOrderListBean {
            val size = parcel.readInt()
            val list = ArrayList<SettleReq>(size)
            for (i in 0 until size) {
                // Elements are read back in the order writeToParcel wrote them.
                list.add(SettleReq.CREATOR.createFromParcel(parcel))
            }
            return LocalOrderListBean(list)
        }

        override fun newArray(size: Int): Array<LocalOrderListBean?> {
            return arrayOfNulls(size)
        }
    }
}
