package com.pelnenix.feature.prep.api.data.model

import androidx.annotation.Keep

/**
 * Properties shared by study session responses
 */
@Keep
interface StudySession {
    /**
     * Implemented by StartStudySessionResponse and UpdateSessionScoringResponse, so a change here
     * affects both.
     */
    val id: String
    val deckId: String
    val studySessionType: StudySessionType
}
