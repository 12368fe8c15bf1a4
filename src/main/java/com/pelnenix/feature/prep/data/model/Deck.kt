/*
 * Parcelable deck model with the DeckMetadataContract fields, its cards and an optional study
 * guide, and a way to count card images.
 */
package com.pelnenix.feature.prep.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import com.pelnenix.feature.prep.feature.studyguide.model.StudyGuide

/**
 * numCards is a stored field, separate from cards, and is not computed from the list's size.
 */
@Parcelize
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
    override val studyGuide: StudyGuide?
) : DeckMetadataContract, Parcelable{

    /**
     * Adds one for each side whose hasImage() returns true, so each card adds 0 to 2; a card with
     * images on both sides adds 2.
     */
    fun numOfImages(): Int {
        return cards.sumOf { card ->
            (if (card.content?.front.hasImage()) 1 else 0) + (if (card.content?.back.hasImage()) 1 else 0)
        }
    }
}
