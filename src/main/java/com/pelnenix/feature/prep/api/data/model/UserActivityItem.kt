/*
 * Bundles a deck's metadata with its optional bookmark and optional tagged course.
 */
package com.pelnenix.feature.prep.api.data.model

import com.pelnenix.feature.prep.api.data.model.coursetagging.Course

data class UserActivityItem(
    val metadata: DeckMetadata,
    val bookmark: Bookmark?,
    val course: Course?
)
