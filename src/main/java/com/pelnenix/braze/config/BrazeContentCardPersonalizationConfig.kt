/*
 * Holds one placeholder-to-value pair for personalizing content card items and implements
 * Parcelable by hand. It writes both strings in field order and reads them back in that same
 * order.
 */
package com.pelnenix.braze.config

import android.os.Parcel
import android.os.Parcelable

/**
 * A class to hold configs about personalization of Braze content card items
 */
data class BrazeContentCardPersonalizationConfig(
    val placeholderName: String,
    val personalizedValue: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: the placeholder name first, then the value. Swapping
     * either side would exchange the two fields on the receiving end.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(placeholderName)
        out.writeString(personalizedValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrazeContentCardPersonalizationConfig> =
            object : Parcelable.Creator<BrazeContentCardPersonalizationConfig> {
                override fun createFromParcel(parcel: Parcel): BrazeContentCardPersonalizationConfig {
                    // The !! operators make a parcel with a null in either string slot throw
                    // instead of building a config.
                    return BrazeContentCardPersonalizationConfig(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<BrazeContentCardPersonalizationConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
