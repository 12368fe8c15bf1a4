/*
 * Bundles the link row with the deck's metadata and its bookmark and course, either of which may
 * be null.
 */
package com.pelnenix.feature.prep.feature.coursetagging.model

import com.pelnenix.feature.prep.data.model.Bookmark
import com.pelnenix.feature.prep.data.model.DeckMetadata

data class UserActivityDBItem(
    val userActivityCrossRef: UserActivityCrossRef,
    val metadata: DeckMetadata,
    val bookmark: Bookmark?,
    val course: Course?
)
