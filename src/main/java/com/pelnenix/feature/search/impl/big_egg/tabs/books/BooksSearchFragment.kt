/*
 * Runs the books tab of search, showing book results in a paged list under a recent-searches area.
 * onViewCreated attaches recent searches, then builds the adapter, then calls subscribeStates in
 * launchRepeatOn for STARTED, and then calls observePagingResults. Each tap on a result or on the
 * no-results action is first sent to analyticsHandler with the BOOKS tab. It is then wrapped in a
 * SearchBooksEvent, and processEvent turns that event into navigation.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.books

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import searchui.SearchTabActions
import app.search.analytics.ActionRegion
import app.search.analytics.ActionType
import app.search.analytics.SearchEvent
import app.search.analytics.SearchEventListener
import com.pelnenix.common.viewBinding
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.databinding.SrcFragmentSearchBooksBinding
import com.pelnenix.utils.launchRepeatOn
import extensions.attachRecentSearches
import extensions.observePagingResults
import javax.inject.Inject
import app.search.loadstate.PagingAdapter
import search.result.BookResult
import app.search.routing.navigateToItem
import app.search.ui.subscribeStates
import app.search.ui.BookListItemViewHolder
import app.search.ui.BooksSearchFragmentBase
import app.search.ui.NoResultsViewHolder
import app.di2.activityRouter
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.api.models.PaQParams

class BooksSearchFragment : BooksSearchFragmentBase(R.layout.src_fragment_search_books) {
    /**
     * This is lateinit and must be injected before any tap runs, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var analyticsHandler: SearchEventListener

    internal val binding by viewBinding(SrcFragmentSearchBooksBinding::bind)

    internal val viewModel by viewModels<BooksSearchViewModel>()

    /**
     * This is set only by setupPagingAdapter, and each call of that method replaces it with a new
     * instance.
     */
    internal lateinit var pagingAdapter: PagingAdapter<BookResult, BookListItemViewHolder>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachRecentSearches(binding.booksRecentSearchContainer.id)
        binding.bookResultsRV.layoutManager = LinearLayoutManager(requireContext())

        setupPagingAdapter()

        launchRepeatOn(Lifecycle.State.STARTED) { subscribeStates() }

        observePagingResults { binding.bookResultsRV }
    }

    internal fun setupPagingAdapter() {
        // The old adapter is detached before a new PagingAdapter is built, so a repeat call never
        // leaves the list bound to the previous instance.
        binding.bookResultsRV.adapter = null

        pagingAdapter = PagingAdapter(
            { parent: ViewGroup, _: Int ->
                BookListItemViewHolder(parent) {
                    // Here `it` is the tapped BookResult, and `this` is the fragment that
                    // navigation starts from.
                    analyticsHandler.onEventForTab(SearchEvent.ResultTapEvent(it), BESearchTab.BOOKS)
                    SearchBooksEvent.OnBookClicked(it, this).processEvent()
                }
            },
            { parent: ViewGroup ->
                NoResultsViewHolder(parent) {
                    // The tap is logged as a POST_QUESTION action in the NO_RESULTS region.
                    analyticsHandler.onEventForTab(SearchEvent.ActionsTapEvent(
                        ActionType.POST_QUESTION,
                        ActionRegion.NO_RESULTS,
                        it
                    ), BESearchTab.BOOKS)
                    // The tap is recorded, then processEvent opens the post-a-question screen.
                    SearchBooksEvent.OnPostQuestion(this).processEvent()
                }
            },
            SearchTabActions(analyticsHandler, BESearchTab.BOOKS),
        )

        // The list is given the concatAdapter, not pagingAdapter itself.
        binding.bookResultsRV.adapter = pagingAdapter.concatAdapter
    }

    /**
     * The when is used as an expression over a sealed class, so it must cover every case. A new
     * SearchBooksEvent subclass will not compile until it gets a branch here.
     */
    private fun SearchBooksEvent.processEvent() = when (this) {
        is SearchBooksEvent.OnBookClicked -> {
            // "search books" is passed as the label for this navigation source.
            viewModel.navigator.navigateToItem(book, fragment, "search books")
        }

        is SearchBooksEvent.OnPostQuestion ->
            activityRouter(fragment.activity).navigateTo(QnaRoute.PaqWrapperActivity(PaQParams(analyticsSource = source)))
    }
}
