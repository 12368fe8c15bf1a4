/*
 * Joins a deck's metadata with its optional bookmark and its optional course.
 */
package com.pelnenix.feature.prep.data.model

import com.pelnenix.feature.prep.feature.coursetagging.model.Course

data class UserActivityItem(
    val metadata: DeckMetadata,
    val bookmark: Bookmark?,
    val course: Course?,
)
