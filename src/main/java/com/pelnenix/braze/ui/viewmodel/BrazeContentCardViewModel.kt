/*
 * A ViewModel that exposes content cards as a state flow, which starts as Empty. It refreshes
 * cards when the status is already Authorized at construction and on every later onAuthorized
 * callback. Each emission of the manager's card flow becomes Items. The auth listener is added in
 * init and removed in onCleared. Clicks send product announcements to the in-app message SDK and
 * record other cards as a custom attribute.
 */
package com.pelnenix.braze.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.announcements.ContentCard
import app.announcements.EngagementManager
import auth.AuthStatusSource
import app.inappmessage.InAppMessageClickEvent
import app.inappmessage.InAppMessageDependencies
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BrazeContentCardViewModel @Inject constructor(
    private val authStateNotifier: AuthStatusSource,
    val brazeManager: EngagementManager,
    private val rioHandler: InAppMessageDependencies
) : ViewModel() {

    val cardsFlow = MutableStateFlow<ContentCardsState>(ContentCardsState.Empty)
    /**
     * This returns the same mutable flow object, so callers can also write to it.
     */
    val cards get() = cardsFlow

    private val authListener = object : AuthStatusSource.AuthStatusListener {
        override fun onAuthorized() {
            brazeManager.refreshCards()
        }

        override fun onUnauthorized() { /* Ignored */
        }
    }

    init {
        authStateNotifier.addListener(authListener)

        // This covers a user who is already authorized when the ViewModel is created, which the
        // listener callback does not handle.
        if (authStateNotifier.status.value == AuthStatusSource.AuthStatus.Authorized) {
            brazeManager.refreshCards()
        }
        viewModelScope.launch {
            // The collector runs for the whole viewModelScope and overwrites the state on every
            // emission.
            brazeManager.getCardFlow().collectLatest { cards ->
                cardsFlow.value = ContentCardsState.Items(cards)
            }
        }
    }

    fun fetchContentCards() {
        viewModelScope.launch {
            brazeManager.refreshCards()
            // This snapshot and the collector in init both write cardsFlow, and whichever write
            // comes last determines the state.
            cardsFlow.value = ContentCardsState.Items(brazeManager.getContentCards())
        }
    }

    fun onCardClicked(contentCardItem: ContentCard) {
        if (contentCardItem.isProductAnnouncement) {
            rioHandler.rioSDK.addListener(InAppMessageClickEvent(rioHandler, contentCardItem.urlTitle))
        } else {
            // The card id is used as the attribute key and its dismissible flag as the value.
            brazeManager.setCustomAttribute(contentCardItem.id, contentCardItem.isDismissible)
        }
    }

    override fun onCleared() {
        super.onCleared()
        authStateNotifier.removeListener(authListener)
    }
}
