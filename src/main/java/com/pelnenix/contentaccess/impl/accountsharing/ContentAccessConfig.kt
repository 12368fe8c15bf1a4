/*
 * Holds a source string and four notification switches, and parcels them by hand. The source is
 * written first, then each Boolean as an Int, 1 or 0, in declaration order. The Parcel
 * constructor, used by CREATOR, reads them back in that order.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import android.os.Parcel
import android.os.Parcelable

data class ContentAccessConfig(
    val source: String,
    val shouldNotifyNewDevice: Boolean,
    val shouldNotifyDeviceBlocked: Boolean,
    val shouldNotifyFraud: Boolean,
    val shouldNotifyLegalConsentRequired: Boolean
) : Parcelable {
    /**
     * Any nonzero Int reads as true, not just 1. source uses !!, so a null source in the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * The order here must mirror the constructor's reads, or each flag shifts into the wrong
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        with(parcel) {
            writeInt(if(shouldNotifyNewDevice) 1 else 0)
            writeInt(if(shouldNotifyDeviceBlocked) 1 else 0)
            writeInt(if(shouldNotifyFraud) 1 else 0)
            writeInt(if(shouldNotifyLegalConsentRequired) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentAccessConfig> {
        override fun createFromParcel(parcel: Parcel): ContentAccessConfig {
            return ContentAccessConfig(parcel)
        }

        override fun newArray(size: Int): Array<ContentAccessConfig?> {
            return arrayOfNulls(size)
        }
    }
}
