/*
 * Wraps a deck search result as a list of DeckMetadata.
 */
package com.pelnenix.feature.prep.impl.data.model

import com.pelnenix.feature.prep.api.data.model.DeckMetadata

internal data class SearchDecksResponse(
    val decks: List<DeckMetadata>
)
