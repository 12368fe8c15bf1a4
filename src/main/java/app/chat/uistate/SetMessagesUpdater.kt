/*
 * Builds a UiState transform that swaps in a fixed item list, suitable for updateState's transform
 * parameter.
 */
package app.chat.uistate

import app.chat.ui.ChatListItem
import chat.state.UiState

internal class SetMessagesUpdater(
    private val messages: List<ChatListItem>
) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copyWithItems(messages)
    }
}
