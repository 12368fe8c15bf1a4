/*
 * Packs a video feature's item id, analytics view name, title and search mode into a Parcel.
 * writeToParcel writes four strings in a fixed order, and ParcelCreator reads them back in that
 * same order. The search mode is rebuilt from its name, and each read string is asserted non-null.
 */
package com.pelnenix.videos.model

import android.os.Parcel
import android.os.Parcelable
import search.VideosSearchBy

data class VideosFeatureConfig(
    val requestedItemId: String,
    val analyticsSourceViewName: String,
    val title: String,
    val videosSearchBy: VideosSearchBy
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestedItemId)
        out.writeString(analyticsSourceViewName)
        out.writeString(title)
        // The enum travels as its constant name, so valueOf throws IllegalArgumentException if a
        // parcel holds a name no VideosSearchBy constant has.
        out.writeString(videosSearchBy.name)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideosFeatureConfig> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<VideosFeatureConfig> {
        override fun createFromParcel(parcel: Parcel): VideosFeatureConfig {
            return VideosFeatureConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                VideosSearchBy.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VideosFeatureConfig?> {
            return arrayOfNulls(size)
        }
    }
}
