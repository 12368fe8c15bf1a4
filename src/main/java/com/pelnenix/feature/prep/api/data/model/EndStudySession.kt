/*
 * Immutable StudySession holding ids and type; @Keep shields it from shrinking.
 */
package com.pelnenix.feature.prep.api.data.model

import androidx.annotation.Keep

@Keep
class EndStudySession(
    override val id: String,
    override val deckId: String,
    override val studySessionType: StudySessionType,
) : StudySession
