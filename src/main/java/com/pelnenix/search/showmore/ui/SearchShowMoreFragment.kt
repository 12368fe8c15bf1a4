/*
 * Shows a paged list of search results and sends taps to a question or textbook screen.
 * onCreateView injects dependencies, takes the view model from the host activity, inflates the
 * layout and wires the list, the empty state and the observers. Paged results go to
 * SearchItemsAdapter, while request state goes to both the adapter and the base class handler.
 * Metadata from the view model feeds the analytics calls. When scrolling stops, the post-question
 * banner is shown or hidden against the configured threshold, and its view event is tracked at
 * most once per query.
 */
package com.pelnenix.search.showmore.ui

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.R
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.common.intent.onPostAQuestionClicked
import com.pelnenix.common.intent.onTbsClicked
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.StudyResultGQL
import com.pelnenix.common.models.TbsBooksResultGQL
import com.pelnenix.config.ConfigData
import com.pelnenix.config.SearchConfig
import com.pelnenix.qna_old.QNAWrapperActivity
import com.pelnenix.sdk.log.Logger
import com.pelnenix.sdk.utils.Utils
import com.pelnenix.search.common.BaseSearchFragment
import com.pelnenix.search.common.adapters.SearchItemsAdapter
import com.pelnenix.search.common.analytics.CurrentScreen
import com.pelnenix.search.common.analytics.SearchAnalyticMetaData
import com.pelnenix.search.common.network.SearchRequestState
import com.pelnenix.search.showmore.di.SearchShowMoreViewModel
import com.pelnenix.services.analytics.SearchAnalyticsUtils
import com.pelnenix.services.analytics.SearchV2Analytics
import com.pelnenix.services.analytics.TbsAnalytics
import com.pelnenix.tbs.models.local.BookData
import com.pelnenix.utils.IntentUtils

import javax.inject.Inject

class SearchShowMoreFragment : BaseSearchFragment() {

    @Inject
    lateinit var configData: ConfigData

    /**
     * Query for which the banner view event was last tracked. It starts as null, so the first
     * banner display is always tracked, even for an empty query.
     */
    private var currentQuery: String? = null

    @Inject
    lateinit var searchV2Analytics: SearchV2Analytics

    /**
     * Scoped to the host activity through ViewModelProvider, so it outlives this fragment's view.
     * Assigned in onCreateView before any observer or click handler reads it.
     */
    private lateinit var viewModel: SearchShowMoreViewModel

    /**
     * Relies on view!!, so it may only run while the fragment view exists. Clearing the listener
     * stops a hidden banner from reacting to taps.
     */
    private fun hidePostQuestionBanner() {
        view!!.findViewById<View>(R.id.banner_post_question)?.run {
            visibility = View.GONE
            findViewById<TextView>(R.id.post_question_button)
                ?.setOnClickListener(null)
        }
    }

