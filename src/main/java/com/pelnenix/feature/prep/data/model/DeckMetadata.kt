/*
 * Deck metadata that implements DeckMetadataContract and is passed through an Android Parcel by
 * hand. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them
 * back by position in that same order. Any field that is added, removed or reordered must be
 * changed in both places together.
 */
package com.pelnenix.feature.prep.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.pelnenix.feature.prep.feature.studyguide.model.StudyGuide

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
    override val studyGuide: StudyGuide?
) : DeckMetadataContract, Parcelable {
    /**
     * Nullable strings are written as they are, because Parcel.writeString accepts null; the
     * reader applies !! only to the fields declared non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(creatorId)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeString(originalCreated)
        parcel.writeString(originalUpdated)
        parcel.writeString(deckType)
        parcel.writeInt(numCards)
        parcel.writeString(edition)
        parcel.writeInt(if (confidential) 1 else 0)
        // The study guide is written as a presence flag, then its data. A present guide writes 1
        // followed by the guide's own fields; a missing one writes only 0.
        studyGuide?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeckMetadata> {
            override fun createFromParcel(parcel: Parcel): DeckMetadata {
                // Arguments are taken by position, so the reads must follow the write order
                // exactly. One read too many or too few shifts every later field.
                return DeckMetadata(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) {
                        // This reads the guide through StudyGuide's creator. It consumes exactly
                        // what it.writeToParcel wrote after the flag.
                        parcelableCreator<StudyGuide>().createFromParcel(parcel)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<DeckMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
