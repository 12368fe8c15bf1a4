/*
 * Turns the repository's recent-activity stream into view states for a flashcard list, with a
 * search query and two filters. A single shared stream maps each repository emission to a
 * ViewState and reports deck analytics. filteredActivities combines that stream with the query
 * into a StateFlow per filter and caches it. refreshRecentActivity sets a loading flag around the
 * repository refresh and reports failures as one-off action events.
 */
package com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.prep.api.data.model.UserActivityItem
import com.pelnenix.feature.prep.api.data.model.isUserDeck
import com.pelnenix.network.connection_status.NoNetworkException
import analytics.AnalyticsEvent
import analytics.AnalyticsHandler
import logging.Logger2 as Logger
import repository.RecentActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class MyFlashcardsViewModel @Inject constructor(
    private val repo: RecentActivityRepository,
    private val userService: UserService,
    private val analyticsHandler: AnalyticsHandler
) : ViewModel() {

    enum class ActivityFilter {
        RECENT,
        CREATED
    }

    /**
     * Resolved while the view model is built, because the countFlow initializer reads it.
     */
    private val userId: String by lazy { userService.getUserId() }

    /**
     * Null means no search is active, so every item passes the filter.
     */
    private val query = MutableStateFlow<String?>(null)

    /**
     * Eager sharing with replay 1 starts collection at construction and hands late collectors the
     * latest state.
     */
    private val results =
        repo.observeRecentActivity(false)
            .map { result -> result.toViewState() }
            .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    // Number of the user's created items, null when there is no content
    val countFlow = results.stateFlowFullyCreated(userId)
        .filterNot { it is ViewState.Loading }
        .map {
            // Loading states are dropped above, so the count keeps its last value; any state other
            // than Content gives null.
            when (it) {
                is ViewState.Content -> it.items.count()
                else -> null
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True only while a refresh coroutine runs; the finally block always resets it.
     */
    private val loadingState = MutableStateFlow(value = false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val actionChannel = MutableSharedFlow<ActionEvent>()
    val actionsFlow: SharedFlow<ActionEvent> = actionChannel.asSharedFlow()

    private fun combineViewState(resultsFlow: Flow<ViewState>): StateFlow<ViewState> =
        combine(
            flow = resultsFlow,
            flow2 = query
        ) { state, query ->
            when (state) {
                is ViewState.Content -> {
                    // Matching is a case-insensitive substring test on the title, so the query
                    // "bio" keeps "Biology 101".
                    val filtered = state.items.filterActivities(query = query)
                    // Content whose items all fail the query becomes NoResults; states other than
                    // Content pass through unchanged.
                    if (filtered.isEmpty()) ViewState.NoResults else ViewState.Content(items = filtered)
                }
                else -> state
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ViewState.Loading)

    /**
     * An empty query matches every title, since every string contains the empty string.
     */
    private fun List<UserActivityItem>.filterActivities(query: String?): List<UserActivityItem> =
        if (query != null) filter { it.metadata.title.contains(query, ignoreCase = true) } else this

    private fun List<UserActivityItem>?.toViewState(): ViewState {
        // results is shared, so this runs once per repository emission, however many
        // collectors there are.
        reportDeckStats()

        // Both a null list and an empty list become Empty.
        return if (isNullOrEmpty()) ViewState.Empty else ViewState.Content(this)
    }

    private fun List<UserActivityItem>?.reportDeckStats() {
        // Counts the items that isUserDeck accepts for the current user. A null list reports a
        // size of 0 and a count of 0.
        val createdDecksCount = this?.count {
            it.metadata.isUserDeck(itemUserId = userService.getUserId())
        } ?: 0

        analyticsHandler.track(AnalyticsEvent.DeckStats(this?.size ?: 0, createdDecksCount))
    }

    /**
     * Reusing one StateFlow per filter stops repeated calls from starting another eager
     * collection.
     */
    private val filteredStates = mutableMapOf<ActivityFilter, StateFlow<ViewState>>()

    fun filteredActivities(
        filter: ActivityFilter
    ): Flow<ViewState> =
        filteredStates.getOrPut(filter) {
            when (filter) {
                ActivityFilter.RECENT -> {
                    combineViewState(resultsFlow = results)
                }

                ActivityFilter.CREATED -> {
                    combineViewState(resultsFlow = results.stateFlowFullyCreated(userId))
                }
            }
        }

    fun refreshRecentActivity() {
        viewModelScope.launch {
            loadingState.value = true
            logLoadStart()

            kotlinx.coroutines.delay(300)
            try {
                try {
                    repo.refresh()
                    logLoadSuccess()
                } catch (ex: Exception) {
                    // NoNetworkException maps to NetworkError; any other exception maps to
                    // GenericError.
                    val error = if (ex is NoNetworkException) {
                        ActionEvent.NetworkError
                    } else {
                        ActionEvent.GenericError
                    }

                    actionChannel.emit(error)
                    Logger.tag("my_flashcards").error(ex, "loadRecentActivity failed: error [${ex.message}]")

                    logLoadFailure()
                }
            } finally {
                // Runs even if emitting, logging or the refresh throws, so the flag cannot stay
                // stuck at true.
                loadingState.value = false
            }
        }
    }

    /**
     * Because query is a StateFlow, emitting a value equal to the current one triggers no
     * recomputation.
     */
    fun updateQuery(query: String?) {
        viewModelScope.launch {
            this@MyFlashcardsViewModel.query.emit(query)
        }
    }

    fun logLoadStart() {
        analyticsHandler.track(AnalyticsEvent.LoadStart)
    }

    fun logLoadSuccess() {
        analyticsHandler.track(AnalyticsEvent.LoadSuccess)
    }

    fun logLoadFailure() {
        analyticsHandler.track(AnalyticsEvent.LoadFailure)
    }
}
