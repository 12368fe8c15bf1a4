/*
 * Parcelable side of a card: optional text plus optional image, audio and video Media.
 * writeToParcel writes the text and then the three media in a fixed order, each behind a 1/0
 * presence flag. createFromParcel reads them back in that same order, so adding or reordering a
 * field means changing both methods together.
 */
package com.pelnenix.feature.prep.data.model

import android.os.Parcel
import android.os.Parcelable

data class CardSide(
    val text: String?,
    val image: Media?,
    val audio: Media?,
    val video: Media?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // each media is written as a presence flag followed by the media itself
        if (image != null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (audio != null) {
            parcel.writeInt(1)
            audio.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (video != null) {
            parcel.writeInt(1)
            video.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardSide> {
        override fun createFromParcel(parcel: Parcel): CardSide {
            // Kotlin evaluates arguments left to right, so the three flag-and-media reads consume
            // image, audio and video in the order they were written. For example, flags 0, 1, 0
            // give null image, a parsed audio and null video.
            return CardSide(
                parcel.readString(),
                if (parcel.readInt() != 0) Media.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Media.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Media.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CardSide?> {
            return arrayOfNulls(size)
        }
    }
}