    /**
     * Must run before observeSearchResults, because the observers write to the adapter created
     * here.
     */
    private fun initRecyclerView(view: View) {
        recyclerView = view.findViewById(R.id.searchResultsRecyclerView)
        adapter = SearchItemsAdapter(::handleAdapterClicks)

        val searchConfig: SearchConfig = configData.searchConfig

        recyclerView!!.adapter = adapter
        recyclerView!!.layoutManager = LinearLayoutManager(lifecycleActivity)

        // Shows the post-question banner once enough results have been scrolled into view
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll state change, including drag start and settle, so the keyboard
            // is hidden and the banner is re-evaluated each time. The threshold is only read when
            // the flag is true. Example: first fully visible position 3 plus 6 children gives 9,
            // so a threshold of 8 shows the banner and a threshold of 9 hides it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                recyclerView.layoutManager?.let {
                    if (it is LinearLayoutManager) {
                        Utils.hideSoftKeyboard(lifecycleActivity)
                        if (searchConfig.showPostQuestionBanner == true &&
                            it.findFirstCompletelyVisibleItemPosition() + it.childCount > searchConfig.postQuestionBannerVisibilityThreshold!!
                        )
                            showPostQuestionBanner()
                        else
                            hidePostQuestionBanner()
                    }
                }
            }
        })
    }

    private fun inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    companion object {
        fun newInstance() = SearchShowMoreFragment()
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed and
     * re-registered on the next onCreateView.
     */
    private fun observeSearchResults() {
        viewModel.searchResultsLiveData.observe(viewLifecycleOwner, Observer<PagedList<Doc>> {
            adapter.submitList(it)
        })

        viewModel.networkState.observe(viewLifecycleOwner, Observer<SearchRequestState> {
            adapter.searchRequestState = it
            handleSearchRequestState(it)
        })

        viewModel.analyticsMetaData.observe(viewLifecycleOwner, Observer<SearchAnalyticMetaData> {
            searchV2Analytics.trackSearchResults(it, CurrentScreen.SOLUTION_MORE)
        })
    }

    /**
     * Chooses the target screen by the GraphQL typename string. Any other type is logged and the
     * user sees a generic error toast instead of a screen.
     */
    private fun openScreenByResultType(studyResultGQL: StudyResultGQL) {

        if (studyResultGQL.getTypename() == "SearchResultQna") {
            startQNAWrapperActivity(studyResultGQL)
        } else if (studyResultGQL.getTypename() == "SearchResultTbs") {
            startTBSActivity(studyResultGQL)
        } else {
            Logger.e("onStudyClicked error __typename is not supported $studyResultGQL")
            Toast.makeText(context, com.pelnenix.qna.R.string.error_general_message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Every call makes the banner visible and re-attaches the tap listener. The view event is
     * deduplicated per query by trackSearchSolutionsPostNewQuestionView.
     */
    private fun showPostQuestionBanner() {
        view!!.findViewById<View>(R.id.banner_post_question)?.run {
            visibility = View.VISIBLE
            trackSearchSolutionsPostNewQuestionView(viewModel.analyticsMetaData.value)
            findViewById<TextView>(R.id.post_question_button)?.setOnClickListener {
                trackSearchSolutionsPostNewQuestionTap(viewModel.analyticsMetaData.value)
                onPostAQuestionClicked(this@SearchShowMoreFragment.context, "searchShowMoreNoResults")
            }
        }
    }

    /**
     * Opens the question by its uuid. The flag marks that the screen was not opened from the
     * post-new-question flow.
     */
    private fun startQNAWrapperActivity(studyResultGQL: StudyResultGQL) {
        val intent = Intent(requireContext(), QNAWrapperActivity::class.java)
        intent.putExtra("question_id", studyResultGQL.getUuid())
        intent.putExtra("open-from-post-new-question", false)
        startActivity(intent)
    }

    /**
     * Copies the result into BookData. The title fills both title and fullTitle, and null authors
     * become an empty array. Chapter and problem ids are passed so the textbook screen can open at
     * that problem.
     */
    private fun startTBSActivity(studyResultGQL: StudyResultGQL) {

        context.let { context ->
            startActivity(
                IntentUtils.getTBSIntent(context,
                    BookData().apply {
                        id = studyResultGQL.getId()
                        title = studyResultGQL.getTitle()
                        fullTitle = studyResultGQL.getTitle()
                        isbn13 = studyResultGQL.getIsbn13()
                        url = studyResultGQL.getUrl()
                        authors = studyResultGQL.getAuthors()?.toTypedArray() ?: arrayOf()
                        edition = studyResultGQL.getEdition()
                    }, studyResultGQL.getChapterRemoteId(), studyResultGQL.getProblemRemoteId(), TbsAnalytics.Source.TbsSearch
                )
            )
        }
    }

    private fun trackSearchSolutionsPostNewQuestionTap(data: SearchAnalyticMetaData?) {
        searchV2Analytics.trackPostNewQuestionTap(data, CurrentScreen.SOLUTION_MORE.screen)
    }

    /**
     * Null metadata or query counts as "". Example: showing the banner for "x" twice tracks one
     * event. Switching to "y" tracks again.
     */
    private fun trackSearchSolutionsPostNewQuestionView(data: SearchAnalyticMetaData?) {
        val query = data?.requestDetails?.query?: ""
        if (currentQuery != query) {
            currentQuery  = query
            searchV2Analytics.trackPostNewQuestionView(data, CurrentScreen.SOLUTION_MORE.screen)
        }
    }

    private fun trackSearchSolutionsResultTap(data: SearchAnalyticMetaData?, resultType: String, resultCategory: String?) {
        searchV2Analytics.trackResultTap(data, resultType, resultCategory, CurrentScreen.SOLUTION_MORE.screen)
    }

    /**
     * The empty-state button uses its own source tag, which keeps it apart from the scroll
     * banner's "searchShowMoreNoResults".
     */
    override fun initEmptyState(view: View) {
        view.findViewById<TextView>(R.id.emptyStateTitle).text = getString(R.string.search_feature_empty_message)
        view.findViewById<TextView>(R.id.post_question_button).setOnClickListener {
            onPostAQuestionClicked(context, "searchShowMoreEmptyState")
        }
    }

    //region BaseSearchFragment Overrides

    override fun handleAdapterClicks(item: Doc) {
        // Only textbook and question results react to a tap, and other Doc types are ignored. The
        // tap is tracked before navigation, using the view model's current metadata.
        when (item) {
            is TbsBooksResultGQL -> {
                trackSearchSolutionsResultTap(viewModel.analyticsMetaData.value, "textbook", "textbook")
                onTbsClicked(context, item)
            }
            is StudyResultGQL -> {
                trackSearchSolutionsResultTap(viewModel.analyticsMetaData.value, "questions", SearchAnalyticsUtils.getResultCategory(item))
                openScreenByResultType(item)
            }
        }
    }

    /**
     * inject must come first, because the lateinit configData and searchV2Analytics are read in
     * initRecyclerView and the observers. The cast requires the host to be SearchShowMoreActivity,
     * otherwise a ClassCastException is thrown.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inject()

        val activity = lifecycleActivity as SearchShowMoreActivity
        viewModel = ViewModelProvider(activity).get(SearchShowMoreViewModel::class.java)

        return (inflater.inflate(R.layout.layout_search_items, container, false) as LinearLayout).run {
            // Turns on animation for children that change size or position, which LayoutTransition
            // leaves disabled by default.
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            initRecyclerView(this)
            initEmptyState(this)
            observeSearchResults()
            this
        }
    }
    //endregion
}
