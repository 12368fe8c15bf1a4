/*
 * Shows paged textbook and question search results from a SearchViewModel that is scoped to the
 * hosting SearchActivity, so this screen reads the activity's shared search state. onCreateView
 * injects dependencies, inflates the layout and wires the list, the scroll listener and the
 * empty-state button. Observers on the view model's results, request-state and analytics LiveData
 * are attached in onResume and removed in onPause. Scrolling past a configured item count shows a
 * post-question banner, whose view event is logged once per query. Each tap on a result, a "show
 * more" row or a post-question button logs an analytics event and then opens the matching
 * destination.
 */
package com.pelnenix.searchv2.main.ui

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.config.ConfigData
import com.pelnenix.sdk.utils.Utils
import com.pelnenix.searchv2.common.BaseSearchFragment
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.adapters.SearchItemsAdapter
import com.pelnenix.searchv2.common.analytics.CurrentScreen
import com.pelnenix.searchv2.common.analytics.SearchAnalyticMetaData
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.SearchRequestState
import com.pelnenix.searchv2.common.network.ShowMoreItem
import com.pelnenix.searchv2.common.network.Status
import com.pelnenix.searchv2.common.network.StudyResultGQL
import com.pelnenix.searchv2.common.network.TbsBooksResultGQL
import com.pelnenix.searchv2.common.ui.onPostQuestionClicked
import com.pelnenix.searchv2.common.ui.onShowMoreItemClicked
import com.pelnenix.searchv2.common.ui.onStudyClicked
import com.pelnenix.searchv2.common.ui.onTbsClicked
import com.pelnenix.services.analytics.SearchV2Analytics
import com.pelnenix.services.analytics.getSolutionType
import javax.inject.Inject

class SearchSolutionsFragment : BaseSearchFragment() {

    @Inject
    lateinit var searchV2Analytics: SearchV2Analytics

    @Inject
    lateinit var configData: ConfigData

    /**
     * Query for which the banner view was last tracked. It starts as null, so the first banner
     * show is tracked even when the query is empty: null.equals("") is false.
     */
    private var currentQuery: String? = null
    private lateinit var viewModel: SearchViewModel

    companion object {
        fun newInstance() = SearchSolutionsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before initRecyclerView, which reads configData; an uninitialized lateinit
        // property would throw there.
        inject()
        return (inflater.inflate(R.layout.fragment_search_tbs, container, false) as LinearLayout).apply {
            // The root is cast to LinearLayout so its layout transition can animate size changes,
            // such as the banner appearing or disappearing.
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            // Uses the activity as the owner, so the fragment shares the activity's view model
            // instance; the cast throws if the fragment is hosted by another activity.
            viewModel = ViewModelProvider(activity as SearchActivity).get(SearchViewModel::class.java)
            initRecyclerView(this)
            initEmptyState(this)
        }
    }

