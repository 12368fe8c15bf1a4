/*
 * Holds one subject with its display name, an optional icon URL and optional study guides, which
 * default to null.
 */
package com.pelnenix.feature.prep.api.data.model

import androidx.annotation.Keep

@Keep
data class ExpertSubject (
    val id: String,
    val subject: String,
    val subjectDisplayName: String,
    val subjectIconUrl: String?,
    val studyGuides: List<StudyGuide>? = null
)
