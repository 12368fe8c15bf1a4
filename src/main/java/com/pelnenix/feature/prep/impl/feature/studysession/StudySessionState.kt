package com.pelnenix.feature.prep.impl.feature.studysession

import session.ToggleState

/** The study session screen's state: loading, or its cards ready. */
sealed class StudySessionState {
    object Loading : StudySessionState()
    data class Content(val cardCount: Int) : StudySessionState()
}

/** The study session's one-shot events. */
sealed class StudySessionEvents {
    data class BackToFrontChanged(val state: ToggleState) : StudySessionEvents()
    data class SnackbarEvent(val message: String) : StudySessionEvents()
}

/** The progress bar's value: [progress] of [total]. */
data class ProgressBarInfo(val progress: Int, val total: Int)
