/*
 * Subject entry marked @Keep so code shrinking leaves it alone. Its icon URL is optional, and its
 * study guides default to null.
 */
package com.pelnenix.feature.prep.data.model

import androidx.annotation.Keep
import com.pelnenix.feature.prep.feature.studyguide.model.StudyGuide

@Keep
data class ExpertSubject(
    val id: String,
    val subject: String,
    val subjectDisplayName: String,
    val subjectIconUrl: String?,
    val studyGuides: List<StudyGuide>? = null
)
