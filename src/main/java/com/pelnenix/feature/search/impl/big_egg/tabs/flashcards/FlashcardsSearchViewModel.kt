/*
 * Drives the flashcards search tab: it asks the shared paging factory for a FLASHCARDS search
 * handler, hands it combineWithViewedData as the result transform, and exposes the resulting
 * searchState. The view layer collects searchState and sends taps back through onAction, which
 * starts the deck or editor activity from the fragment carried by the action.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.flashcards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.search.api.BESearchTab
import app.search.remote.ContentType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import search.result.FlashcardsResult
import search.state2.SearchPagingFactory
import app.search.viewed.ViewedSearchRepo
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
import com.pelnenix.feature.prep.impl.feature.editor.EditorActivity
import flashcards.search.FlashcardsAction

internal class FlashcardsSearchViewModel @Inject constructor(
    searchStateHandlerFactory: SearchPagingFactory,
    internal val userService: UserService,
    private val viewedSearchRepo: ViewedSearchRepo,
) : ViewModel() {

    /**
     * Built once at construction and scoped to viewModelScope, so it stops when the view model is
     * cleared. Because of combine, no page comes out until getViewedSearches has produced a first
     * set, and each new set re-maps the latest page; for viewed ids {7}, results 7 and 8 come out
     * with isViewed true and false.
     */
    val searchState =
        searchStateHandlerFactory.createHandler(
            contentType = ContentType.FLASHCARDS,
            scope = viewModelScope,
            tab = BESearchTab.FLASHCARDS,
            resultClass = FlashcardsResult::class.java,
            transformResultFlow = ::combineWithViewedData
        ).searchState

    /** A tap on a result opens its deck; the create tap opens the editor on a new deck. */
    internal fun onAction(action: FlashcardsAction) = when (action) {
        is FlashcardsAction.OpenDeck -> action.fragment.startActivity(
            DeckActivity.createIntent(action.fragment.requireContext(), action.deck.id, PrepSourceLink.SEARCH_FLASHCARDS)
        )
        is FlashcardsAction.CreateDeck -> action.fragment.startActivity(EditorActivity.newIntent(action.fragment.requireContext(), null))
    }

    // Marks the results that the user has already viewed.
    private fun combineWithViewedData(
        results: Flow<PagingData<FlashcardsResult>>
    ): Flow<PagingData<FlashcardsResult>> =
        results.combine(viewedSearchRepo.getViewedSearches()) { pagingData, viewedIds ->
            pagingData.map { result -> result.copy(isViewed = result.id in viewedIds) }
        }
}
