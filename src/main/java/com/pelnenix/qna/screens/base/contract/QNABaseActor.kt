/*
 * Converts screen actions into QNABaseEvent values and passes each one to the emit callback given
 * at construction. The class keeps no state. Each method builds one event from its arguments
 * unchanged and emits it at once, so events arrive in the order of the calls.
 */
package com.pelnenix.qna.screens.base.contract

import com.pelnenix.qna.screens.base.model.QNAToolbarConfig

internal class QNABaseActor(private val emit: (QNABaseEvent) -> Unit) {
    /**
     * startUuid defaults to an empty string, the same as the event's own default.
     */
    fun onNavigateToFullScreenEvent(qnaUuid: String, enableAnswer: Boolean, startUuid: String = "") {
        emit.invoke(QNABaseEvent.NavigateToFullScreenEvent(qnaUuid, enableAnswer, startUuid))
    }

    fun onFinishEvent() {
        emit.invoke(QNABaseEvent.FinishEvent)
    }

    fun onBackEvent() {
        emit.invoke(QNABaseEvent.BackEvent)
    }

    fun onQNABookmarkUpdateEvent(questionUuid: String) {
        emit.invoke(QNABaseEvent.QNABookmarkUpdateEvent(questionUuid))
    }

    fun onQNABaseFragmentInit(uuid: String) {
        emit.invoke(QNABaseEvent.QNABaseFragmentInit(uuid))
    }

    fun onQNABaseUpdateToolbarEvent(qnaToolbarConfig: QNAToolbarConfig) {
        emit.invoke(QNABaseEvent.QNABaseUpdateToolbarEvent(qnaToolbarConfig))
    }

    /**
     * Arguments are forwarded in declared order. Source and matchScore may be null.
     */
    fun onNavigateToQuestionAndAnswersScreenEvent(
        questionUuid: String,
        source: String?,
        fromAddMoreInfo: Boolean,
        fromPostQuestion: Boolean,
        numOfInferredCourses: Int,
        matchScore: Int?
    ) {
        emit.invoke(
            QNABaseEvent.NavigateToQuestionAndAnswersScreenEvent(
                questionUuid,
                source,
                fromAddMoreInfo,
                fromPostQuestion,
                numOfInferredCourses,
                matchScore
            )
        )
    }

    /**
     * htmlContent is passed as given, without parsing.
     */
    fun onNavigateToEditQuestion(questionId: String, htmlContent: String) {
        emit.invoke(QNABaseEvent.NavigateToEditQuestion(questionId, htmlContent))
    }

    fun onQNACheckAccessEvent() {
        emit.invoke(QNABaseEvent.QNACheckAccess)
    }

    fun onQNAFullscreenError() {
        emit.invoke(QNABaseEvent.QNAFullscreenError)
    }

    fun onQNAGeneralError() {
        emit.invoke(QNABaseEvent.QNAGeneralError)
    }

    /**
     * Emits the shared QNABaseIdle object, so repeated calls send the same instance.
     */
    fun onQNABaseIdle() {
        emit.invoke(QNABaseEvent.QNABaseIdle)
    }

    fun onQNAUserStatusChange(isAuthorized: Boolean) {
        emit.invoke(QNABaseEvent.QNAUserStatusChange(isAuthorized))
    }
}
