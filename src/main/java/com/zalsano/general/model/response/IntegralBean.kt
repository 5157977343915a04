/*
 * Holds four values mapped from JSON by Moshi, three optional floats and a required boolean, and
 * makes them Parcelable. writeToParcel writes the fields in declaration order, and the nested
 * Creator reads them back in that same order. Any added or reordered field must change in both
 * places.
 */
package com.zalsano.general.model.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IntegralBean(
    @Json(name = "cashOutRatio")
    val cashOutRatio: Float?,
    @Json(name = "integralPrice")
    val integralPrice: Float?,
    @Json(name = "price")
    val price: Float?,
    @Json(name = "integralPayment")
    val integralPayment: Boolean
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cashOutRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(cashOutRatio)
        }
        if (integralPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(integralPrice)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
        // The boolean is written as an int; createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (integralPayment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IntegralBean> {
        override fun createFromParcel(parcel: Parcel): IntegralBean {
            // Each argument reads a flag and reads a float only when that flag is non-zero, so a
            // null cashOutRatio uses one int before integralPrice's flag is read.
            return IntegralBean(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IntegralBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntegralBean> = Creator()
    }
}
