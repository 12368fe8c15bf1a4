/*
 * Sealed set of base screen states. Classes carry network availability, toolbar configuration or a
 * bookmarked question, and objects mark the error, access-check and idle states.
 */
package com.pelnenix.qna.screens.base.contract

import com.pelnenix.qna.api.models.QuestionAndAnswers
import com.pelnenix.qna.screens.base.model.QNAToolbarConfig

internal sealed class QNABaseState {
    class QNANetworkState(val isInternetAvailable: Boolean) : QNABaseState()
    class QNABaseUpdateToolbar(val qnaToolbarConfig: QNAToolbarConfig) : QNABaseState()
    class QNABookmarkUpdate(val qna: QuestionAndAnswers) : QNABaseState()
    object QNAFullscreenError : QNABaseState()
    object QNAGeneralError : QNABaseState()
    object QNACheckAccess : QNABaseState()
    object QNABaseIdle : QNABaseState()
}
