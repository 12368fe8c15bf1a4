/*
 * Launch parameters for the devices screen, made Parcelable by hand so they can travel as an
 * Intent extra. equals, hashCode and toString all cover both fields.
 */
package com.pelnenix.sdk.devicemanagement.mydevices

import android.os.Parcel
import android.os.Parcelable

class MyDevicesParams(val autoCloseOnSuccess: Boolean, val sourceScreen: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0, and createFromParcel reads any nonzero value as true.
        // Fields must be read back in this same write order.
        parcel.writeInt(if (autoCloseOnSuccess) 1 else 0)
        parcel.writeString(sourceScreen)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return (other is MyDevicesParams
                && autoCloseOnSuccess == other.autoCloseOnSuccess
                && sourceScreen == other.sourceScreen)
    }

    override fun hashCode(): Int {
        var result = if (autoCloseOnSuccess) 1 else 0
        // Example: when autoCloseOnSuccess is true, result starts at 1 and becomes 31 +
        // sourceScreen.hashCode().
        result = 31 * result + sourceScreen.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyDevicesParams(autoCloseOnSuccess=$autoCloseOnSuccess, sourceScreen=$sourceScreen)"
    }

    companion object CREATOR : Parcelable.Creator<MyDevicesParams> {
        override fun createFromParcel(parcel: Parcel): MyDevicesParams {
            return MyDevicesParams(parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MyDevicesParams?> {
            return arrayOfNulls(size)
        }
    }
}
