/*
 * Carries four content-access settings across an Android Parcel. writeToParcel stores the source
 * string and then each boolean as an int, 1 or 0. The creator reads them back in that same order.
 */
package com.pelnenix.sdk.accountsharing

import android.os.Parcel
import android.os.Parcelable

data class ContentAccessConfig(
    val source: String,
    val shouldNotifyNewDevice: Boolean,
    val shouldNotifyDeviceBlocked: Boolean,
    val shouldNotifyFraud: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentAccessConfig> = ContentAccessConfigCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or the fields get swapped.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(source)
        parcel.writeInt(if (shouldNotifyNewDevice) 1 else 0)
        parcel.writeInt(if (shouldNotifyDeviceBlocked) 1 else 0)
        parcel.writeInt(if (shouldNotifyFraud) 1 else 0)
    }

    class ContentAccessConfigCreator : Parcelable.Creator<ContentAccessConfig> {
        /**
         * Any nonzero int reads as true, and `!!` throws if the parcel holds a null source.
         */
        override fun createFromParcel(parcel: Parcel): ContentAccessConfig {
            return ContentAccessConfig(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContentAccessConfig?> {
            return arrayOfNulls(size)
        }
    }
}
