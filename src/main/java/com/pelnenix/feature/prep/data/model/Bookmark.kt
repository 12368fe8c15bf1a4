/*
 * A bookmark, identified only by the id of its deck.
 */
package com.pelnenix.feature.prep.data.model

data class Bookmark(val deckId: String)
