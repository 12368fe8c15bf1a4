package com.pelnenix.searchv2.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.searchv2.common.adapters.SearchItemsAdapter
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.SearchRequestState
import com.pelnenix.searchv2.common.network.Status
import com.pelnenix.searchv2.common.ui.SearchLoadingState

/**
 * The base of searchv2's result pages: their results list with its adapter, and the list, error and empty views that a
 * request's state shows (SearchLoadingState: one of them at a time).
 */
abstract class BaseSearchFragment : Fragment() {

    lateinit var adapter: SearchItemsAdapter

    lateinit var recyclerView: RecyclerView

    abstract fun handleAdapterClicks(item: Doc)

    abstract fun initEmptyState(view: View)

    fun handleSearchRequestState(state: SearchRequestState) {
        val loadingState = when (state.status) {
            Status.NO_RESULTS -> SearchLoadingState.noResults()
            Status.FAILED -> SearchLoadingState.failed()
            Status.LOADING -> SearchLoadingState.loading(adapter.itemCount)
            else -> SearchLoadingState.success()
        }
        recyclerView.visibility = loadingState.searchResultsRecyclerViewVisibility
        view?.findViewById<View>(R.id.search_error_view)?.visibility = loadingState.errorViewVisibility
        view?.findViewById<View>(R.id.search_empty_state)?.visibility = loadingState.emptyViewVisibility
    }
}
