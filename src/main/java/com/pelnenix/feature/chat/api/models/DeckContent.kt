/*
 * Holds a flashcard list plus a separate count, and serializes both to a Parcel. The list is
 * written as its size followed by each card in order. The reader uses that size, not
 * flashcardsCount, to decide how many cards to read, so the two numbers can differ without
 * breaking the round trip.
 */
package com.pelnenix.feature.chat.api.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

@SuppressLint("ParcelCreator")
data class DeckContent(
    val flashcardsCount: Int,
    val flashcards: List<Flashcard>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(flashcardsCount)
        out.writeInt(flashcards.size)
        flashcards.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeckContent> {
            override fun createFromParcel(`in`: Parcel): DeckContent {
                val flashcardsCount = `in`.readInt()
                val flashcardsSize = `in`.readInt()
                return DeckContent(
                    flashcardsCount = flashcardsCount,
                    flashcards = ArrayList<Flashcard>(flashcardsSize).apply {
                        // With a size of 3, three cards are read back to back; a size of 0 yields
                        // an empty list.
                        repeat(flashcardsSize) {
                            add(Flashcard.CREATOR.createFromParcel(`in`))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<DeckContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
