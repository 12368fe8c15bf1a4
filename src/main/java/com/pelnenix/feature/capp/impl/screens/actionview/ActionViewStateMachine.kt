package com.pelnenix.feature.capp.impl.screens.actionview

import com.pelnenix.feature.capp.impl.data.model.AnswerResult
import com.pelnenix.feature.capp.impl.data.model.CappQuestionScore.ScoreState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the assignment screen's action bar (under the question) shows. [isLast]: the question is the set's last one. */
sealed class ActionViewState {
    /** Nothing: no session, or the session is over. */
    object Hidden : ActionViewState()

    /** An unanswered question: the bar offers to go on without answering. */
    data class Question(val index: Int, val isLast: Boolean) : ActionViewState()

    /** An answered question: right or wrong, and the way on. */
    data class Feedback(val index: Int, val isCorrect: Boolean, val isLast: Boolean) : ActionViewState()

    /** An answered question whose right answer is revealed. */
    data class Answer(val index: Int, val answer: AnswerResult, val isCorrect: Boolean, val isLast: Boolean) : ActionViewState()
}

/**
 * The action bar's states through a session of [start]'s question count: a question shows its own answer's feedback when it
 * was answered before, an answer's feedback replaces what the bar showed, and the right answer is revealed only for an
 * answered question.
 */
class ActionViewStateMachine @Inject constructor() {
    private val mutableState = MutableStateFlow<ActionViewState>(ActionViewState.Hidden)
    val state: StateFlow<ActionViewState> = mutableState.asStateFlow()

    private var questionCount = 0
    private var index = 0

    fun start(questionCount: Int) {
        this.questionCount = questionCount
        showQuestion(0, ScoreState.UNATTEMPTED)
    }

    fun showQuestion(index: Int, scoreState: ScoreState) {
        this.index = index
        mutableState.value = when (scoreState) {
            ScoreState.UNATTEMPTED -> ActionViewState.Question(index, isLast())
            else -> ActionViewState.Feedback(index, scoreState == ScoreState.CORRECT, isLast())
        }
    }

    fun showFeedback(isCorrect: Boolean) {
        mutableState.value = ActionViewState.Feedback(index, isCorrect, isLast())
    }

    fun showCorrectFeedback() = showFeedback(true)

    fun showWrongFeedback() = showFeedback(false)

    /** Reveals [answer] for the current question, unless it is still unanswered ([scoreState]). */
    fun showAnswer(answer: AnswerResult, scoreState: ScoreState) {
        if (scoreState == ScoreState.UNATTEMPTED) return
        mutableState.value = ActionViewState.Answer(index, answer, scoreState == ScoreState.CORRECT, isLast())
    }

    fun clear() {
        mutableState.value = ActionViewState.Hidden
    }

    private fun isLast() = index >= questionCount - 1
}
