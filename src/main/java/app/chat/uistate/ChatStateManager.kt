/*
 * Declares the contract for the chat screen's state. It exposes an action SharedFlow and two
 * StateFlows to observe: ChatUiState from getEffects and UiState from getUiState. It also has
 * suspend methods that emit actions, show errors, send messages or handle rendered items, and
 * plain setters for the loader, the input and the message list. Callers read state through the
 * flows and change it through updateState, filterMessages and the setters.
 */
package app.chat.uistate

import app.chat.ui.ChatListItem
import chat.state.ChatAction
import chat.items.NextActionsItem
import chat.state.ChatEvent
import chat.state.ChatUiState
import chat.items.FlashcardsItem
import chat.state.UiState
import com.pelnenix.feature.chat.impl.R
import kotlinx.coroutines.flow.Flow

interface ChatStateManager {
    fun getEvents(): kotlinx.coroutines.flow.SharedFlow<ChatAction>
    fun getEffects(): kotlinx.coroutines.flow.StateFlow<ChatUiState>
    fun handleAction(item: FlashcardsItem)
    suspend fun emitEvent(chatAction: ChatAction)
    fun updateMessage(message: ChatListItem)
    suspend fun checkPendingRenderActions()
    suspend fun onItemRendered(item: ChatListItem): Boolean
    fun filterMessages(excludedMessages: List<ChatListItem>, updateState: Boolean = true): List<ChatListItem>
    fun setLoaderVisible(visible: Boolean)
    /**
     * Every parameter has a default, so a bare call uses the generic something-went-wrong string
     * and leaves existing items in place, since replaceExisting is false.
     */
    suspend fun showError(
        event: ChatEvent? = null,
        errorItems: List<ChatListItem> = emptyList(),
        loadingItems: List<ChatListItem> = emptyList(),
        additional: String? = null,
        errorRes: Int = R.string.cht_something_went_wrong,
        replaceExisting: Boolean = false
    )

    fun getUiState(): kotlinx.coroutines.flow.StateFlow<UiState>

    fun setInputEnabled(enabled: Boolean)

    suspend fun sendMessage(
        itemsToShow: List<ChatListItem> = emptyList(),
        dialogUiState: ChatUiState? = null,
        item: ChatListItem? = null
    )
    fun reset()
    fun getState(): kotlinx.coroutines.flow.Flow<Boolean>
    /**
     * All parameters are optional: transform defaults to UiStateIdentity and streamingFlow to
     * FlowCaster, so callers name only what they change, as UpdateLoaderTimeout does with newItems
     * alone.
     */
    fun updateState(
        uiState: UiState? = null,
        newItems: List<ChatListItem> = emptyList(),
        streamingFlow: (Flow<ChatListItem>) -> Flow<ChatListItem> = FlowCaster,
        loadingState: LoaderState = LoaderState.Idle,
        nextActions: NextActionsItem? = null,
        showFloatingButton: Boolean = false,
        transform: (UiState) -> UiState = UiStateIdentity
    )
}
