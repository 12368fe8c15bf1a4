/*
 * Shows paged study search results for the SOLUTIONS tab and routes taps to StudySearchViewModel.
 * onViewCreated wires the empty state, the scroll listener, the post-question banner and the
 * adapter, then collects the view model's search state. Row taps come back through
 * ItemClickHandler and NoResultsHandler, which use this fragment's analyticsHandler, viewModel and
 * postQuestion. Banner visibility is pushed in through emitPaqBannerVisibility and applied only
 * while the fragment is RESUMED.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.study

import searchui.SearchTabActions
import app.search.loadstate.PagingAdapter
import app.search.analytics.ActionRegion
import app.search.analytics.ActionType
import app.search.analytics.SearchEvent
import app.search.analytics.SearchEventListener
import com.pelnenix.common.viewBinding
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.config.SearchFeatureConfig
import com.pelnenix.feature.search.impl.databinding.SrcFragmentSearchStudyBinding
import com.pelnenix.utils.clickWithDebounce
import com.pelnenix.utils.launchRepeatOn
import app.search.SearchState
import extensions.attachRecentSearches
import extensions.openDialer
import extensions.requestFocusWhenNotAndroidTV
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import search.result.BaseSearchResult
import app.search.study.NoResultsViewHolder
import app.search.study.SearchScrollListener
import app.search.study.StudyResultViewHolder

internal class StudySearchFragment : Hilt_StudySearchFragment(R.layout.src_fragment_search_study) {
    @Inject lateinit var searchFeatureConfig: SearchFeatureConfig
    @Inject lateinit var analyticsHandler: SearchEventListener

    /**
     * Set in setupRecyclerView; any read before that call throws.
     */
    private lateinit var pagingAdapter: PagingAdapter<BaseSearchResult, StudyResultViewHolder>
    val viewModel: StudySearchViewModel by viewModels()

    private val binding by viewBinding(SrcFragmentSearchStudyBinding::bind)

    /**
     * A default shared flow has no replay and no buffer, so a value emitted while no collector
     * runs (view not RESUMED) is dropped, and the button keeps its last visibility.
     */
    private val paqBannerVisibility: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * Builds a new adapter on each call and detaches the list's old one first; result rows get an
     * ItemClickHandler and the no-results row gets a NoResultsHandler, both bound to this
     * fragment.
     */
    private fun setupRecyclerView() {
        binding.studyResultsRV.adapter = null
        pagingAdapter = PagingAdapter(
            { parent, _ ->
                StudyResultViewHolder(parent, ItemClickHandler(this))
            },
            { parent ->
                NoResultsViewHolder(parent, NoResultsHandler(this))
            },
            SearchTabActions(analyticsHandler, BESearchTab.SOLUTIONS)
        )
        // The list shows the adapter's concatAdapter, while data is submitted to pagingAdapter
        // itself.
        binding.studyResultsRV.adapter = pagingAdapter.concatAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.studyEmptyStateLayout.cell.setOnClickListener {
            openDialer(binding.studyEmptyStateLayout.container)
        }
        attachRecentSearches(binding.studyEmptyStateLayout.container.id)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.studyResultsRV.layoutManager = linearLayoutManager
        binding.studyResultsRV.addOnScrollListener(SearchScrollListener(this, linearLayoutManager))

        // Debounced banner tap; it logs and sends exactly what postQuestion(ActionRegion.BANNER,
        // null) would.
        binding.studyPaqBanner.paqBannerBtn.clickWithDebounce {
            analyticsHandler.onEventForTab(
                SearchEvent.ActionsTapEvent(
                    actionType = ActionType.POST_QUESTION,
                    actionRegion = ActionRegion.BANNER,
                    text = null
                ),
                BESearchTab.SOLUTIONS
            )
            viewModel.handleEvent(StudyEvent.OnPostQuestion(this, ActionRegion.BANNER))
        }

        this@StudySearchFragment.launchRepeatOn(Lifecycle.State.RESUMED) {
            paqBannerVisibility.collect { isVisible ->
                binding.studyPaqBanner.paqBannerBtn.isVisible = isVisible
            }
        }

        // Must run before the state collector starts, because the collector uses the lateinit
        // pagingAdapter.
        setupRecyclerView()
        this@StudySearchFragment.launchRepeatOn(Lifecycle.State.STARTED) {
            // collectLatest drops the work for an older state when a newer one arrives; the
            // empty-state layout is shown only during Loading and hidden for every other state.
            viewModel.searchState.collectLatest { state ->
                binding.studyEmptyStateLayout.root.isVisible = state is SearchState.Loading
                // Only Success reaches the adapter; any other state that is not Loading leaves the
                // adapter's current data in place.
                if (state is SearchState.Success) pagingAdapter.submitData(state.data)
            }
        }
        requestFocusWhenNotAndroidTV { binding.studyResultsRV }
    }

    /**
     * Launched in lifecycleScope so that callers need not suspend; while the RESUMED collector is
     * active, emit waits until it has received the value.
     */
    fun emitPaqBannerVisibility(isVisible: Boolean) {
        lifecycleScope.launch {
            paqBannerVisibility.emit(isVisible)
        }
    }

    /**
     * Also called by NoResultsHandler with NO_RESULTS and a possibly null term; the analytics
     * event is sent before the view model navigates.
     */
    fun postQuestion(buttonRegion: ActionRegion, searchTerm: String?) {
        analyticsHandler.onEventForTab(
            SearchEvent.ActionsTapEvent(
                actionType = ActionType.POST_QUESTION,
                actionRegion = buttonRegion,
                text = searchTerm
            ),
            BESearchTab.SOLUTIONS
        )
        viewModel.handleEvent(StudyEvent.OnPostQuestion(this, buttonRegion))
    }
}
