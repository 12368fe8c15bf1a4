package com.pelnenix.rio.event_contracts.clickstream_success

import com.pelnenix.rio.event_contracts.objects.CardSide
import com.pelnenix.rio.event_contracts.objects.DeckOrder
import com.pelnenix.rio.event_contracts.objects.Privacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeckStudySessionData @JvmOverloads constructor(
    /** The ID of this deck */
    @Json(name = "deck_id")
    val deckId: String,

    /** The number of cards in this deck */
    @Json(name = "num_cards")
    val numCards: Int,

    /** The number of images in this deck. */
    @Json(name = "num_images")
    val numImages: Int,

    /** The title of this deck */
    @Json(name = "deck_title")
    val deckTitle: String,

    /** The privacy setting of this deck */
    @Json(name = "privacy")
    val privacy: Privacy,

    /** The order of the deck */
    @Json(name = "deck_order")
    val deckOrder: DeckOrder? = null,

    /** The number of cards the user got right */
    @Json(name = "deck_rights")
    val deckRightsCount: Int? = null,

    /** The number of cards the user got wrong */
    @Json(name = "deck_wrongs")
    val deckWrongsCount: Int? = null,

    /** The number of cards the user viewed */
    @Json(name = "deck_viewed")
    val deckViewedCount: Int? = null,

    /** The number of cards the user skipped */
    @Json(name = "deck_skipped")
    val deckSkippedCount: Int? = null,

    /** The related expert study guide ID */
    @Json(name = "expert_study_guide")
    val expertStudyGuide: String? = null,

    /** Was the study session was performed by the deck creator? */
    @Json(name = "creator")
    val creator: Boolean? = null,

    /** The side of the card that was initially presented to the student */
    @Json(name = "card_side")
    val cardSide: CardSide? = null
)
