/*
 * Holds the chat screen's item list and its side channels, and rebuilds the list whenever
 * messages, loaders, errors or next actions change. Writers go through updateState, which merges
 * new items into the current list, handles the loader and new-messages marker, and publishes the
 * result to a mutable state flow; the UI reads it through a mapped, eagerly shared flow. One-off
 * actions such as scrolls and connection errors go out on a shared flow, while dialog state has
 * its own state flow. Follow-up work waits in PendingItemsGate objects until onItemRendered
 * reports that their items were drawn.
 */
package app.chat.uistate

import android.content.Context
import app.chat.conversation.ConversationItemUpdater
import app.chat.ui.ChatListItem
import app.chat.usecase.PendingItemsGate
import chat.analytics.ChatAnalyticsTracker
import chat.items.ErrorItem
import chat.items.FlashcardsItem
import chat.items.LoaderItem
import chat.items.NewMessagesItem
import chat.items.NextActionsItem
import chat.state.ChatAction
import chat.state.ChatEvent
import chat.state.ChatUiState
import chat.state.UiState
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import com.pelnenix.network.connection_status.ConnectionData
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import java.util.UUID
import javax.inject.Inject
import search.di.ViewModelScope
import timber.log.Timber

class ChatStateManagerImpl @Inject constructor(
    private val connectionData: ConnectionData,
    internal val useCaseScope: ViewModelScope,
    internal val chatConfig: ChatFeatureConfig,
    internal val chatAnalyticsHandler: ChatAnalyticsTracker,
    internal val context: Context,
) : ChatStateManager {
    internal var pendingJob: Job? = null
    private val stateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    /**
     * Eager sharing starts collecting at construction, so the mapped state stays current even
     * before anything subscribes.
     */
    private val uiStateFlow: StateFlow<UiState> = MappedUiStateFlow(stateFlow).stateIn(
        useCaseScope,
        SharingStarted.Eagerly,
        UiState()
    )
    private val errorState: MutableStateFlow<ChatUiState> = MutableStateFlow(ChatUiState())
    private val errorStateFlow: StateFlow<ChatUiState> = errorState.asStateFlow()
    /**
     * Built with no replay or buffer, so emit suspends until current subscribers receive the
     * action, and an action sent with no subscriber is dropped.
     */
    private val actionChannel = MutableSharedFlow<ChatAction>()
    private val actionFlow = actionChannel.asSharedFlow()
    private val busyState = MutableStateFlow(false)

    /**
     * Submitting is allowed only when no loader is shown, the state needs no selection, and the
     * internet is connected. Any one of the three turning false disables it.
     */
    private val submitEnabledFlow = combine(
        combine(
            busyState,
            uiStateFlow
        ) { busy, state ->
            !busy && !state.needsSelection()
        },
        connectionData.internetConnected,
        ) { a, b ->
            a && b
    }

    /**
     * Set through setInputEnabled. In updateState, true removes the items matched by the
     * custom-message predicate, and false turns on the new-messages marker logic.
     */
    private val streamingEnabled = MutableStateFlow(true)

    /**
     * Gates still waiting for their items to render. onItemRendered checks them and drops those
     * that are finished.
     */
    private val renderCompleteActions = mutableListOf<PendingItemsGate>()

    /**
     * Every item reported as rendered. It is never cleared here, so a later gate subtracts these
     * keys right away in sendMessage.
     */
    private val pendingItems = mutableSetOf<ChatListItem>()

    override fun getEvents(): SharedFlow<ChatAction> = actionFlow

    override fun getEffects(): StateFlow<ChatUiState> = errorStateFlow

    override fun handleAction(item: FlashcardsItem) {
        // The updater gets a mutable copy of the new items while it walks the existing list, and
        // whatever is left in that copy is appended afterwards.
        stateFlow.update { prevState ->
            val list = prevState.items.toMutableList()
            val newItems = listOf<ChatListItem>(item).toMutableList()
            list.replaceAll(ConversationItemUpdater(newItems))
            list.addAll(newItems)
            prevState.copyWithItems(list)
        }
    }

    override suspend fun emitEvent(chatAction: ChatAction) {
        actionChannel.emit(chatAction)
    }

    override fun updateMessage(item: ChatListItem) {
        stateFlow.update { prevState ->
            prevState.copyWithItems(prevState.items.map { if (it.isSameItem(item)) item else it })
        }
    }

    override suspend fun checkPendingRenderActions() {
        actionChannel.emit(ChatAction.ScrollToBottom)
    }
    /**
     * Returns true only the first time a given item is reported, because the set add fails for
     * duplicates.
     */
    override suspend fun onItemRendered(item: ChatListItem): Boolean {
        val isFirstRender = pendingItems.add(item)
        synchronized(this) {
            val itemsKeys = pendingItems.asSequence().map { it.key }.toList()
            renderCompleteActions.forEach { actionGate ->
                useCaseScope.launch { CheckPendingRenderActions(actionGate, itemsKeys)() }
            }
            // Gates are checked by coroutines launched just above, and this line removes those
            // that the predicate reports as finished.
            renderCompleteActions.removeIf(FinishedCheckPredicate(IsFinishedFunction))
        }
        return isFirstRender
    }
    
    override fun filterMessages(
        excludedMessages: List<ChatListItem>,
        updateState: Boolean
    ): List<ChatListItem> {
        val remainingMessages = stateFlow.value.items.asSequence().filterNot { item ->
            excludedMessages.any { item.isSameItem(it) }
        }.toList()

        if (updateState) {
            // Going through updateState means its loader and marker handling also runs. The
            // transform then sets the filtered list as the items.
            updateState { it.copyWithItems(remainingMessages) }
        }

        return remainingMessages
    }

    override fun setLoaderVisible(visible: Boolean) {
        busyState.value = visible
    }


    override suspend fun showError(
        event: ChatEvent?,
        errorItems: List<ChatListItem>,
        loadingItems: List<ChatListItem>,
        additional: String?,
        errorRes: Int,
        replaceExisting: Boolean
    ) {
        val errorItem: List<ChatListItem>
        // When online, and unless replaceExisting is set, the error appears as an inline item.
        // Otherwise there is no inline item; a connection error action is emitted instead, with a
        // retry only when an event was given.
        if (connectionData.isInternetConnected && !replaceExisting) {
            val error = ErrorItem(
                tryAgainEvent = event,
                itemsToRemove = errorItems,
                title = errorRes,
                errorDescription = additional
            )
            errorItem = listOf(error)
        } else {
            val retryAction = event?.let {
                ChatEvent.TryAgain(
                    errorItem = ErrorItem(
                        tryAgainEvent = it,
                        itemsToRemove = errorItems,
                        errorDescription = additional
                    )
                )
            }
            errorItem = emptyList()
            emitEvent(ChatAction.ShowInternetError(retryAction))
        }
        // Loading items and any earlier error items are removed, so at most one error item remains
        // after the update.
        val remainingMessages = (stateFlow.value.items - loadingItems.toSet())
            .filterNot { it is ErrorItem }
        updateState(UiState(remainingMessages), errorItem)
        // With a null item, the gate schedules no scroll.
        sendMessage(item = errorItem.lastOrNull())
    }

    override fun getUiState(): StateFlow<UiState> {
        return uiStateFlow
    }

    override fun setInputEnabled(enabled: Boolean) {
        streamingEnabled.value = enabled
    }

    override suspend fun sendMessage(
        itemsToShow: List<ChatListItem>,
        dialogUiState: ChatUiState?,
        item: ChatListItem?,
    ) {
        val itemKeys = itemsToShow.map { it.key }.toMutableSet()
        if (item != null) {
            itemKeys.add(item.key)
        }
        // Example: itemsToShow A and B with item C gives keys {A,B,C}. If A was already rendered,
        // the line below removes it, so the gate waits only for B and C.
        val postUpdateAction =
            PendingItemsGate(itemKeys) {
                item?.let {
                    // Each step waits 400 ms, so when both are set the dialog state changes about
                    // 800 ms after the gate opens.
                    delay(400L)
                    emitEvent(ChatAction.ScrollToItem(it))
                }
                dialogUiState?.let {
                    delay(400L)
                    errorState.value = it
                }
            }
        renderCompleteActions.add(postUpdateAction)
        postUpdateAction.removeItems(pendingItems.map { it.key })
    }

    override fun reset() {
        errorState.value = ChatUiState()
    }

    override fun getState(): Flow<Boolean> = submitEnabledFlow

    override fun updateState(
        uiState: UiState?,
        newItems: List<ChatListItem>,
        streamingFlow: (Flow<ChatListItem>) -> Flow<ChatListItem>,
        loadingState: LoaderState,
        nextActions: NextActionsItem?,
        showFloatingButton: Boolean,
        transform: (UiState) -> UiState
    ) {
        val state = uiState ?: stateFlow.value
        var newLoadingItem: LoaderItem? = null
        val messageList = state.items.toMutableList()
        val newMessageList = newItems.toMutableList()
        // A new next-actions item replaces the previous one: existing NextActionsItem entries are
        // removed and the new one is appended.
        nextActions?.let {
            messageList.removeIf(LoadingItemFilter())
            newMessageList.add(it)
        }
        if (streamingEnabled.value || showFloatingButton) {
            messageList.removeIf(InstanceCheckPredicate(IsCustomMessageFunction))
        } else {
            // Mark dismissible items newer than the last shown one with a "new messages" item
            val prevMaxId = messageList.lastOrNull()?.id ?: 0L
            val newItem = newMessageList.find { it.id > prevMaxId && it.isDismissible }
            if (newItem != null) {
                val uid = newItem.id - 1
                val dismissItems = newMessageList.filter { it.isDismissible }.map { it.key }.toSet()
                val existingItem =
                    messageList.find { it is NewMessagesItem }
                newMessageList.add(
                    if (existingItem == null)
                        NewMessagesItem(
                            dismissItems,
                            uid,
                            UUID.randomUUID().toString()
                        )
                    else with(existingItem as NewMessagesItem) {
                        NewMessagesItem(newItemIds + dismissItems, timestamp, messageId)
                    })
            }
        }
        // Idle removes the items matched by the generic-message predicate. Any other state adds a
        // LoaderItem only when the list has none yet.
        if (loadingState == LoaderState.Idle) {
            messageList.removeIf(GenericMessagePredicate(IsGenericMessageFunction))
        } else if (messageList.none { it is LoaderItem }) {
            newLoadingItem = LoaderItem(loadingState = loadingState)
            newMessageList.add(newLoadingItem)
        }
        // Launched on every call, whatever the loading state.
        useCaseScope.launch { UpdateLoaderTimeout(loadingState, this@ChatStateManagerImpl)() }
        val updatedItems = newMessageList.toMutableList()
        messageList.replaceAll(ConversationItemUpdater(updatedItems))
        messageList.addAll(updatedItems)
        // The lambda ignores prevState and builds from the state captured at the start, so a
        // retried update still produces the same list.
        stateFlow.update { prevState ->
            val newReducer = transform(
                UiState(
                    messageList,
                    state.streamingFlow?.let(streamingFlow),
                    showFloatingButton,
                    loadingState is LoaderState.InitialLoading,
                )
            )
            // Timber's tag applies only to the next log call on this thread, which is why it comes
            // right before the debug line.
            Timber.tag("chat")
            Timber.d("updateState: $newReducer")
            return@update newReducer
        }
        // A freshly added loader is scrolled into view once it has been rendered.
        newLoadingItem?.let {
            useCaseScope.launch {
                sendMessage(
                    listOf(it),
                    item = it
                )
            }
        }
    }

    /**
     * Matches NextActionsItem entries and is used above to drop the old next-actions row.
     */
    private class LoadingItemFilter : (ChatListItem) -> Boolean {
        override fun invoke(it: ChatListItem) = it is NextActionsItem
    }
}
