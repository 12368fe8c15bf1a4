/*
 * Shows paged solution search results from a SearchViewModel that is scoped to the parent
 * SearchFragment, so this fragment shares query state with it. onCreateView injects dependencies,
 * builds the list and sets up the empty state. onResume attaches observers that feed pages and
 * network state to the adapter and push analytics metadata, and onPause removes them, so updates
 * arrive only while resumed. Adapter clicks are dispatched by document type, each logged with the
 * current analytics metadata before navigating. Scrolling shows or hides a post-question banner
 * according to the search config.
 */
package com.pelnenix.search.main.ui

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.common.intent.onPostAQuestionClicked
import com.pelnenix.common.intent.onStudyClicked
import com.pelnenix.common.intent.onTbsClicked
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.ShowMoreItem
import com.pelnenix.common.models.StudyResultGQL
import com.pelnenix.common.models.TbsBooksResultGQL
import com.pelnenix.config.ConfigData
import com.pelnenix.sdk.utils.Utils
import com.pelnenix.search.common.BaseSearchFragment
import com.pelnenix.search.common.SearchType
import com.pelnenix.search.common.adapters.SearchItemsAdapter
import com.pelnenix.search.common.analytics.CurrentScreen
import com.pelnenix.search.common.analytics.SearchAnalyticMetaData
import com.pelnenix.search.common.network.Status
import com.pelnenix.search.showmore.ui.SearchShowMoreActivity
import com.pelnenix.services.analytics.SearchAnalyticsUtils
import com.pelnenix.services.analytics.SearchV2Analytics
import javax.inject.Inject

