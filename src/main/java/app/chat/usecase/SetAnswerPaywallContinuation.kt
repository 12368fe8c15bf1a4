/*
 * Runs as a two-argument suspend block that puts a paywalled answer on screen. It writes the
 * answers into the state manager, shows the answer item with a blocked-answer title and a
 * see-answer button, and, once that call finishes, reports a paywall CTA view. label tracks
 * progress: 0 starts the work, 1 resumes after showMessages has suspended, and any other value
 * throws.
 */
package app.chat.usecase

import chat.analytics.ChatEvent
import app.chat.ui.ChatListItem
import chat.qna.QnaState
import chat.state.ChatButtonState
import chat.state.ChatClickAction
import chat.state.ChatUiState
import com.pelnenix.feature.chat.impl.R
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SetAnswerPaywallContinuation(
    private val useCase: UAEChatUseCase,
    private val answers: List<ChatListItem>,
    private val paywallData: QnaState.QnaSuccessState,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Held as a field rather than a local because the tracking step that runs after a resume still
     * needs the title.
     */
    var titleRes: Int = 0
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return SetAnswerPaywallContinuation(useCase, answers, paywallData, completion as kotlin.coroutines.Continuation<Any?>?)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke builds a fresh instance from the captured answers and paywall data, so
        // repeated launches never share label or titleRes.
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as SetAnswerPaywallContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                useCase.stateManager.updateMessage(answers = answers)
                titleRes = R.string.cht_blocked_answer_found_title
                val scope = listOf(paywallData.answerItem)
                val value = Integer(titleRes)
                val title = useCase.context.getString(R.string.cht_see_answer)
                val f1 = ChatClickAction.PaywallCTAClicked
                val value2 = ChatButtonState.ButtonStyle.Regular
                val value3 = ChatButtonState(title, style = value2, clickAction = f1)
                val value1 = ChatUiState(true, value, value3)
                // label is set before the call, so a resume after suspension takes branch 1 and
                // goes straight to tracking without showing the messages again.
                this.label = 1
                if (useCase.stateManager.showMessages(scope, value1, continuation = this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        useCase.analyticsHandler.trackEvent(ChatEvent.PaywallCTAView(useCase.currentConversationId(), useCase.context.getString(titleRes)))
        return Unit
    }
}
