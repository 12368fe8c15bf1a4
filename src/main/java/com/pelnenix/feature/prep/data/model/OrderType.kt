/*
 * Ordering mode, either ORDERED or RANDOM, that parcels itself by constant name rather than by
 * ordinal. The name written by writeToParcel is the only data that createFromParcel reads back.
 */
package com.pelnenix.feature.prep.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class OrderType : Parcelable {
    ORDERED,
    RANDOM;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderType> {
            override fun createFromParcel(parcel: Parcel): OrderType {
                // valueOf throws IllegalArgumentException for any name other than ORDERED or
                // RANDOM. The !! throws if the parcel holds a null string.
                return OrderType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OrderType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
