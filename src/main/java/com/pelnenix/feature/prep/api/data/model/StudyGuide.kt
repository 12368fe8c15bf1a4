/*
 * Holds a study guide's id, name, optional counts and optional deck list, and flattens them into a
 * Parcel so the nested Creator can rebuild the guide. Each nullable field is preceded by an int
 * flag, 0 for null and 1 for present, and the deck list also carries its size ahead of each deck's
 * own parcel data. The reader checks each flag in the same sequence as the writer, so both sides
 * must change together.
 */
package com.pelnenix.feature.prep.api.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class StudyGuide(
    val id: String,
    val name: String,
    val numOfDecks: Int? = null,
    val numOfCards: Int? = null,
    val numberOfDecks: Int? = null,
    val decks: List<DeckMetadata>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // A null count writes only the 0 flag and no value, so a null numOfDecks takes one int
        // slot, while 5 takes two (1, then 5).
        if (numOfDecks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numOfDecks)
        }
        if (numOfCards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numOfCards)
        }
        if (numberOfDecks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfDecks)
        }
        if (decks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size is written before the elements so the reader knows how many DeckMetadata
            // entries to read. An empty list writes 1 then 0 and comes back as an empty list, not
            // null.
            val decksCount = decks.size
            out.writeInt(decksCount)
            for (i in 0 until decksCount) {
                decks[i].writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<StudyGuide> {
        override fun createFromParcel(parcel: Parcel): StudyGuide {
            val id = parcel.readString()!!
            val name = parcel.readString()!!

            var numOfDecks: Int? = null
            // Any nonzero flag counts as present, which mirrors the 1 the writer emits.
            if (!(parcel.readInt() == 0)) {
                numOfDecks = parcel.readInt()
            }

            var numOfCards: Int? = null
            if (!(parcel.readInt() == 0)) {
                numOfCards = parcel.readInt()
            }

            var numberOfDecks: Int? = null
            if (!(parcel.readInt() == 0)) {
                numberOfDecks = parcel.readInt()
            }

            var decks: ArrayList<DeckMetadata>? = null
            if (!(parcel.readInt() == 0)) {
                val decksCount = parcel.readInt()
                // Presized to the count written by writeToParcel. Each deck is read with
                // DeckMetadata.CREATOR, which must consume exactly what DeckMetadata.writeToParcel
                // wrote, or every later deck is misread.
                decks = ArrayList(decksCount)
                for (i in 0 until decksCount) {
                    decks.add(DeckMetadata.CREATOR.createFromParcel(parcel))
                }
            }
            return StudyGuide(
                id = id,
                name = name,
                numOfDecks = numOfDecks,
                numOfCards = numOfCards,
                numberOfDecks = numberOfDecks,
                decks = decks
            )
        }

        override fun newArray(size: Int): Array<StudyGuide?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudyGuide> = Creator()
    }
}
