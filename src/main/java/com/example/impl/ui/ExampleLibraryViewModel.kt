/*
 * Holds an example library screen's state and turns user actions into one-shot events. screenState
 * switches between the main list and one subject. tabsState holds the tabs, the selected index and
 * subscriber status, and is rebuilt from LibraryManager whenever subscription is read again. Item
 * clicks send analytics, then emit OpenItem or OpenPaywall on backEvents depending on subscription
 * and badge. A true value from ShowMoreClickObserver resets the screen to Main and reloads the
 * tabs.
 */
package com.example.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.LibraryAnalytics

import com.pelnenix.uicomponents.views.BadgeType

import content.LibraryItem

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import library.LibraryManager

import librarytabs.LibraryTabsState

import paywall.PaywallConfig

import showmore.ShowMoreClickObserver

import subscription.SubscriptionManager

class ExampleLibraryViewModel @Inject constructor(
    private val paywallConfig: PaywallConfig,
    private val subscriptionManager: SubscriptionManager,
    private val libraryManager: LibraryManager,
    private val libraryAnalytics: LibraryAnalytics,
    private val showMoreClickObserver: ShowMoreClickObserver
) : ViewModel() {

    // Item whose opening was interrupted by the paywall
    private var pendingItem: LibraryItem? = null
    private var hasPendingItem: Boolean = false

    /**
     * With no replay or buffer, emit suspends until each current collector takes the event, and an
     * event emitted while nothing collects is lost.
     */
    private val backEvents = MutableSharedFlow<LibraryEvent>()
    val backEventsFlow = backEvents.asSharedFlow()

    private val screenState = MutableStateFlow<LibraryScreenState>(LibraryScreenState.Main)
    val screenStateFlow = screenState.asStateFlow()

    /**
     * Set at construction; a subscribe reported by showMoreClicks renews tabs and isSubscriber
     * and selects the first tab.
     */
    private val tabsState = MutableStateFlow(
        LibraryTabsState(
            isSubscriber = subscriptionManager.isSubscribed(),
            tabs = libraryManager.getTabs(subscriptionManager.isSubscribed()),
            selectedTabIndex = 0
        )
    )
    val tabsFlow = tabsState.asStateFlow()

    init {
        viewModelScope.launch {
            screenState.collect { state -> println("ExampleLibraryViewModel: Screen State changed to: $state") }
        }

        viewModelScope.launch {
            // Only true values act; a false value leaves state unchanged, so only loadLibrary
            // picks up a lapsed subscription.
            showMoreClickObserver.showMoreClicks.collectLatest { isSubscribed ->
                if (isSubscribed) {
                    // Return to the main screen and select the first tab
                    screenState.update { LibraryScreenState.Main }
                    // Unlike loadLibrary, this path also resets selectedTabIndex to 0.
                    tabsState.update {
                        it.copy(
                            isSubscriber = isSubscribed,
                            tabs = libraryManager.getTabs(isSubscribed),
                            selectedTabIndex = 0
                        )
                    }
                }
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException when selectedTabIndex is outside tabs, for example index 3
     * on a three-tab list.
     */
    fun selectedTabName(): String {
        return tabsState.value.tabs[tabsState.value.selectedTabIndex].key
    }

    /**
     * From a Subject, back only returns to Main; a second press on Main emits NavigateBack to
     * leave the screen.
     */
    fun handleBackClicked() {
        when (screenState.value) {
            LibraryScreenState.Main -> viewModelScope.launch { backEvents.emit(LibraryEvent.NavigateBack) }
            is LibraryScreenState.Subject -> screenState.update { LibraryScreenState.Main }
        }
    }

    fun handleItemClicked(item: LibraryItem) {
        val state = screenState.replayCache.first()
        val referringPage = if (state is LibraryScreenState.Subject) "subject example library" else "example library"
        val subjectParam = (state as? LibraryScreenState.Subject)?.name
        // The badge value goes to analytics as the promo id only for non-subscribers.
        val limitedPromoId = if (!subscriptionManager.isSubscribed()) item.badge.value else null
        val tabName = selectedTabName()
        // Sent for every click before the open decision, so it fires even when the paywall
        // follows.
        libraryAnalytics.sendExampleLibrarySelectedAnalytics(
            referringPage,
            subjectParam,
            item.position,
            tabName,
            limitedPromoId,
            item.subject,
            item.uuid
        )
        viewModelScope.launch {
            val isSubscribed = subscriptionManager.isSubscribed();
            // Subscribers open any item unlocked, and the badge is checked only otherwise. For
            // example, a non-subscriber tapping an UNLOCK_WITH_SUBSCRIPTION item on
            // Subject("Math") gets OpenPaywall with source "subject example library content card",
            // while other badges open with false.
            when {
                isSubscribed -> backEvents.emit(LibraryEvent.OpenItem(item, true))
                item.badge == BadgeType.UNLOCK_WITH_SUBSCRIPTION -> {
                    val pageForPaywall =
                        if (screenState.replayCache.first() is LibraryScreenState.Subject) "subject example library content card" else "example library content card"
                    pendingItem = item
                    hasPendingItem = true
                    val action = LibraryEvent.OpenPaywall(paywallConfig.paywallSku, pageForPaywall)
                    backEvents.emit(action)
                }

                else -> backEvents.emit(LibraryEvent.OpenItem(item, false))
            }
        }
    }

    val viewState = tabsFlow
    /**
     * Collects eagerly from construction and is seeded with the current isSubscriber, so it has a
     * value at once.
     */
    val isSubscribed = tabsState.map { it.isSubscriber }.stateIn(viewModelScope, SharingStarted.Eagerly, tabsState.value.isSubscriber)
    /**
     * Each collector subscribes to backEvents separately and sees only the paywall requests
     * emitted while it collects, whether from item clicks or onSubscribeClicked.
     */
    val paywallRequests = backEventsFlow.filterIsInstance<LibraryEvent.OpenPaywall>().map { it.source }

    /** Reads the library again, for the subscription as it stands now. */
    fun loadLibrary() {
        val subscribed = subscriptionManager.isSubscribed()
        tabsState.update { it.copy(isSubscriber = subscribed, tabs = libraryManager.getTabs(subscribed)) }
    }

    fun onBackClicked() = handleBackClicked()

    fun onItemClicked(item: LibraryItem) = handleItemClicked(item)

    /**
     * Stored without a range check; selectedTabName indexes tabs with it directly.
     */
    fun onTabChanged(index: Int) = tabsState.update { it.copy(selectedTabIndex = index) }

    fun onSeeMoreQuestionsClicked(subject: String) = screenState.update { LibraryScreenState.Subject(subject) }

    fun onSubscribeClicked(source: String) {
        viewModelScope.launch { backEvents.emit(LibraryEvent.OpenPaywall(paywallConfig.paywallSku, source)) }
    }
}