/**
 * Use the [SearchSolutionsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SearchSolutionsFragment : BaseSearchFragment() {

    /**
     * Filled by inject() in onCreateView; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configData: ConfigData

    @Inject
    lateinit var searchV2Analytics: SearchV2Analytics

    private lateinit var viewModel: SearchViewModel

    /**
     * The last query for which a banner view was logged; it starts null and is used to log the
     * view once per query.
     */
    private var currentQuery: String? = null

    /**
     * Document types other than the three handled here are ignored. The analytics metadata is the
     * LiveData's current value and may be null.
     */
    override fun handleAdapterClicks(item: Doc) {
        when (item) {
            is TbsBooksResultGQL -> {
                trackSearchSolutionsResultTap(
                    viewModel.tbsAnalyticsMetaData.value,
                    "textbook",
                    "textbook"
                )
                onTbsClicked(context, item)
            }
            is StudyResultGQL -> {
                // Study results are logged with an id taken from SearchAnalyticsUtils rather than
                // a fixed label.
                trackSearchSolutionsResultTap(
                    viewModel.tbsAnalyticsMetaData.value,
                    "questions",
                    SearchAnalyticsUtils.getStudyResultId(item)
                )
                onStudyClicked(context, item, findNavController())
            }
            is ShowMoreItem-> {
                // A show-more tap logs the item type's name as the document type.
                trackSearchSolutionsSeeMoreTap(
                    viewModel.tbsAnalyticsMetaData.value,
                    item.type.name
                )
                onShowMoreItemClicked(item)
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Must run before initRecyclerView, which reads configData.
        inject()

        val view = inflater.inflate(R.layout.fragment_search_solutions_list, container, false) as LinearLayout

        // Also animates bounds changes of children, not only their appearing and disappearing. The
        // inflated root must have a LayoutTransition, or this call throws.
        view.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // The parent must be a SearchFragment, or the cast throws.
        viewModel =
                ViewModelProvider(parentFragment as SearchFragment).get(SearchViewModel::class.java)

        initRecyclerView(view)
        initEmptyState(view)
        return view
    }

    /**
     * The subtitle view doubles as a button: tapping it logs a no-results tap and opens the
     * post-question flow with the "searchSolutionsNoSolutionFound" source.
     */
    override fun initEmptyState(view: View) {
        view.apply {
            findViewById<ImageView>(R.id.search_screens_empty_icon).apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_search_empty_state_ai_txt
                    )
                )
            }

            findViewById<TextView>(R.id.emptyStateTitle).apply {
                text = getString(R.string.no_solutions_message)
            }

            findViewById<TextView>(R.id.postQuestion).apply {
                text = getString(R.string.no_solutions_sub_message)

                setOnClickListener {
                    trackSearchNoResultsPostNewQuestionTap(viewModel.tbsAnalyticsMetaData.value)
                    onPostAQuestionClicked(this@SearchSolutionsFragment.context, "searchSolutionsNoSolutionFound")
                }
            }
        }
    }

    private fun initRecyclerView(view: View) {
        adapter = SearchItemsAdapter(::handleAdapterClicks)
        recyclerView = view.findViewById(R.id.searchResultsRecyclerView)
        // Captured once, so config changes made after the list is built are not seen by the scroll
        // listener.
        val searchConfig = configData.searchConfig

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(lifecycleActivity)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // With any other layout manager the listener does nothing, not even hide the
                // keyboard.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    ?: return

                // Every scroll state change hides the keyboard, including when scrolling settles.
                Utils.hideSoftKeyboard(lifecycleActivity)
                // The flag is nullable, so null counts as disabled.
                if (searchConfig.showPostQuestionBanner == true) {
                    // Estimates the last visible position as the first fully visible position plus
                    // the number of attached children. For example, 4 + 6 = 10, which with a
                    // threshold of 8 shows the banner. If no item is fully visible, the first term
                    // is -1.
                    val lastVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition() + layoutManager.childCount

                    if (lastVisibleItem > searchConfig.postQuestionBannerVisibilityThreshold) {
                        showPostQuestionBanner()
                        return
                    }
                }
                // Reached when the banner is disabled or the estimate is at or below the
                // threshold.
                hidePostQuestionBanner()
            }
        })
    }

    private fun hidePostQuestionBanner() {
        requireView().findViewById<View>(R.id.banner_post_question)?.let {
            it.visibility = View.GONE
            // Clearing the listener means a hidden banner cannot start the post-question flow.
            requireView().findViewById<TextView>(R.id.post_question_button)?.setOnClickListener(null)
        }
    }

    private fun showPostQuestionBanner() {
        // The listener is reinstalled on every scroll event past the threshold. The view event is
        // logged only when the query changes.
        requireView().findViewById<View>(R.id.banner_post_question)?.let {
            it.visibility = View.VISIBLE
            trackSearchSolutionsPostNewQuestionView(viewModel.tbsAnalyticsMetaData.value)
            it.findViewById<TextView>(R.id.post_question_button)?.setOnClickListener {
                trackSearchSolutionsPostNewQuestionTap(
                    viewModel.tbsAnalyticsMetaData.value
                )
                onPostAQuestionClicked(context, "searchSolutionsEmptyState")
            }
        }
    }

    private fun observeSearchResults() {
        viewModel.tbsSearchResultsLiveData.observe(viewLifecycleOwner, Observer<PagedList<Doc>> { tbs ->
            adapter.submitList(tbs)
        })
        viewModel.tbsNetworkState.observe(viewLifecycleOwner, Observer { networkState ->
            if (networkState.status == Status.FAILED) {
                // A failure resets the view model state before the same state reaches the adapter
                // and the base handler.
                viewModel.resetState()
            }

            adapter.setSearchRequestState(networkState)
            handleSearchRequestState(networkState)
        })
        viewModel.tbsAnalyticsMetaData.observe(viewLifecycleOwner, Observer {
            // Forwards each metadata update to analytics, tagged as the solutions main screen.
            searchV2Analytics.updateMetaData(it, CurrentScreen.SOLUTION_MAIN)
        })
    }

    private fun stopObserveSearchResults() {
        // Paired with observeSearchResults; on the next resume, LiveData redelivers the latest
        // values to the new observers.
        viewModel.tbsSearchResultsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.tbsNetworkState.removeObservers(viewLifecycleOwner)
        viewModel.tbsAnalyticsMetaData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Does nothing when the fragment has no context. Otherwise it opens SearchShowMoreActivity
     * with the item's query and type as extras.
     */
    private fun onShowMoreItemClicked(doc: ShowMoreItem) = context?.let { context ->
        Intent(context, SearchShowMoreActivity::class.java).let { intent ->
            intent.putExtra("search_query", doc.query)
            intent.putExtra("search_type", doc.type)
            context.startActivity(intent)

        }
    }

    override fun onPause() {
        stopObserveSearchResults()
        super.onPause()
    }

    override fun onResume() {
        observeSearchResults()
        super.onResume()
    }

    private fun inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    private fun trackSearchSolutionsPostNewQuestionTap(searchAnalyticMetaData: SearchAnalyticMetaData?) {
        searchV2Analytics.trackSolutionsPostNewQuestionTap(
            searchAnalyticMetaData = searchAnalyticMetaData,
            CurrentScreen.SOLUTION_MAIN.screen
        )
    }

    private fun trackSearchNoResultsPostNewQuestionTap(searchAnalyticMetaData: SearchAnalyticMetaData?) {
        searchV2Analytics.trackNoResultsPostNewQuestionTap(
            searchAnalyticMetaData = searchAnalyticMetaData,
            SearchType.SOLUTIONS
        )
    }

    private fun trackSearchSolutionsPostNewQuestionView(searchAnalyticMetaData: SearchAnalyticMetaData?) {
        // Missing metadata or query maps to "". That differs from the initial null, so the first
        // view is still logged once.
        val searchQuery = searchAnalyticMetaData?.requestDetails?.query ?: ""
        // For example, a first "math" is logged, a repeated "math" is skipped, and then "physics"
        // is logged again.
        if (!currentQuery.equals(searchQuery)) {
            currentQuery = searchQuery
            searchV2Analytics.trackSolutionsPostNewQuestionView(searchAnalyticMetaData, CurrentScreen.SOLUTION_MAIN.screen)
        }
    }

    private fun trackSearchSolutionsResultTap(
        searchAnalyticMetaData: SearchAnalyticMetaData?,
        docType: String,
        resultId: String
    ) {
        searchV2Analytics.trackResultTap(
            searchAnalyticMetaData,
            docType,
            resultId,
            CurrentScreen.SOLUTION_MAIN.screen
        )
    }

    private fun trackSearchSolutionsSeeMoreTap(
        searchAnalyticMetaData: SearchAnalyticMetaData?,
        docType: String
    ) {
        searchV2Analytics.trackSeeMoreTap(
            searchAnalyticMetaData,
            docType
        )
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment SearchSolutionsFragment.
         */
        fun newInstance() =
                SearchSolutionsFragment()
    }
}
