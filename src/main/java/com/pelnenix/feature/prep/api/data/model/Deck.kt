/*
 * Deck models a whole deck, including its cards, and moves it between Android components through a
 * hand-written Parcelable. writeToParcel emits every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so both must change together. The
 * card list is framed by a count prefix and the study guide by a 0/1 presence flag, with Card and
 * StudyGuide writing their own records in between.
 */
package com.pelnenix.feature.prep.api.data.model

import android.os.Parcel
import android.os.Parcelable

data class Deck(
    override val id: String,
    override val title: String,
    override val creatorId: String?,
    override val created: String,
    override val updated: String,
    val originalCreated: String?,
    val originalUpdated: String?,
    override val deckType: String,
    val cards: List<Card>,
    override val numCards: Int,
    override val edition: String,
    override val confidential: Boolean,
    val _isMyDeck: Boolean = false,
    val _syncTime: Long = 0L,
    override val studyGuide: StudyGuide?,
) : Parcelable, DeckMetadataContract {

    /**
     * Counts card sides, not cards: each front and each back for which hasImage() is true adds
     * one, so a card with images on both sides adds 2.
     */
    fun numOfImages(): Int {
        var count = 0
        for (card in cards) {
            count += if (card.content?.front.hasImage()) 1 else 0
            count += if (card.content?.back.hasImage()) 1 else 0
        }
        return count
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are stored as the ints 1 or 0, and the reader treats any non-zero int as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(creatorId)
        out.writeString(created)
        out.writeString(updated)
        out.writeString(originalCreated)
        out.writeString(originalUpdated)
        out.writeString(deckType)
        // The size prefix tells createFromParcel how many Card records follow, because cards are
        // written back to back with no other delimiter.
        out.writeInt(cards.size)
        for (card in cards) {
            card.writeToParcel(out, flags)
        }
        // numCards is written as its own stored value, separate from cards.size.
        out.writeInt(numCards)
        out.writeString(edition)
        out.writeInt(if (confidential) 1 else 0)
        out.writeInt(if (_isMyDeck) 1 else 0)
        out.writeLong(_syncTime)
        if (studyGuide == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            studyGuide.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deck> = object : Parcelable.Creator<Deck> {
            override fun createFromParcel(parcel: Parcel): Deck {
                return Deck(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    creatorId = parcel.readString(),
                    created = parcel.readString()!!,
                    updated = parcel.readString()!!,
                    originalCreated = parcel.readString(),
                    originalUpdated = parcel.readString(),
                    deckType = parcel.readString()!!,
                    cards = ArrayList<Card>().apply {
                        // Reads as many cards as the prefix said, each through Card.CREATOR,
                        // before numCards is read from the next position.
                        repeat(parcel.readInt()) {
                            add(Card.CREATOR.createFromParcel(parcel))
                        }
                    },
                    numCards = parcel.readInt(),
                    edition = parcel.readString()!!,
                    confidential = parcel.readInt() != 0,
                    _isMyDeck = parcel.readInt() != 0,
                    _syncTime = parcel.readLong(),
                    studyGuide = parcel.readInt().takeIf { it != 0 }?.let { StudyGuide.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<Deck?> = arrayOfNulls(size)
        }
    }
}
