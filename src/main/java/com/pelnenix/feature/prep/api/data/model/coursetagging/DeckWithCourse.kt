/*
 * Pairs a deck with an optional course link and an optional bookmark.
 */
package com.pelnenix.feature.prep.api.data.model.coursetagging

import com.pelnenix.feature.prep.api.data.model.Bookmark
import com.pelnenix.feature.prep.api.data.model.Deck

data class DeckWithCourse(
    val deck: Deck,
    val courseDeckCrossRef: CourseDeckCrossRef?,
    val bookmark: Bookmark?
)
