/*
 * Sealed set of outcomes for a question, each carrying its questionUuid: an error with a retry
 * event, an answer, a moderation reply with an Int actions title, or a show-similar state.
 */
package app.qna

import chat.items.AssistantTextItem
import chat.qna.QnaState.Success as QnaSuccessState
import chat.state.ChatEvent

sealed class QnaState {

    abstract val questionUuid: String?

    data class Error(val tryAgainEvent: ChatEvent, override val questionUuid: String?) : QnaState()

    data class Answered(val qnaResult: QnaSuccessState, override val questionUuid: String?) :
        QnaState()

    data class Moderation(
        override val questionUuid: String?,
        val responseItem: AssistantTextItem,
        val actionsTitle: Int,
    ) : QnaState()

    data class ShowSimilar(override val questionUuid: String?) : QnaState()
}
