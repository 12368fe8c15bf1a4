/*
 * Describes one side of a card as optional text plus optional image, audio and video, and converts
 * it to and from a Parcel by hand. Each media field is written as an int flag, followed by the
 * media's own fields when the flag is 1; the reader checks each flag in the same order.
 */
package com.pelnenix.feature.prep.api.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CardSide(
    val text: String?,
    val image: Media?,
    val audio: Media?,
    val video: Media?,
) : Parcelable {

    override fun describeContents(): Int
	{
		return 0
	}

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        // Order matters: image, audio and video must be read back in this same sequence.
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
        if (audio == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            audio.writeToParcel(out, flags)
        }
        if (video == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            video.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CardSide> {
        override fun createFromParcel(parcel: Parcel): CardSide {
            // Each present media value is rebuilt through the parcelize creator rather than a
            // hand-written one.
            return CardSide(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CardSide?> {
            return arrayOfNulls(size)
        }
    }
}
