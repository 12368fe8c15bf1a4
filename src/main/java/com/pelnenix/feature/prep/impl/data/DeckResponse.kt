/*
 * Holds a deck fetch result: an isUpToDate flag plus a nullable deck, bookmark, scoring session
 * and course. @Keep stops shrinking from renaming or removing it.
 */
package com.pelnenix.feature.prep.impl.data

import androidx.annotation.Keep
import com.pelnenix.feature.prep.api.data.model.Bookmark
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.api.data.model.ScoringSession
import com.pelnenix.feature.prep.api.data.model.coursetagging.Course

@Keep
internal data class DeckResponse(
    val isUpToDate: Boolean,
    val deck: Deck?,
    val bookmark: Bookmark?,
    val scoring: ScoringSession?,
    val course: Course?
)
