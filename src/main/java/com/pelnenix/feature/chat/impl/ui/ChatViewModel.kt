/*
 * Runs the chat screen with one chat use case chosen at construction, exposing its flows together
 * with the state manager's. Events reach the use case's dispatch; ChatIntent2 events go by way of
 * a channel, read by a loop started in init, which spaces them out. The variant check runs once,
 * so the choice holds for this instance's lifetime.
 */
package com.pelnenix.feature.chat.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.core.ChatScreenState
import app.chat.ui.ChatLinkFactory
import app.chat.uistate.ChatStateManager
import app.chat.usecase.ChatActions
import app.chat.usecase.ChatUseCase
import app.chat.usecase.UaeChatUseCase
import chat.state.ChatEvent
import chat.state.ChatIntent2
import chat.state.UiState
import com.pelnenix.feature.chat.api.models.ChatParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation3.Router
import javax.inject.Inject
import javax.inject.Provider

internal class ChatViewModel @Inject constructor(
    uaeUseCase: Provider<UaeChatUseCase>,
    mtcUseCase: Provider<ChatUseCase>,
    private val params: ChatParams,
    val deepLinkProvider: ChatLinkFactory,
    private val chatStateManager: ChatStateManager,
    chatFeaturePreferences: ChatScreenState,
) : ViewModel() {
    /**
     * Only the chosen Provider is resolved, so the other use case is never constructed.
     */
    private val chatUseCase: ChatActions =
        if (chatFeaturePreferences.isMtcVariant()) {
            mtcUseCase.get()
        } else {
            uaeUseCase.get()
        }
    val state: StateFlow<UiState> = chatStateManager.getUiState()
    val uiState = chatUseCase.resultsFlow
    val actions = chatUseCase.events
    val sideEffects = chatUseCase.errorsFlow
    val messages = chatUseCase.state
    val isStreaming: Flow<Boolean> = chatStateManager.getState()
    val events = chatUseCase.loadingFlow
    private val eventChannel = Channel<ChatEvent>() // Events queued here are dispatched one at a time, 800 ms apart

    init {
        viewModelScope.launch {
            for (event in eventChannel) {
                // Each dispatch runs in its own child coroutine, so a slow dispatch does not
                // stretch the 800 ms spacing, and dispatches may overlap.
                viewModelScope.launch { chatUseCase.dispatch(event) }
                delay(800)
            }
        }
    }

    /** The use case navigates (subject selection, full-screen images, ...) through this router. */
    fun attachTracker(router: Router) = chatUseCase.attachTracker(router)

    /**
     * ChatIntent2 events take the paced channel; every other event is dispatched at once in its
     * own coroutine.
     */
    fun obtainEvent(event: ChatEvent) {
        viewModelScope.launch {
            if (event is ChatIntent2) {
                eventChannel.trySend(event)
            } else {
                chatUseCase.dispatch(event)
            }
        }
    }
}
