package app.chat.uistate

import app.chat.ui.ChatListItem
import chat.state.ChatAction
import chat.items.NextActionsItem
import chat.state.ChatError
import chat.state.ChatEvent
import chat.state.ChatState
import chat.state.UiState
import com.pelnenix.feature.chat.impl.R
import kotlinx.coroutines.flow.Flow

interface ChatStateManager {
    fun getEvents(): kotlinx.coroutines.flow.SharedFlow<ChatEvent>
    fun getEffects(): kotlinx.coroutines.flow.StateFlow<ChatState>
    fun handleAction(action: ChatAction)
    suspend fun emitEvent(event: ChatEvent)
    fun updateMessage(message: ChatListItem)
    suspend fun checkPendingRenderActions()
    suspend fun onItemRendered(renderedItem: ChatListItem)
    fun filterMessages(messages: List<ChatListItem>, recording: Boolean): ArrayList<ChatListItem>
    fun setLoaderVisible(visible: Boolean)
    /**
     * Every argument is optional. errorRes falls back to the generic something-went-wrong string.
     */
    suspend fun showError(
        event: ChatError? = null,
        errorItems: List<ChatListItem> = emptyList(),
        loadingItems: List<ChatListItem> = emptyList(),
        additional: String? = null,
        errorRes: Int = R.string.cht_something_went_wrong,
        replaceExisting: Boolean = false
    )

    fun getUiState(): kotlinx.coroutines.flow.StateFlow<UiState>

    fun setInputEnabled(enabled: Boolean)

    /**
     * All arguments are optional, so a bare call passes an empty message list and no loader state.
     */
    suspend fun sendMessage(
        messages: List<ChatListItem> = emptyList(),
        loaderState: ChatState? = null,
        state: ChatListItem? = null
    )
    fun reset()
    fun getState(): kotlinx.coroutines.flow.Flow<*>
    /**
     * Every argument is optional. The default adapter and config, FlowCaster and UiStateIdentity,
     * return their input unchanged.
     */
    fun updateState(
        state: UiState? = null,
        items: List<ChatListItem> = emptyList(),
        adapter: (Flow<ChatListItem>) -> Flow<ChatListItem> = FlowCaster,
        header: LoaderState = LoaderState.Idle,
        loaderVisible: NextActionsItem? = null,
        footer: Boolean = false,
        config: (UiState) -> UiState = UiStateIdentity
    )
}
