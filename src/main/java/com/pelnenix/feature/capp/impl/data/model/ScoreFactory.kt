package com.pelnenix.feature.capp.impl.data.model

import com.pelnenix.feature.capp.impl.data.model.CappQuestionScore.ScoreState

/** Builds the session's score from the questions' scores, in question order. */
object ScoreFactory {
    fun create(scores: List<CappQuestionScore>): CappScore = CappScore(scores)
}

/** The score screen follows the last question once every question has an answer; else the user is asked first. */
fun CappScore.shouldShowScore(): Boolean = isNotEmpty() && none { it.state == ScoreState.UNATTEMPTED }
