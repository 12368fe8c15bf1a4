/*
 * Carries one video's metadata between components as a Parcel. writeToParcel writes eight strings
 * plus the duration int, and createFromParcel reads them back by position, so both sequences must
 * stay in step.
 */
package com.pelnenix.videos.model.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VideoModel(val title: String,
                      val subTitle: String?,
                      val thumbnail: String?,
                      val id: String,
                      val duration: Int,
                      val publisher: String?,
                      val type: String?,
                      val recommendationId: String?,
                      val profileName: String?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(thumbnail)
        out.writeString(id)
        // Duration sits between id and publisher; reading it in any other position would misalign
        // every later field.
        out.writeInt(duration)
        out.writeString(publisher)
        out.writeString(type)
        out.writeString(recommendationId)
        out.writeString(profileName)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<VideoModel> {
        /**
         * Title and id are asserted non-null with !!, so a null there throws NullPointerException;
         * the other strings may come back null.
         */
        override fun createFromParcel(parcel: Parcel): VideoModel {
            return VideoModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
