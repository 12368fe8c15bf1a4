/*
 * Wraps the text of one flashcard side and writes it to a Parcel as a single string.
 */
package com.pelnenix.feature.chat.api.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class FlashcardSideContent(val content: String) : Parcelable {
    constructor() : this("")

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlashcardSideContent> {
            override fun createFromParcel(`in`: Parcel): FlashcardSideContent {
                // The !! throws if the parcel holds a null string; writeToParcel writes only the
                // non-null content, so a parcel it wrote reads back intact.
                return FlashcardSideContent(content = `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<FlashcardSideContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
