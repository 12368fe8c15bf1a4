/*
 * Collects the view model's search state and matches the books screen to it: booksEmptyStateLayout
 * shows only while Loading, and the results list only on Success.
 */
package app.search.ui

import android.view.View
import com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment
import app.search.SearchState
import kotlinx.coroutines.flow.collectLatest

// app.search.SearchState.Success<search.result.BookResult>
internal suspend fun BooksSearchFragment.subscribeStates() {
    // collectLatest cancels handling of an older state once a newer one arrives, so a pending
    // submitData gives way to the newest state.
    viewModel.searchState.collectLatest {
        val binding = this.binding
        binding.booksEmptyStateLayout.visibility =
            if (it is SearchState.Loading) View.VISIBLE else View.GONE
        binding.bookResultsRV.visibility =
            if (it is SearchState.Success) View.VISIBLE else View.GONE

        when (it) {
            is SearchState.Success -> {
                setupPagingAdapter()
                pagingAdapter.submitData(it.data)
            }

            else -> binding.bookResultsRV.adapter = null
        }
    }
}
