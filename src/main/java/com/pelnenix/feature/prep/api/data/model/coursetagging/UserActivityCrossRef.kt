/*
 * Links a deck id to an optional bookmark string and an optional course id.
 */
package com.pelnenix.feature.prep.api.data.model.coursetagging

import androidx.annotation.Keep

@Keep
data class UserActivityCrossRef(
    val deckId: String,
    val bookmark: String?,
    val courseId: String?
)
