/*
 * Shows paged search results for the show-more screen in a list whose data, request state and
 * analytics metadata all come from the ViewModel held by the host activity. Scrolling past a
 * configured number of items reveals a banner that invites the user to post a question, and
 * scrolling back hides it. Taps on textbook or question results and on the banner are reported to
 * analytics before the matching navigation helper runs. Injection and the ViewModel lookup happen
 * in onCreateView, before the list, the empty state and the observers are wired.
 */
package com.pelnenix.searchv2.showmore.ui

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
import com.pelnenix.searchv2.common.adapters.SearchItemsAdapter
import com.pelnenix.searchv2.common.analytics.CurrentScreen
import com.pelnenix.searchv2.common.analytics.SearchAnalyticMetaData
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.StudyResultGQL
import com.pelnenix.searchv2.common.network.TbsBooksResultGQL
import com.pelnenix.searchv2.common.ui.onPostQuestionClicked
import com.pelnenix.searchv2.common.ui.onStudyClicked
import com.pelnenix.searchv2.common.ui.onTbsClicked
import com.pelnenix.searchv2.showmore.di.SearchShowMoreViewModel
import com.pelnenix.services.analytics.SearchV2Analytics
import com.pelnenix.services.analytics.getSolutionType
import javax.inject.Inject

class SearchShowMoreFragment : BaseSearchFragment() {

    @Inject
    lateinit var configData: ConfigData

    @Inject
    lateinit var searchV2Analytics: SearchV2Analytics

    private lateinit var viewModel: SearchShowMoreViewModel

    /**
     * Query of the last reported banner view. It starts null, so the first banner display is
     * always reported.
     */
    private var currentQuery: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inject()

        val parentActivity = activity as SearchShowMoreActivity
        // Scoped to the activity rather than this fragment, so it returns the ViewModel that the
        // activity started the search on.
        viewModel = ViewModelProvider(parentActivity).get(SearchShowMoreViewModel::class.java)

