package com.pelnenix.feature.prep.data

import com.pelnenix.feature.prep.data.model.Bookmark
import com.pelnenix.feature.prep.data.model.Deck
import com.pelnenix.feature.prep.data.model.ScoringSession
import com.pelnenix.feature.prep.feature.coursetagging.model.Course

/**
 * Result of a deck request: an up-to-date flag plus an optional deck, bookmark, scoring session
 * and course, each of which may be null independently.
 */
data class DeckResponse(
    val isUpToDate: Boolean,
    val deck: Deck?,
    val bookmark: Bookmark?,
    val scoring: ScoringSession?,
    val course: Course?
)
