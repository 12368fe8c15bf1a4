/*
 * Carries one card with its deck id, timestamps, optional content, and local and previous-card
 * ids, and converts it to and from a Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order, with an int flag before content marking whether it is present.
 */
package com.pelnenix.feature.prep.api.data.model

import android.os.Parcel
import android.os.Parcelable

data class Card(
    val id: String,
    val deckId: String,
    val created: String,
    val updated: String,
    val content: Content?,
    val localId: String?,
    val prevCardId: String? = null,
) : Parcelable {
    
    // Copies the given card, overriding only the non-null values; localId is always kept.
    constructor(
        card: Card,
        id: String? = null,
        deckId: String? = null,
        created: String? = null,
        updated: String? = null,
        content: Content? = null,
        prevCardId: String? = null
    ) : this(
        id ?: card.id,
        deckId ?: card.deckId,
        created ?: card.created,
        updated ?: card.updated,
        content ?: card.content,
        card.localId,
        prevCardId ?: card.prevCardId
    )


    override fun describeContents(): Int
	{
		return 0
	}

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(deckId)
        out.writeString(created)
        out.writeString(updated)
        // Writes 0 when content is missing, or 1 followed by its fields, so the reader knows
        // whether nested data follows.
        if (content == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            content.writeToParcel(out, flags)
        }
        out.writeString(localId)
        out.writeString(prevCardId)
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            // Reads the fields in the order writeToParcel wrote them; the four required strings
            // are asserted non-null, so a null in any of them throws.
            return Card(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
