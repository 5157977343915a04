/*
 * Carries an order's number, amount and change, parcelled as three strings.
 */
package com.zalsano.general.model

import android.os.Parcel
import android.os.Parcelable

data class LastOrderBean(
    val orderNo: String,
    val orderAmount: String,
    val orderChange: String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.orderNo)
        dest.writeString(this.orderAmount)
        dest.writeString(this.orderChange)
    }

    companion object CREATOR : Parcelable.Creator<LastOrderBean> {
        override fun createFromParcel(parcel: Parcel): LastOrderBean {
            // Reads strings back in written order; a null string throws via the non-null
            // assertion.
            return LastOrderBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LastOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
