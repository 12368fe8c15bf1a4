/*
 * Represents one indexed flashcard with a required front side and an optional back side. It is
 * written to a Parcel as the index, then the front, then a presence flag, then the back when one
 * is present.
 */
package com.pelnenix.feature.chat.api.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Flashcard(
    val index: Int,
    val front: FlashcardSideContent,
    val back: FlashcardSideContent?
) : Parcelable {
    /**
     * Builds a blank card whose front holds an empty string and whose back is null.
     */
    constructor(index: Int) : this(index, FlashcardSideContent(), null)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        front.writeToParcel(out, flags)
        // The 0 or 1 flag lets the reader tell a missing back from a present one before it reads
        // the back's string.
        if (back == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            back.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Flashcard> {
            override fun createFromParcel(`in`: Parcel): Flashcard {
                val index = `in`.readInt()
                val front = FlashcardSideContent.CREATOR.createFromParcel(`in`)
                val back = if (`in`.readInt() == 0) null else FlashcardSideContent.CREATOR.createFromParcel(`in`)

                return Flashcard(index, front, back)
            }

            override fun newArray(size: Int): Array<Flashcard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
