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
import fragmentutils.parentViewModels
import fragmentutils.showInContainer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.search.all.HiltSearchAllFragment
import app.search.all.PaqBannerFadeDebounce
import app.search.all.SearchAllScrollListener
import searchall.SearchResultsAdapter
import searchall.SeeAllListener
import app.search.all.SubscribeStatesJob
import app.search.analytics.ActionRegion
import app.search.analytics.ActionType
import app.search.analytics.SearchEvent
import app.search.analytics.SearchEventListener
import searchcommon.viewBinding
import search.result.BaseSearchResult
import search.result.BookResult
import search.result.FlashcardsResult
import search.result.SearchResult

class SearchAllFragment : HiltSearchAllFragment(R.layout.src_fragment_search_all) {

    @Inject
    lateinit var searchFeatureConfig: SearchFeatureConfig

    @Inject
    lateinit var analyticsHandler: SearchEventListener
    @Inject
    lateinit var featureConfiguration: FeatureConfiguration
    /**
     * Result class to section; only these three classes are mapped, and the map is emptied when
     * the view is destroyed.
     */
    lateinit var sectionsByItemType: Map<Class<out SearchResult>, ItemsSectionView>

    private var scrollPosition: Int = 0
    val binding by viewBinding(SrcFragmentSearchAllBinding::bind)
    val viewModel by viewModels<SearchAllViewModel>()
    private val parentViewModel by parentViewModels(this)
    val scrollEvents = MutableSharedFlow<Unit>()

    // Read on first access, after injection has set featureConfiguration.
    private val isGdn2368Enabled by lazy {
        featureConfiguration.configuration.isFeatureEnabled("GDN-2368")
    }

    override fun onDestroyView() {
        // Emptied before super so no section views of the destroyed layout stay reachable through
        // this map.
        sectionsByItemType = emptyMap()
        super.onDestroyView()
    }

    override fun onPause() {
        // The scroll offset of the results layout is kept across pause and put back in onResume,
        // while the view still exists.
        scrollPosition = binding.allResultsStateLayout.root.scrollY
        super.onPause()
    }

    override fun onResume() {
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

            showInContainer(this@SearchAllFragment, childContainer.id)
        }

        with(binding.allResultsStateLayout) {
            studyResultsSection.setOnSeeAllListener(SeeAllListener(this@SearchAllFragment, BESearchTab.SOLUTIONS))
            studyResultsSection.recyclerView.adapter = SearchResultsAdapter<BaseSearchResult> { onItemClicked(it) }
            // Item animations are off for all three section lists.
            studyResultsSection.recyclerView.itemAnimator = null

            flashcardsResultsSection.setOnSeeAllListener(SeeAllListener(this@SearchAllFragment, BESearchTab.FLASHCARDS))
            flashcardsResultsSection.recyclerView.adapter = SearchResultsAdapter<FlashcardsResult> { onItemClicked(it) }
            flashcardsResultsSection.recyclerView.itemAnimator = null

            booksResultsSection.setOnSeeAllListener(SeeAllListener(this@SearchAllFragment, BESearchTab.BOOKS))
            booksResultsSection.recyclerView.adapter = SearchResultsAdapter<BookResult> { onItemClicked(it) }
            booksResultsSection.recyclerView.itemAnimator = null

            // BaseSearchResult is the key for the study section, so that section uses the base
            // result type.
            sectionsByItemType = mapOf(
                BaseSearchResult::class.java to studyResultsSection,
                FlashcardsResult::class.java to flashcardsResultsSection,
                BookResult::class.java to booksResultsSection,
            )
        }

        with(binding.allNoResultsStateLayout.postQuestionButton) {
            this.setText(R.string.src_be_post_a_question)
            setOnClickListener {
                // The button's own label is sent as the query, not the search term.
                postQuestion(ActionRegion.ZERO_STATE, text.toString())
            }
        }

        binding.allErrorStateView.setOnRetryClickListener {
            viewModel.onEvent(SearchAllEvent.RetryClicked)
        }

        binding.allResultsStateLayout.allResultsStateLayout.setOnScrollChangeListener(SearchAllScrollListener(this))
        // Debounced so rapid taps don't post the question more than once.
        binding.studyPaqBanner.paqBannerBtn.clickWithDebounce {
            postQuestion(ActionRegion.PAQ_UPGRADE_BANNER, searchFeatureConfig.paqBannerText)
        }

        // The banner fade runs only while resumed; state collection runs from started, so states
        // still arrive while paused.
        launchRepeatOn(Lifecycle.State.RESUMED, PaqBannerFadeDebounce(this))
        launchRepeatOn(Lifecycle.State.STARTED, SubscribeStatesJob(this))
    }

    fun onItemClicked(item: SearchResult) {
        // Analytics are always tagged with the ALL tab, whichever section the item came from, and
        // are sent before the view model handles the click.
        analyticsHandler.onEventForTab(
            SearchEvent.ResultTapEvent(item),
            BESearchTab.ALL,
        )
        viewModel.onEvent(SearchAllEvent.ResultItemClicked(this, item))
    }

    fun postQuestion(region: ActionRegion, query: String) {
        analyticsHandler.onEventForTab(
            SearchEvent.ActionsTapEvent(ActionType.POST_QUESTION, region, query),
            BESearchTab.ALL,
        )
        viewModel.onEvent(SearchAllEvent.PostQuestionClicked(this, region))
    }

}
