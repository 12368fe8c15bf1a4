package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles flow collection for chat-related flags and states.
 *
 * This class manages the flow that tracks chat state flags
 * such as the submit button enabled state.
 */
class ChatFlagCollector(
    private val fragment: ChatFragment
) {

    /**
     * Collects the chat flags flow from the viewModel.
     */
    suspend fun collectFlags() {
        // Each emitted Boolean sets whether the editor submit button is enabled.
        fragment.viewModel.isStreaming.collect(ChatFlagEmitter(fragment))
    }

    /**
     * Handles chat flag changes.
     *
     * Updates UI related to chat feature flags like submit button enabled state.
     */
    private class ChatFlagEmitter(
        private val fragment: ChatFragment
    ) : FlowCollector<Boolean> {

        override suspend fun emit(enabled: Boolean) {
            // With no editor controller the value is ignored; it is not stored here.
            fragment.editorController?.setSubmitEnabled(enabled)
        }
    }
}
