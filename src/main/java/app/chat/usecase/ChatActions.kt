/*
 * Declares the chat contract: observable action events and UI state flows, a router hook, and a
 * suspending entry point that accepts chat events.
 */
package app.chat.usecase

import chat.state.ChatAction
import chat.state.ChatEvent
import chat.state.ChatUiState
import navigation3.Router
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ChatActions {
    val events: SharedFlow<ChatAction>
    val state: StateFlow<ChatUiState>
    val resultsFlow: StateFlow<*>
    val errorsFlow: StateFlow<*>
    val loadingFlow: StateFlow<*>

    fun attachTracker(router: Router)

    suspend fun dispatch(event: ChatEvent)
}
