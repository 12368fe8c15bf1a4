/*
 * Shows book search results inside the parent SearchFragment, sharing its SearchViewModel by
 * scoping the provider to that parent. onCreateView injects dependencies, fetches that view model
 * and sets up the list and the book-specific empty state. onResume starts observing the book
 * results, network state and analytics metadata, and onPause removes those observers again. A
 * failed network state resets the view model before the adapter and the base class react to it.
 * Tapping a book tracks the tap and opens its mobile web page, while the empty state's button
 * tracks the tap and launches the barcode scanner.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.app.DeepLinks
import com.pelnenix.barcode_scanner.BarcodeScannerActivity
import com.pelnenix.common.models.BooksResultGQL
import com.pelnenix.common.models.Doc
import com.pelnenix.sdk.utils.Utils
import com.pelnenix.search.common.BaseSearchFragment
import com.pelnenix.search.common.SearchType
import com.pelnenix.search.common.adapters.SearchItemsAdapter
import com.pelnenix.search.common.analytics.CurrentScreen
import com.pelnenix.search.common.analytics.SearchAnalyticMetaData
import com.pelnenix.search.common.network.Status
import com.pelnenix.services.analytics.SearchV2Analytics
import javax.inject.Inject

class SearchBooksFragment : BaseSearchFragment() {
    companion object {
        fun newInstance(): SearchBooksFragment {
            return SearchBooksFragment()
        }
    }

    /**
     * Filled by inject() in onCreateView, before onResume starts the observers that call it.
     */
    @Inject
    lateinit var searchV2Analytics: SearchV2Analytics

    private lateinit var viewModel: SearchViewModel

    /**
     * adapter and recyclerView are inherited fields assigned here; the adapter routes item taps to
     * handleAdapterClicks.
     */
    private fun initRecyclerView(view: LinearLayout) {
        adapter = SearchItemsAdapter(::handleAdapterClicks)
        recyclerView = view.findViewById(R.id.searchResultsRecyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(lifecycleActivity)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll state change, including settling back to idle, and hides the
            // soft keyboard each time.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    Utils.hideSoftKeyboard(lifecycleActivity)
                }
            }
        })
    }

    private fun inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    private fun observeSearchResults() {
        // Bound to viewLifecycleOwner, so emissions also stop when the view is destroyed.
        viewModel.booksSearchResultsLiveData.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.booksNetworkState.observe(viewLifecycleOwner, Observer {
            // The reset runs before the adapter and the base handler receive the failed state.
            if (it.status == Status.FAILED) {
                viewModel.resetState()
            }
            adapter.setSearchRequestState(it)
            handleSearchRequestState(it)
        })
        viewModel.booksAnalyticsMetaData.observe(viewLifecycleOwner, Observer {
            searchV2Analytics.trackSearchResults(it, CurrentScreen.BOOKS)
        })
    }

    /**
     * requireContext throws when the fragment is not attached; the scanner is told by enum ordinal
     * to open the book page next.
     */
    private fun onBarcodeScannerItemClicked() = requireContext().let {
        val barcodeScannerIntent = Intent(context, BarcodeScannerActivity::class.java)
        barcodeScannerIntent.putExtra(
                "next_activity", BarcodeScannerActivity.NextActivity.BookPDP.ordinal
        )
        barcodeScannerIntent.putExtra("tracking_modulename", "")
        barcodeScannerIntent.putExtra("tracking_pagename", "scan barcode")
        it.startActivity(barcodeScannerIntent)
    }

    /**
     * Does nothing and returns null when the fragment has no context.
     */
    private fun onBookClicked(book: BooksResultGQL) = context?.let {
        DeepLinks.openWebLink(it, DeepLinks.buildPelnenixMobileWebUri(book.url))
    }

    /**
     * Paired with observeSearchResults in onResume; without this removal, each resume would add
     * another set of observers and every emission would be handled more than once.
     */
    private fun stopObserveSearchResults() {
        viewModel.booksSearchResultsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.booksNetworkState.removeObservers(viewLifecycleOwner)
        viewModel.booksAnalyticsMetaData.removeObservers(viewLifecycleOwner)
    }

    private fun trackSearchBooksResultTap(searchMetadata: SearchAnalyticMetaData?) {
        searchV2Analytics.trackSearchBooksResultTap(searchMetadata)

    }

    private fun trackSearchNoResultsPostNewQuestionTap(searchMetadata: SearchAnalyticMetaData?) {
        searchV2Analytics.trackSearchNoResultsPostNewQuestionTap(searchMetadata, SearchType.BOOKS)
    }

    override fun handleAdapterClicks(item: Doc) {
        // Only book results respond, and any other Doc is ignored. The latest metadata value is
        // sent, which is null before any emission.
        if (item is BooksResultGQL) {
            trackSearchBooksResultTap(viewModel.booksAnalyticsMetaData.value)
            onBookClicked(item)
        }
    }

    override fun initEmptyState(view: View) {
        val imageView = view.findViewById<ImageView>(R.id.search_empty_state_image)
        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_search_book))
        val titleTextView = view.findViewById<TextView>(R.id.emptyStateTitle)
        titleTextView.text = getString(R.string.search_book_empty_state_title)
        val subTitleTextView = view.findViewById<TextView>(R.id.emptyStateSubTitle)
        subTitleTextView.text = getString(R.string.search_book_empty_state_sub_title)
        val button = view.findViewById<TextView>(R.id.scanBook)
        button.text = getString(R.string.scan_book_barcode)
        button.setOnClickListener {
            trackSearchNoResultsPostNewQuestionTap(viewModel.booksAnalyticsMetaData.value)
            onBarcodeScannerItemClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inject()
        // Requires the parent fragment to be a SearchFragment, otherwise the cast throws.
        val parent = parentFragment as SearchFragment
        viewModel = ViewModelProvider(parent).get(SearchViewModel::class.java)
        val searchView = inflater.inflate(R.layout.fragment_search_books_and_solutions, container, false)
        val view = searchView as LinearLayout
        // Also animates size changes of existing children, not just added or removed ones; the
        // inflated root must carry a LayoutTransition for this call.
        view.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        initRecyclerView(view)
        initEmptyState(view)
        return view
    }

    override fun onPause() {
        stopObserveSearchResults()
        super.onPause()
    }

    override fun onResume() {
        observeSearchResults()
        super.onResume()
    }
}
