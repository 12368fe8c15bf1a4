/*
 * Defines the metadata payloads attached to a clickstream transaction as a closed set of
 * subclasses, each mapped to snake_case JSON keys through Moshi annotations. AppLaunch requires
 * its one trigger-source field, while every DeckStudySession field defaults to null, so a session
 * can carry any subset of deck details. The adapters in this package read and write these
 * subclasses.
 */
package com.pelnenix.core.rio.api.event_contracts.clickstream_success

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.CardSide
import models.DeckOrder
import models.Privacy

/**
 * Sealed, so the subclasses below are the only metadata kinds and a when over them can be
 * exhaustive.
 */
sealed class TransactionMetadata {

    @JsonClass(generateAdapter = true)
    data class AppLaunch(
        @Json(name = "app_launch_trigger_source") val triggerSource: String,
    ) : TransactionMetadata()

    /**
     * The deck_rights, deck_wrongs, deck_viewed and deck_skipped keys feed the count properties,
     * whose names differ from the keys.
     */
    @JsonClass(generateAdapter = true)
    data class DeckStudySession(
        @Json(name = "deck_id") val deckId: String? = null,
        @Json(name = "num_cards") val numCards: Int? = null,
        @Json(name = "num_images") val numImages: Int? = null,
        @Json(name = "deck_title") val deckTitle: String? = null,
        @Json(name = "privacy") val privacy: Privacy? = null,
        @Json(name = "deck_order") val deckOrder: DeckOrder? = null,
        @Json(name = "deck_rights") val deckRightsCount: Int? = null,
        @Json(name = "deck_wrongs") val deckWrongsCount: Int? = null,
        @Json(name = "deck_viewed") val deckViewedCount: Int? = null,
        @Json(name = "deck_skipped") val deckSkippedCount: Int? = null,
        @Json(name = "expert_study_guide") val expertStudyGuide: String? = null,
        @Json(name = "creator") val creator: Boolean? = null,
        @Json(name = "card_side") val cardSide: CardSide? = null
    ) : TransactionMetadata()

}