    private fun initRecyclerView(view: View) {
        adapter = SearchItemsAdapter(::handleAdapterClicks)
        recyclerView = view.findViewById(R.id.searchResultsRecyclerView)
        val searchConfig = configData.searchConfig
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Any scroll state change hides the keyboard, so starting to scroll the results
                // dismisses it.
                Utils.hideSoftKeyboard(activity)

                // This is checked on every scroll state change, including when scrolling stops.
                // For example, with a threshold of 10, a first visible position of 5 and 6
                // attached children, 5 + 6 = 11 > 10, so the banner shows. A null flag compares
                // unequal to true, which keeps the banner hidden.
                if (searchConfig.showPostQuestionBanner == true &&
                    layoutManager.findFirstVisibleItemPosition() + layoutManager.childCount > searchConfig.postQuestionBannerVisibilityThreshold.toInt()
                ) {
                    showPostQuestionBanner()
                } else {
                    hidePostQuestionBanner()
                }
            }
        })
    }

    private fun inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    override fun onResume() {
        // Observers are added on each resume and removed on pause, so repeated resumes do not
        // stack duplicate observers.
        observeSearchResults()
        super.onResume()

    }

    override fun onPause() {
        stopObserveSearchResults()
        super.onPause()

    }

    private fun observeSearchResults() {
        viewModel.tbsSearchResultsLiveData.observe(this.viewLifecycleOwner, object : Observer<PagedList<Doc>> {
            override fun onChanged(items: PagedList<Doc>) {
                adapter.submitList(items)
            }
        })

        viewModel.tbsNetworkState.observe(this.viewLifecycleOwner, object : Observer<SearchRequestState> {
            override fun onChanged(networkState: SearchRequestState) {
                // On a failure, the view model's state is reset first; the failed state is still
                // passed to the adapter and the handler below.
                if (networkState.status == Status.FAILED) {
                    viewModel.resetState()
                }
                adapter.setSearchRequestState(networkState)
                handleSearchRequestState(networkState)
            }
        })

        viewModel.tbsAnalyticsMetaData.observe(this.viewLifecycleOwner, object : Observer<SearchAnalyticMetaData> {
            override fun onChanged(searchAnalyticMetaData: SearchAnalyticMetaData) {
                searchV2Analytics.handleSearchV2Analytics(searchAnalyticMetaData, CurrentScreen.SOLUTION_MAIN)
            }
        })
    }

    private fun stopObserveSearchResults() {
        viewModel.tbsSearchResultsLiveData.removeObservers(this@SearchSolutionsFragment.viewLifecycleOwner)
        viewModel.tbsNetworkState.removeObservers(this@SearchSolutionsFragment.viewLifecycleOwner)
        viewModel.tbsAnalyticsMetaData.removeObservers(this@SearchSolutionsFragment.viewLifecycleOwner)
    }

    private fun showPostQuestionBanner() {
        // If the inflated layout has no banner, nothing is shown or tracked.
        val banner = requireView().findViewById<View>(R.id.banner_post_question) ?: return
        banner.visibility = View.VISIBLE
        // The view event is logged only once per query, even though this runs on every qualifying
        // scroll.
        trackSearchSolutionsPostNewQuestionView(viewModel.tbsAnalyticsMetaData.value)
        banner.findViewById<TextView>(R.id.post_question_button)?.setOnClickListener {
            trackSearchSolutionsPostNewQuestionTap(viewModel.tbsAnalyticsMetaData.value)
            onPostQuestionClicked(context)
        }
    }

    private fun hidePostQuestionBanner() {
        val banner = requireView().findViewById<View>(R.id.banner_post_question) ?: return
        banner.visibility = View.GONE
        // Clearing the listener leaves no tap handler on the hidden button until the banner is
        // shown again.
        requireView().findViewById<TextView>(R.id.post_question_button)?.setOnClickListener(null)
    }

    override fun initEmptyState(view: View) {
        val emptyStateTitle: TextView = view.findViewById(R.id.emptyStateTv)
        emptyStateTitle.text = getString(R.string.no_results_for_transcribed_books)

        view.findViewById<TextView>(R.id.buttonPostNewQuestionEmptyState)
            .setOnClickListener {
                trackSearchNoResultsPostNewQuestionTap(viewModel.tbsAnalyticsMetaData.value)
                onPostQuestionClicked(context)
            }
    }

    override fun handleAdapterClicks(item: Doc) {
        when (item) {
            is TbsBooksResultGQL -> {
                // Textbook results are logged with "textbook" as both the category and the type.
                trackSearchSolutionsResultTap(viewModel.tbsAnalyticsMetaData.value, "textbook", "textbook")
                onTbsClicked(context, item)
            }
            is StudyResultGQL -> {
                // Question results take their type from getSolutionType applied to the tapped
                // item.
                trackSearchSolutionsResultTap(viewModel.tbsAnalyticsMetaData.value, "questions", getSolutionType(item))
                onStudyClicked(context, item)
            }
            is ShowMoreItem -> {
                // The analytics type is the enum name of the show-more row's type.
                trackSearchSolutionsSeeMoreTap(viewModel.tbsAnalyticsMetaData.value, item.type.name)
                onShowMoreItemClicked(context, item)
            }
        }
    }

    private fun trackSearchSolutionsResultTap(data: SearchAnalyticMetaData?, category: String, type: String) {
        searchV2Analytics.trackSearchSolutionsResultTap(data, category, type, CurrentScreen.SOLUTION_MAIN.screen)
    }

    private fun trackSearchSolutionsSeeMoreTap(data: SearchAnalyticMetaData?, type: String) {
        searchV2Analytics.trackSearchSolutionsSeeMoreTap(data, type)
    }

    private fun trackSearchSolutionsPostNewQuestionView(data: SearchAnalyticMetaData?) {
        // A missing metadata object or query becomes an empty string, so all such cases count as
        // one and the same query.
        val query = data?.requestDetails?.query.orEmpty()
        // Track the banner view only once per query
        if (currentQuery.equals(query)) return
        currentQuery = query
        searchV2Analytics.trackSearchSolutionsPostNewQuestionView(data, CurrentScreen.SOLUTION_MAIN.screen)
    }

    private fun trackSearchSolutionsPostNewQuestionTap(data: SearchAnalyticMetaData?) {
        searchV2Analytics.trackSearchSolutionsPostNewQuestionTap(data, CurrentScreen.SOLUTION_MAIN.screen)
    }

    private fun trackSearchNoResultsPostNewQuestionTap(data: SearchAnalyticMetaData?) {
        // This event is keyed by the SOLUTIONS search type rather than by the screen name used by
        // the other trackers.
        searchV2Analytics.trackSearchNoResultsPostNewQuestionTap(data, SearchType.SOLUTIONS)
    }

}
