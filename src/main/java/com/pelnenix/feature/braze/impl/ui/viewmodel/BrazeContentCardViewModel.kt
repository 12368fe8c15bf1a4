/*
 * Exposes content card state to the UI and forwards authorization and card clicks to the Braze
 * manager. Authorization reaches the manager in two ways: a listener registered in init and
 * removed in onCleared, and a one-off check of the current auth state. State starts as loading,
 * becomes empty after the initial load, and goes back to loading on refresh.
 */
package com.pelnenix.feature.braze.impl.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthStateNotifier
import braze.BrazeManager
import braze.ContentCard
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import rio.RioCardClickEvent
import rio.RioHandler

@HiltViewModel
class BrazeContentCardViewModel @Inject constructor(
    private val authStateNotifier: AuthStateNotifier,
    private val brazeManager: BrazeManager,
    private val rioHandler: RioHandler
) : ViewModel() {

    /**
     * Private and mutable so only this class changes it; the UI sees the read-only state view.
     */
    private val mutableState = MutableStateFlow<ContentCardState>(ContentCardState.ContentCardLoading)
    val state: StateFlow<ContentCardState> = mutableState

    /**
     * Kept in a field so the same instance can be removed in onCleared; unauthorized events are
     * ignored.
     */
    private val authListener = object : AuthStateNotifier.Listener {
        override fun onAuthorized() {
            brazeManager.onUserAuthorized()
        }

        override fun onUnauthorized() = Unit
    }

    init {
        authStateNotifier.addListener(authListener)

        // Handling cases where viewModel is initialized only after authentication
        if (authStateNotifier.authState().value == AuthStateNotifier.AuthState.Authorized) {
            brazeManager.onUserAuthorized()
        }

        // Launched on viewModelScope, so the load is cancelled if the view model is cleared first.
        viewModelScope.launch {
            initialLoad()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            refreshCards()
        }
    }

    private fun initialLoad() {
        mutableState.value = ContentCardState.ContentCardsEmpty
    }

    private fun refreshCards() {
        mutableState.value = ContentCardState.ContentCardLoading
    }

    /**
     * Rio cards are tracked through the Rio handler's tracker with the card's Rio event data;
     * every other card passes its id and url to the Braze manager.
     */
    fun handleCardClick(card: ContentCard) {
        if (card.isRioCard) {
            val event = RioCardClickEvent(rioHandler, card.rioEventData)
            rioHandler.tracker.trackEvent(event)
        } else {
            brazeManager.onContentCardClicked(card.id, card.url)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the same listener object added in init, so the notifier stops calling into a
        // cleared view model.
        authStateNotifier.removeListener(authListener)
    }
}
