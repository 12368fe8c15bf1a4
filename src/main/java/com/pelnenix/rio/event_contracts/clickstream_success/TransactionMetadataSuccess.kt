package com.pelnenix.rio.event_contracts.clickstream_success

import com.pelnenix.rio.event_contracts.objects.CardSide
import com.pelnenix.rio.event_contracts.objects.DeckOrder
import com.pelnenix.rio.event_contracts.objects.Privacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class TransactionMetadataSuccess {

    /**
     * @param deckId id of deck to study
     * @param numCards number of cards in the deck
     * @param numImages numbers of cards in the deck with images
     * @param deckTitle deck title
     * @param privacy privacy setting of deck
     * @param deckOrder the order of deck
     * @param expertStudyGuide prepopulated guide to learn deck
     */
    @JsonClass(generateAdapter = true)
    data class DeckStudySession(
        @Json(name = "deck_id") val deckId: String,
        @Json(name = "num_cards") val numCards: Int,
        @Json(name = "num_images") val numImages: Int,
        @Json(name = "deck_title") val deckTitle: String,
        @Json(name = "privacy") val privacy: Privacy,
        @Json(name = "deck_order") val deckOrder: DeckOrder? = null,
        @Json(name = "deck_rights") val deckRightsCount: Int? = null,
        @Json(name = "deck_wrongs") val deckWrongsCount: Int? = null,
        @Json(name = "deck_viewed") val deckViewedCount: Int? = null,
        @Json(name = "deck_skipped") val deckSkippedCount: Int? = null,
        @Json(name = "expert_study_guide") val expertStudyGuide: String? = null,
        @Json(name = "creator") val creator: Boolean? = null,
        @Json(name = "card_side") val cardSide: CardSide? = null
    ): TransactionMetadataSuccess()

    /**
     * triggerSource has no default, so JSON without app_launch_trigger_source cannot be read into
     * this class.
     */
    @JsonClass(generateAdapter = true)
    data class AppLaunch(
        @Json(name = "app_launch_trigger_source") val triggerSource: String
    ): TransactionMetadataSuccess()
}
