/*
 * Carries optional search text, image URL, rating and ratings count, and writes them to a Parcel
 * by hand. The first two fields also have Gson JSON names. writeToParcel and the CREATOR's reader
 * must use the same field order, or values land in the wrong fields.
 */
package com.pelnenix.feature.search.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FAFHostParams(
    @SerializedName("searchText")
    val searchText: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    /** The rating and ratings count that the no-match screen's paywall block shows; none by default. */
    val rating: Float? = null,
    val ratingsCount: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchText)
        parcel.writeString(imageUrl)
        // writeValue tags each value with its type, so a null rating or count comes back as null
        // rather than zero.
        parcel.writeValue(rating)
        parcel.writeValue(ratingsCount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAFHostParams> =
            object : Parcelable.Creator<FAFHostParams> {
                override fun createFromParcel(parcel: Parcel): FAFHostParams {
                    // Reads fields in the order they were written: two strings, then the two
                    // tagged values cast back to nullable Float and Int.
                    return FAFHostParams(
                        parcel.readString(), parcel.readString(),
                        parcel.readValue(null) as Float?, parcel.readValue(null) as Int?
                    )
                }

                override fun newArray(size: Int): Array<FAFHostParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
