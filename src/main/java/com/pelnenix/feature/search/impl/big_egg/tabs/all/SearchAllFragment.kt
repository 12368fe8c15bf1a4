/*
 * Hosts the All search tab, wiring the empty, results, no-results and error layouts to
 * SearchAllViewModel events and logging taps to analytics. onViewCreated sets up three result
 * sections, each with its own adapter and a see-all link to its tab, and builds a map from result
 * class to section; onDestroyView clears that map. Clicks and retries become SearchAllEvent values
 * passed to viewModel.onEvent, and result taps and post-question taps are first logged through
 * analyticsHandler for the ALL tab. The scroll offset of the results layout is saved in onPause
 * and put back in onResume.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.all

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.config.SearchFeatureConfig
import com.pelnenix.feature.search.impl.databinding.SrcFragmentSearchAllBinding
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.uicomponents.sections.ItemsSectionView
import com.pelnenix.utils.clickWithDebounce
import com.pelnenix.utils.launchRepeatOn
import extensions.attachRecentSearches
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.search.all.HiltSearchAllFragment
import app.search.all.BookListItemViewHolderFactory
import app.search.all.FlashCardViewHolderFactory
import app.search.all.SearchAllAdapter
import app.search.all.StudyResultViewHolderFactory
import app.search.all.TabClickListener
import app.search.all.paqBannerFadeDebounce
import app.search.all.subscribeStates
import app.search.all.SearchAllScrollListener
import app.search.analytics.ActionRegion
import app.search.analytics.ActionType
import app.search.analytics.SearchEvent
import app.search.analytics.SearchEventListener
import com.pelnenix.common.viewBinding
import search.result.BaseSearchResult
import search.result.BookResult
import search.result.FlashcardsResult
import search.result.SearchResult
import viewmodel.sharedViewModels

class SearchAllFragment : HiltSearchAllFragment(R.layout.src_fragment_search_all) {

    @Inject
    lateinit var searchFeatureConfig: SearchFeatureConfig

    @Inject
    lateinit var analyticsHandler: SearchEventListener
    @Inject
    lateinit var featureConfiguration: FeatureConfiguration
    /**
     * Maps each result class to the section view that lists it. It is filled in onViewCreated and
     * reset to empty in onDestroyView, so no section views of a destroyed view are kept.
     */
    lateinit var sectionsByItemType: Map<Class<out SearchResult>, ItemsSectionView>

    /**
     * Held only in memory, not in savedInstanceState, so it survives pause and resume but not
     * recreation of the fragment.
     */
    private var scrollPosition: Int = 0
    val binding by viewBinding(SrcFragmentSearchAllBinding::bind)
    val viewModel by viewModels<SearchAllViewModel>()
    internal val hostViewModel by sharedViewModels()
    /**
     * A MutableSharedFlow built with default arguments has no replay or buffer, so an emit with no
     * collector is dropped and an emit with collectors suspends until each has taken it.
     */
    val refreshChannel = MutableSharedFlow<Boolean>()

    // Read on first access, after injection has set featureConfiguration.
    internal val isGdn2368Enabled by lazy {
        featureConfiguration.configuration.isFeatureEnabled("GDN-2368")
    }

    override fun onDestroyView() {
        sectionsByItemType = emptyMap()
        super.onDestroyView()
    }

    override fun onPause() {
        scrollPosition = binding.allResultsStateLayout.root.scrollY
        super.onPause()
    }

    override fun onResume() {
        // Restored before super.onResume. On the first resume scrollPosition is 0, so the layout
        // starts at the top.
        binding.allResultsStateLayout.root.scrollY = scrollPosition
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.allEmptyStateLayout) {
            primaryCell.setOnClickListener {
                viewModel.onEvent(SearchAllEvent.EditSearchQueryClicked)
            }

            secondaryCell.setOnClickListener { }

            attachRecentSearches(childContainer.id)
        }

        with(binding.allResultsStateLayout) {
            studyResultsSection.setOnSeeAllListener(TabClickListener(this@SearchAllFragment, BESearchTab.SOLUTIONS))
            studyResultsSection.recyclerView.adapter = SearchAllAdapter(StudyResultViewHolderFactory(this@SearchAllFragment))
            // A null animator turns off item change animations for this list, and the other two
            // sections do the same.
            studyResultsSection.recyclerView.itemAnimator = null

            flashcardsResultsSection.setOnSeeAllListener(TabClickListener(this@SearchAllFragment, BESearchTab.FLASHCARDS))
            flashcardsResultsSection.recyclerView.adapter = SearchAllAdapter(FlashCardViewHolderFactory(this@SearchAllFragment))
            flashcardsResultsSection.recyclerView.itemAnimator = null

            booksResultsSection.setOnSeeAllListener(TabClickListener(this@SearchAllFragment, BESearchTab.BOOKS))
            booksResultsSection.recyclerView.adapter = SearchAllAdapter(BookListItemViewHolderFactory(this@SearchAllFragment))
            booksResultsSection.recyclerView.itemAnimator = null

            // Keys are exact Class objects, so a lookup by a result's runtime class matches only
            // these three classes and not their subclasses.
            sectionsByItemType = mapOf(
                BaseSearchResult::class.java to studyResultsSection,
                FlashcardsResult::class.java to flashcardsResultsSection,
                BookResult::class.java to booksResultsSection,
            )
        }

        with(binding.allNoResultsStateLayout.postQuestionButton) {
            // This label text is also what postQuestion receives as the query, not the user's
            // search term.
            this.setText(R.string.src_be_post_a_question)
            setOnClickListener {
                postQuestion(ActionRegion.ZERO_STATE, text.toString())
            }
        }

        binding.allErrorStateView.setOnRetryClickListener {
            viewModel.onEvent(SearchAllEvent.RetryClicked)
        }

        binding.allResultsStateLayout.allResultsStateLayout.setOnScrollChangeListener(SearchAllScrollListener(this))
        // The banner title text, not the search term, is passed as the query.
        binding.studyPaqBanner.paqBannerBtn.clickWithDebounce {
            postQuestion(ActionRegion.PAQ_UPGRADE_BANNER, binding.studyPaqBanner.paqBannerTitle.text.toString())
        }

        launchRepeatOn(Lifecycle.State.RESUMED) { paqBannerFadeDebounce(this@SearchAllFragment) }
        launchRepeatOn(Lifecycle.State.STARTED) { subscribeStates() }
    }

    /**
     * Logs the tap for the ALL tab, then passes the item and this fragment to the view model.
     */
    fun onItemClicked(item: SearchResult) {
        analyticsHandler.onEventForTab(
            SearchEvent.ResultTapEvent(item),
            BESearchTab.ALL,
        )
        viewModel.onEvent(SearchAllEvent.ResultItemClicked(item, this))
    }

    /**
     * Shared by the no-results button and the banner. region records which of the two was tapped,
     * and the same region goes to both the analytics event and the view model event.
     */
    fun postQuestion(region: ActionRegion, query: String) {
        analyticsHandler.onEventForTab(
            SearchEvent.ActionsTapEvent(ActionType.POST_QUESTION, region, query),
            BESearchTab.ALL,
        )
        viewModel.onEvent(SearchAllEvent.PostQuestionClicked(this, region))
    }

}
