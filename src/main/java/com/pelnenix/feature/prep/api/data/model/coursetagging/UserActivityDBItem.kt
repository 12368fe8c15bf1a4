/*
 * Pairs a UserActivityCrossRef with its deck metadata, optional bookmark and optional course,
 * which are the UserActivityItem fields plus the link.
 */
package com.pelnenix.feature.prep.api.data.model.coursetagging

import androidx.annotation.Keep

import com.pelnenix.feature.prep.api.data.model.Bookmark
import com.pelnenix.feature.prep.api.data.model.DeckMetadata

@Keep
data class UserActivityDBItem(
    val userActivityCrossRef: UserActivityCrossRef,
    val metadata: DeckMetadata,
    val bookmark: Bookmark?,
    val course: Course?
)
