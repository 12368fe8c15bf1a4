/*
 * Media wraps a single nullable URL and parcels it as one string. writeString and readString both
 * accept null, so a Media without a URL comes back through the parcel unchanged.
 */
package com.pelnenix.feature.prep.data.model

import android.os.Parcel
import android.os.Parcelable

data class Media(
    val fullUrl: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                return Media(parcel.readString())
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }
}
