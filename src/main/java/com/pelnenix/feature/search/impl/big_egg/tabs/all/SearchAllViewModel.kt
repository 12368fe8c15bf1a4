/*
 * Drives the All search tab. A search state handler runs each query through searchAll and joins
 * the result with the viewed-search list. The handler's state is then mapped to the SearchAllState
 * flow that the screen collects. onEvent handles taps: a retry is passed to the handler, and a
 * result tap records flashcards as viewed before navigating. Posting a question opens the
 * PaqWrapperActivity route. Because of the combine, every emission of the viewed list re-emits the
 * current search result with updated marks.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.all

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.network.connection_status.ConnectionData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger2
import app.search.routing.Navigator
import app.search.routing.navigateToItem
import app.search.all.SearchAllRepo
import app.search.SearchState
import search.result.FlashcardsResult
import search.state2.SearchPagingFactory
import search.state2.SearchStateHandler
import app.search.viewed.ViewedSearchRepo
import javax.inject.Inject
import app.di2.activityRouter
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.api.models.PaQParams

@HiltViewModel
class SearchAllViewModel @Inject constructor(
    searchStateHandlerFactory: SearchPagingFactory,
    private val navigator: Navigator,
    internal val repository: SearchAllRepo,
    private val viewedSearchRepo: ViewedSearchRepo,
    internal val connectionData: ConnectionData,
) : ViewModel() {

    /**
     * queryToResults returns a cold flow for each query. It does nothing until collected, and each
     * emission is one SearchAllResult.
     */
    private val stateHandler: SearchStateHandler<SearchAllResult> = SearchStateHandler(
        queryToResults = { query ->
            Logger2.d("[$this] executeSearch request query: [$query]")
            flow {
                // combine emits nothing until getViewedSearches has emitted once. After that it
                // re-emits the search result, with its flashcards marked viewed, each time the
                // viewed list changes.
                searchAll(this@SearchAllViewModel, query)
            }.combine(viewedSearchRepo.getViewedSearches()) { result, viewedIds ->
                combineWithViewedData(result, viewedIds)
            }
        },
        scope = viewModelScope,
        searchEngine = searchStateHandlerFactory.searchEngine,
        tab = BESearchTab.ALL
    )

    /**
     * The flow starts eagerly with Idle as its initial value, so state.value is readable at once.
     * The mapping below reads state.value itself to decide what a Data result shows.
     */
    val state: StateFlow<SearchAllState> = stateHandler.searchState.mapNotNull {
        when (it) {
            is SearchState.Idle -> SearchAllState.Idle
            is SearchState.Loading -> SearchAllState.Loading
            is SearchState.Success -> when (val result: SearchAllResult = it.data) {
                is SearchAllResult.Error -> SearchAllState.Error(result.e, result.query)
                // An Empty result is shown as Loading, not as the Empty state. Only a Data result
                // with no items produces Empty.
                SearchAllResult.Empty -> SearchAllState.Loading

                is SearchAllResult.Data -> {
                    // Results arriving while the screen is idle keep the current state
                    if (state.value != SearchAllState.Idle) {
                        // For example, while the state is Loading, a Data result with zero items
                        // becomes Empty. With three items, it becomes Data carrying those three.
                        if (result.items.isEmpty()) {
                            SearchAllState.Empty
                        } else {
                            SearchAllState.Data(result.items)
                        }
                    } else {
                        // Returning the unchanged value emits nothing, because a StateFlow does
                        // not re-deliver a value equal to its current one.
                        state.value
                    }
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SearchAllState.Idle)


    fun onEvent(event: SearchAllEvent) {
        when (event) {
            is SearchAllEvent.PostQuestionClicked -> {
                activityRouter(event.fragment.activity).navigateTo(QnaRoute.PaqWrapperActivity(PaQParams(analyticsSource = "search")))
            }

            SearchAllEvent.EditSearchQueryClicked -> {
                // Nothing to handle for this event
            }

            SearchAllEvent.RetryClicked -> {
                // The retry is launched in viewModelScope, so a pending retry is cancelled when
                // the view model is cleared.
                viewModelScope.launch {
                    stateHandler.retry()
                }

            }

            is SearchAllEvent.ResultItemClicked -> {
                val item = event.item
                // Only flashcard results are recorded as viewed. If the viewed list emits again,
                // the combine in the handler re-marks the current results.
                if (item is FlashcardsResult) {
                    viewedSearchRepo.markAsViewed(item.id)
                }
                navigator.navigateToItem(
                    item = item,
                    fragment = event.fragment,
                    source = "federated search"
                )
            }
        }
    }

}
