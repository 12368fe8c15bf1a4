/*
 * DeckMetadata describes a deck without its card list and passes through Android Parcels by hand.
 * writeToParcel and CREATOR.createFromParcel share one field order: the strings, numCards,
 * edition, confidential as 0/1, then a presence flag that may be followed by the StudyGuide's own
 * record. It has no cards, _isMyDeck or _syncTime, so its layout differs from Deck's and the two
 * cannot read each other's parcels.
 */
package com.pelnenix.feature.prep.api.data.model

import android.os.Parcel
import android.os.Parcelable

data class DeckMetadata(
    override val id: String,
    override val title: String,
    override val creatorId: String?,
    override val created: String,
    override val updated: String,
    val originalCreated: String?,
    val originalUpdated: String?,
    override val deckType: String,
    override val numCards: Int,
    override val edition: String,
    override val confidential: Boolean,
    override val studyGuide: StudyGuide?,
) : Parcelable, DeckMetadataContract {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any reordering here must be mirrored in createFromParcel, because fields carry no names and
     * are read purely by position.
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
        out.writeInt(numCards)
        out.writeString(edition)
        out.writeInt(if (confidential) 1 else 0)
        // Writing 0 or 1 first tells the reader whether a StudyGuide record follows; a null guide
        // writes only the 0.
        if (studyGuide == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            studyGuide.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeckMetadata> = object : Parcelable.Creator<DeckMetadata> {
            override fun createFromParcel(parcel: Parcel): DeckMetadata {
                return DeckMetadata(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    creatorId = parcel.readString(),
                    created = parcel.readString()!!,
                    updated = parcel.readString()!!,
                    originalCreated = parcel.readString(),
                    originalUpdated = parcel.readString(),
                    deckType = parcel.readString()!!,
                    numCards = parcel.readInt(),
                    edition = parcel.readString()!!,
                    confidential = parcel.readInt() != 0,
                    studyGuide = parcel.readInt()
                        .takeIf { it != 0 }?.let { StudyGuide.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<DeckMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
