/*
 * Holds the id of the deck a bookmark points to.
 */
package com.pelnenix.feature.prep.api.data.model

data class Bookmark(
    val deckId: String
)
