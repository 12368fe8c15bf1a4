/*
 * Lists the events that QNABaseActor emits. Classes carry navigation, edit, bookmark, init,
 * toolbar and authorization data, and singleton objects mark signals that carry no data.
 */
package com.pelnenix.qna.screens.base.contract

import com.pelnenix.qna.screens.base.model.QNAToolbarConfig

internal sealed class QNABaseEvent {
    /**
     * startUuid defaults to an empty string when not given.
     */
    class NavigateToFullScreenEvent(val qnaUuid: String, val enableAnswer: Boolean, val startUuid: String = "") : QNABaseEvent()
    class NavigateToQuestionAndAnswersScreenEvent(
        val questionUuid: String,
        val source: String?,
        val fromAddMoreInfo: Boolean,
        val fromPostQuestion: Boolean,
        val numOfInferredCourses: Int,
        val matchScore: Int?
    ) : QNABaseEvent()

    class NavigateToEditQuestion(val questionId: String, val htmlContent: String) : QNABaseEvent()
    class QNABookmarkUpdateEvent(val questionUuid: String) : QNABaseEvent()
    class QNABaseFragmentInit(val uuid: String) : QNABaseEvent()
    class QNABaseUpdateToolbarEvent(val qnaToolbarConfig: QNAToolbarConfig) : QNABaseEvent()
    class QNAUserStatusChange(val isAuthorized: Boolean) : QNABaseEvent()
    /**
     * Objects are singletons, so a signal is the same instance each time. The data-carrying
     * classes are not data classes, so they compare by identity.
     */
    object BackEvent : QNABaseEvent()
    object FinishEvent : QNABaseEvent()

    object QNAFullscreenError : QNABaseEvent()
    object QNAGeneralError : QNABaseEvent()
    object QNACheckAccess : QNABaseEvent()
    object QNABaseIdle : QNABaseEvent()
}
