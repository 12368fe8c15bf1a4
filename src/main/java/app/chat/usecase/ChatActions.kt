package app.chat.usecase

import chat.state.ChatAction
import chat.state.ChatEvent
import chat.state.ChatUiState
import navigation3.Router
import zx.a1_2
import zx.k1_2
import zx.y0_2

/**
 * Chat screen contract: observable events, state and flows, plus one entry point for events.
 */
interface ChatActions {
    val events: a1_2<ChatAction>
    val state: k1_2<ChatUiState>
    val resultsFlow: y0_2
    val errorsFlow: y0_2
    val loadingFlow: y0_2

    fun attachTracker(router: Router)

    suspend fun dispatch(event: ChatEvent)
}
