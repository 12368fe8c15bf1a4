/*
 * Models each practice-set analytics event as a subclass of one sealed base, so code that consumes
 * events can match over a closed set of types. Each subclass passes the shared assignment
 * identifier and its own dotted event name up to the base, and declares any extra payload values
 * in its own constructor. The name is hard-coded per subclass, never a constructor argument, so
 * every instance of a given type carries the same name. Every type is annotated with Keep, so the
 * Android shrinker leaves these classes and their members in place for reflective access.
 */
package com.pelnenix.feature.capp.common.analytics

import androidx.annotation.Keep

/**
 * Both base properties are marked transient, so their JVM fields carry the transient flag.
 * Field-based serializers that honour that flag skip name. They still see assignment_uuid, because
 * each subclass overrides it with its own non-transient field.
 */
@Keep
sealed class CappEvent(
    @Transient open val assignment_uuid: String,
    @Transient val name: String,
    ) {
    /**
     * Data-class equality and hashing use only the subclass constructor properties. Two
     * FetchStartEvent instances with the same assignment_uuid are therefore equal, and name stays
     * outside the comparison.
     */
    @Keep
    data class FetchStartEvent(override val assignment_uuid: String) : CappEvent(
        assignment_uuid,
        "capp.practice_set.fetch.start"
    )

    @Keep
    data class FetchSuccessEvent(override val assignment_uuid: String) : CappEvent(
        assignment_uuid,
        "capp.practice_set.fetch.success"
    )

    /**
     * error_code is required while error_description may be null, so a failure without a message
     * still records its code.
     */
    @Keep
    data class FetchFailureEvent(
        val error_code: Int,
        val error_description: String?,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.fetch.failure"
    )

    /**
     * The parse start, success and failure types follow the same pattern as the fetch types, and
     * only the failure type adds a payload.
     */
    @Keep
    data class ParseStartEvent(override val assignment_uuid: String) : CappEvent(
        assignment_uuid,
        "capp.practice_set.parse.start"
    )

    @Keep
    data class ParseSuccessEvent(override val assignment_uuid: String) : CappEvent(
        assignment_uuid,
        "capp.practice_set.parse.success"
    )

    @Keep
    data class ParseFailureEvent(
        val error_description: String?,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.parse.failure"
    )

    /**
     * question_uuid is required, which ties each render failure to one question. The KaTeX version
     * and the description may be null.
     */
    @Keep
    data class RenderFailureEvent(
        val question_uuid: String,
        val katex_version: String?,
        val error_description: String?,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.render.failure"
    )

    /**
     * Unlike the failure types, error_message here is non-null.
     */
    @Keep
    data class ErrorScreenViewEvent(
        override val assignment_uuid: String,
        val error_message: String
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.error_screen.view"
    )

    @Keep
    data class TryAgainTapEvent(override val assignment_uuid: String) : CappEvent(
        assignment_uuid,
        "capp.practice_set.try_again.tap"
    )

    /**
     * questions_size is the question count, for example 10 for a ten-question set.
     */
    @Keep
    data class AssignmentViewEvent(
        val source: String,
        val questions_size: Int,
        val assignmentTitle: String,
        val category_label: String,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.assignment.view"
    )

    /**
     * question_index is nullable, so a tap can be recorded without a position, while answer_index
     * and is_correct are always present.
     */
    @Keep
    data class AnswerTapEvent(
        val answer_index: Int,
        val is_correct: Boolean,
        val question_uuid: String,
        val question_index: Int?,
        val category_label: String,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.answer.tap"
    )

    /**
     * The done tap, confirm and cancel events differ only by type and name, and each carries just
     * the assignment identifier.
     */
    @Keep
    data class DoneTapEvent(override val assignment_uuid: String) : CappEvent(
        assignment_uuid,
        "capp.practice_set.done.tap"
    )

    @Keep
    data class DoneConfirmEvent(override val assignment_uuid: String) : CappEvent(
        assignment_uuid,
        "capp.practice_set.done.confirm"
    )

    @Keep
    data class DoneCancelEvent(override val assignment_uuid: String) : CappEvent(
        assignment_uuid,
        "capp.practice_set.done.cancel"
    )

    /**
     * For ten questions with 6 right, 3 wrong and 1 skipped, the event carries 10, 6, 3 and 1. The
     * counts are stored as given and are not derived here.
     */
    @Keep
    data class ScoreViewEvent(
        val questions_size: Int,
        val right: Int,
        val wrong: Int,
        val skip: Int,
        val assignmentTitle: String,
        val category_label: String,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.score.view"
    )

    @Keep
    data class PracticeAgainTapEvent(override val assignment_uuid: String) : CappEvent(
        assignment_uuid,
        "capp.practice_set.practice_again.tap"
    )

    @Keep
    data class SolutionTapEvent(
        val question_uuid: String,
        val category_label: String,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.solution.tap"
    )

    @Keep
    data class QuestionTapEvent(
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.question.tap"
    )

    /**
     * has_next records whether another question follows the one named by question_uuid.
     */
    @Keep
    data class NextQuestionTapEvent(
        val question_uuid: String,
        val has_next: Boolean,
        val question_index: Int?,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.next_question.tap"
    )
    // Solution events

    @Keep
    data class SolutionQuestionTapEvent(
        val question_uuid: String,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.solution.question.tap"
    )

    /**
     * Each of the solution-section tap types carries only the question and assignment identifiers.
     */
    @Keep
    data class SolutionGeneralGuidanceTapEvent(
        val question_uuid: String,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.solution.general_guidance.tap"
    )

    @Keep
    data class SolutionStepByStepTapEvent(
        val question_uuid: String,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.solution.step_by_step.tap"
    )

    /**
     * step_index and number_of_steps are both nullable, for example 2 and 5, or either may be
     * null.
     */
    @Keep
    data class SolutionStepTapEvent(
        val question_uuid: String,
        val step_index: Int?,
        val number_of_steps: Int?,
        val category_label: String,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.solution.step.tap"
    )

    /**
     * step_title is nullable.
     */
    @Keep
    data class SolutionInnerStepTapEvent(
        val question_uuid: String,
        val step_title: String?,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.solution.step.inner_step.tap"
    )

    @Keep
    data class SolutionAnswerTapEvent(
        val question_uuid: String,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.solution.answer.tap"
    )

    @Keep
    data class TocTapEvent(override val assignment_uuid: String) : CappEvent(
        assignment_uuid,
        "capp.practice_set.toc.tap"
    )

    /**
     * This type sends only the nullable position, with no question_uuid.
     */
    @Keep
    data class TocQuestionTapEvent(
        val question_index: Int?,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.toc.question.tap"
    )

    /**
     * Besides the assignment identifier, this view event carries the question's identifier and its
     * optional position.
     */
    @Keep
    data class QuestionViewEvent(
        val question_uuid: String,
        val question_index: Int?,
        override val assignment_uuid: String,
    ) : CappEvent(
        assignment_uuid,
        "capp.practice_set.question.view"
    )
}
