/*
 * These sealed types carry the assignment screen's traffic with its view model: events flow in
 * from the screens, while the header state and one-off effects flow back to be drawn.
 */
package com.pelnenix.feature.capp.impl.screens.assignment.viewModel

import com.pelnenix.feature.capp.impl.data.model.AnswerResult

/** What the assignment's screens tell [CappAssignmentViewModel]. */
sealed class CappAssignmentViewEvent {
    object PracticeAgain : CappAssignmentViewEvent()
    object NextStepTap : CappAssignmentViewEvent()
    object TocTap : CappAssignmentViewEvent()
    object ScoreButtonTap : CappAssignmentViewEvent()
    object TryAgainTap : CappAssignmentViewEvent()
    object BackTap : CappAssignmentViewEvent()
    object CloseTap : CappAssignmentViewEvent()
    /**
     * Sent by the system back press. CloseTap comes from the close button, and ScoreButtonTap and
     * BackTap come from the exit dialog.
     */
    object ExitTap : CappAssignmentViewEvent()
    data class ChangeQuestion(val questionUuid: String) : CappAssignmentViewEvent()
    data class CorrectAnswer(val questionUuid: String, val index: Int) : CappAssignmentViewEvent()
    data class WrongAnswer(val questionUuid: String, val index: Int) : CappAssignmentViewEvent()
    data class ActionViewAnswer(val answer: AnswerResult) : CappAssignmentViewEvent()
    data class InputAnswer(val answer: String) : CappAssignmentViewEvent()
    data class AssignmentSelected(val assignmentUuid: String) : CappAssignmentViewEvent()
    data class ErrorView(val message: String) : CappAssignmentViewEvent()
}

/** The assignment screen's header: loading, or the question shown out of how many. */
sealed class CappAssignmentViewState {
    object Idle : CappAssignmentViewState()
    /**
     * index counts from 0, so the header shows index plus one.
     */
    data class Question(val index: Int, val totalQuestionCount: Int) : CappAssignmentViewState()
}

/** One-off effects on the assignment screen. */
sealed class CappAssignmentEffect {
    /**
     * Hides only the revealed answer text, not the whole action bar.
     */
    object HideActionView : CappAssignmentEffect()
    object ShowExitDialog : CappAssignmentEffect()
}
