package com.pelnenix.feature.prep.data.model

/**
 * Wraps the list of deck metadata that a deck search returns.
 */
data class SearchDecksResponse(
    val decks : List<DeckMetadata>
)
