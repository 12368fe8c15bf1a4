/*
 * Hosts the flashcards search tab by watching the view model's search state, showing an
 * empty-state layout while loading and a paged results list on success. Taps are routed to
 * analytics and to view-model actions. Each successful state gets a freshly built paging adapter
 * before its data is submitted. The empty-pane button and the no-results row both create decks
 * through trackCreateFlashcards, which records the region each tap came from.
 */
package flashcards.search

import searchui.SearchTabActions
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchState
import app.search.analytics.ActionRegion
import app.search.analytics.ActionType
import app.search.analytics.SearchEvent
import app.search.analytics.SearchEventListener
import app.search.loadstate.PagingAdapter
import auth.events.AuthEvent
import auth.events.Listener
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.big_egg.tabs.flashcards.FlashcardsSearchViewModel
import com.pelnenix.common.viewBinding
import com.pelnenix.utils.launchRepeatOn
import dagger.hilt.android.AndroidEntryPoint
import extensions.attachRecentSearches
import extensions.observePagingResults
import kotlinx.coroutines.flow.collectLatest
import databinding.FlashcardsSearchBinding
import javax.inject.Inject
import models.PageType
import search.result.FlashcardsResult

@AndroidEntryPoint
class FlashcardsSearchFragment : Hilt_FlashcardsSearchFragment(R.layout.src_fragment_search_flashcards) {

    @Inject
    internal lateinit var analyticsHandler: SearchEventListener

    @Inject
    internal lateinit var authAnalytics: Listener

    private val viewModel: FlashcardsSearchViewModel by viewModels()
    private val binding: FlashcardsSearchBinding by viewBinding(FlashcardsSearchBinding::bind)
    /**
     * This is assigned only in setupPagingAdapter, which runs before state collection starts and
     * again before each submitData.
     */
    private lateinit var pagingAdapter: PagingAdapter<FlashcardsResult, FlashCardViewHolder>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.flashcardsEmptyCreateFlashcards.setOnClickListener { trackCreateFlashcards(ActionRegion.EMPTY_PANE) }
        attachRecentSearches(binding.flashcardsRecentSearchContainer.id)
        binding.flashcardsResultsRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        setupPagingAdapter()
        launchRepeatOn(Lifecycle.State.STARTED) {
            viewModel.searchState.collectLatest {
                // Any state other than Loading or Success hides both views and detaches the
                // adapter. collectLatest abandons handling of an older state once a newer one
                // arrives.
                binding.flashcardsEmptyStateLayout.isVisible = it is SearchState.Loading
                binding.flashcardsResultsRV.isVisible = it is SearchState.Success
                if (it is SearchState.Success) {
                    setupPagingAdapter()
                    pagingAdapter.submitData(it.data)
                } else binding.flashcardsResultsRV.adapter = null
            }
        }
        observePagingResults { binding.flashcardsResultsRV }
    }

    /**
     * Logs the create tap with the button's title and adds an auth open-action event when the user
     * is not logged in. It then issues CreateDeck regardless of login state.
     */
    private fun trackCreateFlashcards(region: ActionRegion) {
        analyticsHandler.onEventForTab(
            event = SearchEvent.ActionsTapEvent(
                actionType = ActionType.CREATE_FLASHCARDS,
                actionRegion = region,
                text = binding.flashcardsEmptyCreateFlashcards.title?.toString(),
            ),
            tab = BESearchTab.FLASHCARDS
        )
        if (!viewModel.userService.isLoggedIn) {
            authAnalytics.onEvent(
                AuthEvent.OpenAction.OpenActionView(
                    viewName = analyticsHandler.viewName,
                    detail = PageType.SEARCH.toString(),
                    enabled = true,
                )
            )
        }
        viewModel.onAction(FlashcardsAction.CreateDeck(this))
    }

    private fun setupPagingAdapter() {
        // Detaching first means the list holds no adapter while the replacement is being built.
        binding.flashcardsResultsRV.adapter = null
        // The card factory ignores the view-type argument. A card tap logs a result-tap event
        // before asking the view model to open that deck.
        pagingAdapter = PagingAdapter(
            { parent, _ ->
                FlashCardViewHolder(parent) {
                    analyticsHandler.onEventForTab(SearchEvent.ResultTapEvent(it), BESearchTab.FLASHCARDS)
                    viewModel.onAction(FlashcardsAction.OpenDeck(it, this@FlashcardsSearchFragment))
                }
            },
            { parent ->
                NoResultsViewHolder(parent) { trackCreateFlashcards(ActionRegion.NO_RESULTS) }
            },
            SearchTabActions(analyticsHandler, BESearchTab.FLASHCARDS)
        )
        // The list is given the adapter's concatAdapter rather than the paging adapter itself.
        binding.flashcardsResultsRV.adapter = pagingAdapter.concatAdapter
    }

}
