/*
 * Carries a deck of flashcards and its id across Android Parcels, writing the DeckContent first
 * and the id after it. createFromParcel reads in the same order, so reordering either side breaks
 * the other.
 */
package com.pelnenix.feature.chat.api.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ChatDeck(
    val content: DeckContent,
    val id: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested content is written inline with no null marker, because content is non-null.
        content.writeToParcel(out, flags)
        out.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatDeck> {
            override fun createFromParcel(`in`: Parcel): ChatDeck {
                return ChatDeck(
                    content = DeckContent.CREATOR.createFromParcel(`in`),
                    id = `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ChatDeck?> {
                return arrayOfNulls(size)
            }
        }
    }
}
