/*
 * Plain JVM tests, run without Robolectric, of two rules behind the assignment screen: how
 * AnswerChecker judges a typed answer, and which states ActionViewStateMachine moves through.
 */
package com.pelnenix.feature.capp.impl

import com.pelnenix.feature.capp.impl.data.datasource.remote.model.CappAnswerType
import com.pelnenix.feature.capp.impl.data.model.AnswerChecker
import com.pelnenix.feature.capp.impl.data.model.AnswerResult
import com.pelnenix.feature.capp.impl.data.model.CappAnswer
import com.pelnenix.feature.capp.impl.data.model.CappContent
import com.pelnenix.feature.capp.impl.data.model.CappCorrectAnswer
import com.pelnenix.feature.capp.impl.data.model.CappQuestion
import com.pelnenix.feature.capp.impl.data.model.CappQuestionScore.ScoreState
import com.pelnenix.feature.capp.impl.screens.actionview.ActionViewState
import com.pelnenix.feature.capp.impl.screens.actionview.ActionViewStateMachine
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the assignment rests on: how a typed answer is checked, and the action bar's states. */
class AssignmentRulesTest {

    /**
     * Builds a question with one typed answer, keyed "a", with its units; all four content
     * sections are empty because the checker is given only the answer.
     */
    private fun typed(answer: String, units: String?) = CappQuestion("q", "t", null,
        CappAnswer(CappAnswerType.INDIVIDUAL, mapOf("a" to CappCorrectAnswer.Input(answer, units))),
        CappContent(emptyList()), CappContent(emptyList()), CappContent(emptyList()), CappContent(emptyList()))

    @Test
    fun typedAnswersCompareNumbersByValueAndTextWithoutCaseOrSpacing() {
        val number = typed("0.5", "m/s")
        // ".50" and " 5e-1 M/S " equal 0.5 as numbers, so surrounding spaces and the units' case
        // are ignored; "0.51" is a different value, and "m/s" alone has no number, so both fail.
        assertEquals(listOf(true, true, true, false, false), listOf(".50", "0.5 m/s", " 5e-1 M/S ", "0.51", "m/s").map {
            AnswerChecker.isCorrect(number, it)
        })
        val word = typed("Newton's  second law", null)
        // Case and the doubled space are ignored, but dropping the apostrophe fails, so
        // punctuation still counts.
        assertEquals(listOf(true, false), listOf("newton's second LAW", "newtons second law").map { AnswerChecker.isCorrect(word, it) })
    }

    @Test
    fun theActionBarShowsAnAnsweredQuestionsFeedbackAndRevealsOnlyAnsweredOnes() {
        val machine = ActionViewStateMachine()
        // start(2) sets up two questions and shows the first, index 0, as a question.
        machine.start(2)
        assertEquals(ActionViewState.Question(0, false), machine.state.value)
        // An answer given with UNATTEMPTED leaves the state unchanged, so an unanswered question
        // never reveals its answer.
        machine.showAnswer(AnswerResult("42"), ScoreState.UNATTEMPTED)
        assertEquals(ActionViewState.Question(0, false), machine.state.value)
        // After wrong feedback, the same answer with INCORRECT does move to the Answer state
        // holding "42".
        machine.showWrongFeedback()
        machine.showAnswer(AnswerResult("42"), ScoreState.INCORRECT)
        assertEquals(ActionViewState.Answer(0, AnswerResult("42"), false, false), machine.state.value)
        // Moving to question 1, already scored CORRECT, shows its feedback instead of the bare
        // question.
        machine.showQuestion(1, ScoreState.CORRECT)
        assertEquals(ActionViewState.Feedback(1, true, true), machine.state.value)
    }
}
