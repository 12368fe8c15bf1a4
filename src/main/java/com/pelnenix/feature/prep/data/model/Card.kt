/*
 * Card model with hand-written Parcelable support. The secondary constructor builds a variant of
 * an existing card, replacing only the fields passed as non-null. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, with content preceded by
 * a 1/0 presence flag.
 */
package com.pelnenix.feature.prep.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Card(
    val id: String,
    val deckId: String,
    val created: String,
    val updated: String,
    val content: Content?,
    val localId: String?,
    val prevCardId: String? = null
) : Parcelable {

    /**
     * A null argument falls back to the card's own value, so this constructor cannot clear a
     * field. localId is always copied from card and cannot be overridden here.
     */
    constructor(
        card: Card,
        id: String? = null,
        deckId: String? = null,
        created: String? = null,
        updated: String? = null,
        content: Content? = null,
        prevCardId: String? = null
    ) : this(
        id = id ?: card.id,
        deckId = deckId ?: card.deckId,
        created = created ?: card.created,
        updated = updated ?: card.updated,
        content = content ?: card.content,
        localId = card.localId,
        prevCardId = prevCardId ?: card.prevCardId
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deckId)
        parcel.writeString(created)
        parcel.writeString(updated)
        // presence flag followed by the content itself
        if (content != null) {
            parcel.writeInt(1)
            // Content serializes itself here, and createFromParcel reads it back through
            // parcelableCreator<Content>.
            content.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(localId)
        parcel.writeString(prevCardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Card the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            // Reads in write order: four strings that must be non-null (!! throws otherwise), then
            // the content flag and content, then localId and prevCardId, which may be null.
            return Card(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcelableCreator<Content>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
