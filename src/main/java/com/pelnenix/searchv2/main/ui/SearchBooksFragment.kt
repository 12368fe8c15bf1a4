/*
 * Shows the Books results tab of search, backed by the SearchViewModel shared through the hosting
 * SearchActivity. onCreateView injects dependencies, fetches the view model and builds the list
 * and the empty-state views. Between onResume and onPause the fragment observes three books
 * streams from the view model: the paged results, the request state and the analytics metadata. It
 * passes them to the adapter, to the base class and to SearchV2Analytics. Taps on a book result or
 * on the post-question button record an analytics event before navigating.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.sdk.utils.Utils
import com.pelnenix.searchv2.common.BaseSearchFragment
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.adapters.SearchItemsAdapter
import com.pelnenix.searchv2.common.analytics.CurrentScreen
import com.pelnenix.searchv2.common.analytics.SearchAnalyticMetaData
import com.pelnenix.searchv2.common.network.BooksResultGQL
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.Status
import com.pelnenix.searchv2.common.ui.onBookClicked
import com.pelnenix.searchv2.common.ui.onPostQuestionClicked
import com.pelnenix.services.analytics.SearchV2Analytics
import javax.inject.Inject

class SearchBooksFragment : BaseSearchFragment() {
    @Inject
    lateinit var searchV2Analytics: SearchV2Analytics

    private lateinit var viewModel: SearchViewModel

    private fun initRecyclerView(fragmentRoot: LinearLayout) {
        // adapter and recyclerView are not declared in this class; they are fields declared
        // outside it and are assigned here before anything reads them.
        adapter = SearchItemsAdapter(this::handleAdapterClicks)
        recyclerView = fragmentRoot.findViewById(R.id.searchResultsRecyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Every change of scroll state, including the start of a drag, closes the soft keyboard,
        // so the user can scroll while the search field still has focus.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    Utils.hideSoftKeyboard(activity)
                }
            }
        })
    }

    private fun inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must come before onResume, because the observers registered there use
        // searchV2Analytics.
        inject()
        // The cast throws ClassCastException unless the host is SearchActivity. Scoping the view
        // model to the activity lets this tab share search state with the other search screens.
        val activity = activity as SearchActivity
        viewModel = ViewModelProvider(activity).get(SearchViewModel::class.java)
        val fragmentRoot = inflater.inflate(R.layout.fragment_search_books, container, false) as LinearLayout
        // This needs the inflated root to already have a LayoutTransition (animateLayoutChanges).
        // Enabling CHANGING also animates children whose size changes.
        fragmentRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        initRecyclerView(fragmentRoot)
        initEmptyState(fragmentRoot)
        return fragmentRoot
    }

    private fun observeSearchResults() {
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed even if onPause never ran.
        viewModel.booksSearchResultsLiveData.observe(viewLifecycleOwner, Observer { pagedList ->
            adapter.submitList(pagedList)
        })
        viewModel.booksNetworkState.observe(viewLifecycleOwner, Observer { state ->
            if (state.status == Status.FAILED) {
                viewModel.resetState()
            }
            adapter.setSearchRequestState(state)
            handleSearchRequestState(state)
        })
        viewModel.booksAnalyticsMetaData.observe(viewLifecycleOwner, Observer {
            searchV2Analytics.handleSearchV2Analytics(it, CurrentScreen.BOOKS)
        })
    }

    /**
     * Removing the observers here pairs with onResume, so each resume adds exactly one observer
     * per stream. On re-observing, LiveData delivers its current value again.
     */
    private fun stopObserveSearchResults() {
        viewModel.booksSearchResultsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.booksNetworkState.removeObservers(viewLifecycleOwner)
        viewModel.booksAnalyticsMetaData.removeObservers(viewLifecycleOwner)
    }

    private fun trackSearchBooksResultTap(analyticMetaData: SearchAnalyticMetaData?) {
        searchV2Analytics.trackSearchBooksResultTap(analyticMetaData)
    }

    private fun trackSearchNoResultsPostNewQuestionTap(analyticMetaData: SearchAnalyticMetaData?) {
        searchV2Analytics.trackSearchNoResultsPostNewQuestionTap(analyticMetaData, SearchType.BOOKS)
    }


    /**
     * Only BooksResultGQL items react to a tap; any other Doc subtype is ignored.
     */
    override fun handleAdapterClicks(item: Doc) {
        when (item) {
            is BooksResultGQL -> {
                // This reads the latest metadata value, which may be null if none has been posted
                // yet.
                trackSearchBooksResultTap(viewModel.booksAnalyticsMetaData.value)
                onBookClicked(context, item)
            }
        }
    }

    /**
     * The title text is set in code; the button is found by the id possQuestion.
     */
    override fun initEmptyState(view: View) {
        val emptyStateTitle = view.findViewById<TextView>(R.id.emptyStateTitle)
        emptyStateTitle.text = getString(R.string.search_books_empty_state_message)
        val postQuestionButton = view.findViewById<TextView>(R.id.possQuestion)
        postQuestionButton.setOnClickListener {
            trackSearchNoResultsPostNewQuestionTap(viewModel.booksAnalyticsMetaData.value)
            onPostQuestionClicked(context)
        }
    }

    companion object {
        fun newInstance() = SearchBooksFragment()
    }

    /**
     * Observers are removed before super.onPause, mirroring onResume, which registers them before
     * super.onResume.
     */
    override fun onPause() {
        stopObserveSearchResults()
        super.onPause()
    }

    override fun onResume() {
        observeSearchResults()
        super.onResume()
    }
}
