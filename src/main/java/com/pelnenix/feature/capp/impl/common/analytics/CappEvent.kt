/*
 * Defines the practice-set analytics events as one sealed hierarchy, where each subclass pairs a
 * fixed dotted event name with the snake_case payload properties that event carries. Every event
 * carries the assignment it belongs to through the shared assignment_uuid. The name is fixed per
 * subclass in its call to the base constructor, so callers never supply it. The companion object
 * offers camelCase factory functions for a subset of the events and maps caller-side argument
 * names onto the payload properties. Because the hierarchy is sealed, a when over CappEvent can be
 * checked exhaustively.
 */
package com.pelnenix.feature.capp.impl.common.analytics

import androidx.annotation.Keep

/**
 * The base constructor parameters are marked transient, so the base class's own backing fields for
 * assignment_uuid and name are transient. Each subclass overrides assignment_uuid with its own
 * non-transient field, so the uuid is stored once per event in that field, while name lives only
 * in the transient base field.
 */
@Keep
sealed class CappEvent(@Transient open val assignment_uuid: String, @Transient open val name: String) {

    /**
     * source is nullable here, while the companion factory always fills it with a non-null session
     * id.
     */
    @Keep
    data class AssignmentViewEvent(
        val source: String?,
        val questions_size: Int,
        val assignmentTitle: String,
        val category_label: String,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.assignment.view")

    @Keep
    data class PracticeAgainTapEvent(
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.practice_again.tap")

    /**
     * The counts are stored as given, and nothing checks that right, wrong and skip add up to
     * questions_size. For example, a total of 10 with 6 correct, 3 incorrect and 1 unattempted
     * passes through unchanged as 10, 6, 3, 1.
     */
    @Keep
    data class ScoreViewEvent(
        val questions_size: Int,
        val right: Int,
        val wrong: Int,
        val skip: Int,
        val assignmentTitle: String,
        val category_label: String,
        override val assignment_uuid: String
    ) : CappEvent(assignment_uuid, "capp.practice_set.score.view")

    @Keep
    data class QuestionTapEvent(
        override val assignment_uuid: String
    ) : CappEvent(assignment_uuid, "capp.practice_set.question.tap")

    @Keep
    data class TocTapEvent(
        override val assignment_uuid: String
    ) : CappEvent(assignment_uuid, "capp.practice_set.toc.tap")

    /**
     * question_index is nullable, so this event can be built without a position, but the companion
     * factory always supplies one.
     */
    @Keep
    data class QuestionViewEvent(
        val question_uuid: String,
        val question_index: Int?,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.question.view")

    /**
     * answer_index and is_correct are recorded independently, and the class does not derive
     * correctness from the index.
     */
    @Keep
    data class AnswerTapEvent(
        val answer_index: Int,
        val is_correct: Boolean,
        val question_uuid: String,
        val question_index: Int?,
        val category_label: String,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.answer.tap")

    /**
     * has_next is taken as given, and the companion factory fills it from its rightArrow argument.
     */
    @Keep
    data class NextQuestionTapEvent(
        val question_uuid: String,
        val has_next: Boolean,
        val question_index: Int?,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.next_question.tap")

    @Keep
    data class SolutionTapEvent(
        val question_uuid: String,
        val category_label: String,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.solution.tap")

    @Keep
    data class SolutionQuestionTapEvent(
        val question_uuid: String,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.solution.question.tap")

    @Keep
    data class SolutionAnswerTapEvent(
        val question_uuid: String,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.solution.answer.tap")

    @Keep
    data class SolutionGeneralGuidanceTapEvent(
        val question_uuid: String,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.solution.general_guidance.tap")

    @Keep
    data class SolutionStepByStepTapEvent(
        val question_uuid: String,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.solution.step_by_step.tap")

    /**
     * step_index and number_of_steps are both nullable and are not checked against each other, so
     * an index at or beyond the step count is stored as is.
     */
    @Keep
    data class SolutionStepTapEvent(
        val question_uuid: String,
        val step_index: Int?,
        val number_of_steps: Int?,
        val category_label: String,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.solution.step.tap")

    @Keep
    data class SolutionInnerStepTapEvent(
        val question_uuid: String,
        val step_title: String?,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.solution.step.inner_step.tap")

    @Keep
    data class TryAgainTapEvent(
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.try_again.tap")

    @Keep
    data class FetchStartEvent(
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.fetch.start")

    @Keep
    data class FetchSuccessEvent(
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.fetch.success")

    /**
     * error_code accepts any Int with no range applied, and error_description may be null.
     */
    @Keep
    data class FetchFailureEvent(
        val error_code: Int,
        val error_description: String?,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.fetch.failure")

    /**
     * Unlike the other events, this constructor takes assignment_uuid first, so positional calls
     * must pass the uuid before the message. The companion factory keeps the same order.
     */
    @Keep
    data class ErrorScreenViewEvent(
        override val assignment_uuid: String,
        val error_message: String
    ) : CappEvent(assignment_uuid, "capp.practice_set.error_screen.view")

    @Keep
    data class TocQuestionTapEvent(
        val question_index: Int?,
        override val assignment_uuid: String
    ) : CappEvent(assignment_uuid, "capp.practice_set.toc.question.tap")

    @Keep
    data class ParseStartEvent(
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.parse.start")

    @Keep
    data class ParseSuccessEvent(
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.parse.success")

    @Keep
    data class ParseFailureEvent(
        val error_description: String?,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.parse.failure")

    /**
     * katex_version and error_description are both optional, so a render failure can be logged for
     * a question with neither value known.
     */
    @Keep
    data class RenderFailureEvent(
        val question_uuid: String,
        val katex_version: String?,
        val error_description: String?,
        override val assignment_uuid: String
    ) :
        CappEvent(assignment_uuid, "capp.practice_set.render.failure")

    /**
     * The three Done events carry only the uuid and differ solely in the name passed to the base
     * class.
     */
    @Keep
    data class DoneTapEvent(override val assignment_uuid: String) :
        CappEvent(assignment_uuid, "capp.practice_set.done.tap")

    @Keep
    data class DoneCancelEvent(override val assignment_uuid: String) :
        CappEvent(assignment_uuid, "capp.practice_set.done.cancel")

    @Keep
    data class DoneConfirmEvent(override val assignment_uuid: String) :
        CappEvent(assignment_uuid, "capp.practice_set.done.confirm")

    /**
     * The assignment screen's view model names these events' fields as another version of this class did: each builds
     * the event above in the same slot (the session id where the source goes, the set's type where its title goes).
     */
    companion object {
        // Inside each factory, the named arguments match only the nested class's constructor
        // parameters, not the factory's own, so the call resolves to the constructor rather than
        // back to the factory. Renaming a constructor property without updating the factory makes
        // the call fail to compile.
        fun AssignmentViewEvent(sessionId: String, totalQuestion: Int, type: String, rioCategory: String, assignmentUuid: String) =
            AssignmentViewEvent(source = sessionId, questions_size = totalQuestion, assignmentTitle = type, category_label = rioCategory,
                assignment_uuid = assignmentUuid)

        fun PracticeAgainTapEvent(assignmentUuid: String) = PracticeAgainTapEvent(assignment_uuid = assignmentUuid)

        // Arguments map one to one: total to questions_size, correct to right, incorrect to wrong,
        // unattempted to skip, type to assignmentTitle and rioCategory to category_label.
        fun ScoreViewEvent(total: Int, correct: Int, incorrect: Int, unattempted: Int, type: String, rioCategory: String,
            assignmentUuid: String) = ScoreViewEvent(questions_size = total, right = correct, wrong = incorrect, skip = unattempted,
            assignmentTitle = type, category_label = rioCategory, assignment_uuid = assignmentUuid)

        fun TocTapEvent(assignmentUuid: String) = TocTapEvent(assignment_uuid = assignmentUuid)

        // index is a non-null Int here, so events built through this factory always carry a
        // question_index even though the property allows null.
        fun QuestionViewEvent(questionUuid: String, index: Int, assignmentUuid: String) =
            QuestionViewEvent(question_uuid = questionUuid, question_index = index, assignment_uuid = assignmentUuid)

        fun AnswerTapEvent(answerIndex: Int, isCorrect: Boolean, questionUuid: String, questionIndex: Int, rioCategory: String,
            assignmentUuid: String) = AnswerTapEvent(answer_index = answerIndex, is_correct = isCorrect, question_uuid = questionUuid,
            question_index = questionIndex, category_label = rioCategory, assignment_uuid = assignmentUuid)

        // rightArrow is stored as has_next. For example, NextQuestionTapEvent("q1", true, 2, "a1")
        // yields has_next true and question_index 2.
        fun NextQuestionTapEvent(questionUuid: String, rightArrow: Boolean, index: Int, assignmentUuid: String) =
            NextQuestionTapEvent(question_uuid = questionUuid, has_next = rightArrow, question_index = index, assignment_uuid = assignmentUuid)

        fun ErrorScreenViewEvent(assignmentUuid: String, message: String) =
            ErrorScreenViewEvent(assignment_uuid = assignmentUuid, error_message = message)

        // Only some events get a factory here. The question tap, solution, fetch, parse, render,
        // done and try-again events have none and are built through their constructors.
        fun TocQuestionTapEvent(index: Int, assignmentUuid: String) = TocQuestionTapEvent(question_index = index, assignment_uuid = assignmentUuid)
    }
}