        val root = inflater.inflate(
            R.layout.fragment_search_show_more,
            container,
            false
        ) as LinearLayout
        // Animates layout size changes, such as the banner appearing or disappearing.
        root.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING)

        initRecyclerView(root)
        initEmptyState(root)
        observeSearchResults()

        return root
    }

    private fun hidePostQuestionBanner() {
        val bannerView = requireView().findViewById<View?>(R.id.banner_post_question)
        bannerView?.let {
            it.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.post_question_button)?.setOnClickListener(null)
        }
    }

    private fun initRecyclerView(root: View) {
        // recyclerView and adapter are not declared in this class, so these assignments fill the
        // base fragment's fields.
        recyclerView = root.findViewById(R.id.searchResultsRecyclerView)
        adapter = SearchItemsAdapter(this::handleAdapterClicks)
        val searchConfig = configData.getSearchConfig()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on each change of scroll state rather than on each scrolled pixel, so the
            // banner is checked again when dragging starts, when a fling settles and when the list
            // goes idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val llm = recyclerView.layoutManager as? LinearLayoutManager
                llm?.let {
                    Utils.hideSoftKeyboard(activity)
                    // A null flag from the config counts as off and falls through to hiding the
                    // banner.
                    if (searchConfig.getShowPostQuestionBanner() == true) {
                        // Example: a first visible position of 8 with 5 children on screen sums to
                        // 13, which is above a threshold of 10 and shows the banner; 5 and 5 sum
                        // to 10, which is not above it, so the banner is hidden.
                        val pastVisibleItems = it.findFirstVisibleItemPosition()
                        val visibleItemCount = it.childCount

                        // Show the banner once the scroll position passes the configured threshold
                        if (pastVisibleItems + visibleItemCount > searchConfig.getPostQuestionBannerVisibilityThreshold()) {
                            showPostQuestionBanner()
                            return
                        }
                    }
                    // Reached when the flag is off or when the sum is at or below the threshold.
                    hidePostQuestionBanner()
                }
            }
        })
    }

    private fun inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    private fun observeSearchResults() {
        // Each new paged list replaces the adapter's contents. The observers are tied to the view
        // lifecycle, so they stop when the view is destroyed and are added again with a new view.
        viewModel.searchResultsLiveData.observe(viewLifecycleOwner, Observer<PagedList<Doc>> { result ->
            adapter.submitList(result)
        })

        viewModel.networkState.observe(viewLifecycleOwner, Observer { networkState ->
            adapter.setSearchRequestState(networkState)
            handleSearchRequestState(networkState)
        })
        // Every metadata emission, not only the first, is reported for the SOLUTION_MORE screen.
        viewModel.analyticsMetaData
            .observe(viewLifecycleOwner, Observer<SearchAnalyticMetaData> { data ->
                searchV2Analytics.handleSearchV2Analytics(
                    data, CurrentScreen.SOLUTION_MORE
                )
            })

    }

    override fun handleAdapterClicks(doc: Doc) {
        // Doc types other than textbook and question results fall through with no action. The tap
        // is tracked before navigation starts.
        when (doc) {
            is TbsBooksResultGQL -> {
                trackSearchSolutionsResultTap(
                    viewModel.analyticsMetaData.value,
                    "textbook", "textbook"
                )
                onTbsClicked(context, doc)
            }
            is StudyResultGQL -> {
                trackSearchSolutionsResultTap(
                    viewModel.analyticsMetaData.value,
                    "questions", getSolutionType(doc)
                )
                onStudyClicked(context, doc)
            }
        }
    }

    override fun initEmptyState(root: View) {
        val title: TextView = root.findViewById(R.id.emptyStateTitle)
        title.text = getString(R.string.empty_state_show_more_title)
        val button: TextView = root.findViewById(R.id.empty_state_button)
        button.setOnClickListener {
            onPostQuestionClicked(context)
        }
    }

    private fun showPostQuestionBanner() {
        val bannerView = requireView().findViewById<View?>(R.id.banner_post_question)
        bannerView?.let {
            it.visibility = View.VISIBLE
            // This runs on every qualifying scroll state change, so the tracker below filters out
            // repeated view events by query.
            trackSearchSolutionsPostNewQuestionView(
                viewModel.analyticsMetaData.value
            )
            // The listener is set again each time the banner is shown and replaces the previous
            // one; hidePostQuestionBanner clears it.
            it.findViewById<TextView>(R.id.post_question_button)?.setOnClickListener {
                trackSearchSolutionsPostNewQuestionTap(
                    viewModel.analyticsMetaData.value
                )
                onPostQuestionClicked(context)
            }
        }
    }

    private fun trackSearchSolutionsPostNewQuestionTap(analyticsMetaData: SearchAnalyticMetaData?) {
        searchV2Analytics.trackSearchSolutionsPostNewQuestionTap(
            analyticsMetaData, CurrentScreen.SOLUTION_MORE.screen
        )
    }

    private fun trackSearchSolutionsPostNewQuestionView(analyticsMetaData: SearchAnalyticMetaData?) {
        val newQuery = analyticsMetaData?.requestDetails?.query ?: ""
        // Reports only when the query differs from the last one reported. Scrolling repeatedly on
        // one query sends one event, and a new query sends another. Null metadata counts as the
        // empty query.
        if (!currentQuery.equals(newQuery)) {
            currentQuery = newQuery
            searchV2Analytics.trackSearchSolutionsPostNewQuestionView(
                analyticsMetaData, CurrentScreen.SOLUTION_MORE.screen
            )
        }
    }

    private fun trackSearchSolutionsResultTap(
        analyticsMetaData: SearchAnalyticMetaData?,
        itemType: String, solutionType: String
    ) {
        searchV2Analytics.trackSearchSolutionsResultTap(
            analyticsMetaData,
            itemType,
            solutionType,
            CurrentScreen.SOLUTION_MORE.screen
        )
    }

    companion object {

        /**
         * Takes no arguments, because the fragment reads everything from the shared ViewModel.
         */
        fun newInstance(): SearchShowMoreFragment = SearchShowMoreFragment()
    }

}
