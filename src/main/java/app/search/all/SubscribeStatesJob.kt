/*
 * Draws each state emitted by the fragment's view model onto the fragment's views. subscribeStates
 * suspends while it collects the state flow, so it has to run in a coroutine tied to the view's
 * lifetime and returns only when the flow ends or is cancelled. A Data state is split by runtime
 * type across the fragment's sections, and any other state clears every section's list. Each state
 * then sets which state layouts are visible.
 */
package app.search.all

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllState
import com.pelnenix.network.connection_status.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SearchAllFragment.subscribeStates() {
    viewModel.state.collect(StatesCollector(this))
}

@Suppress("UNCHECKED_CAST")
private class StatesCollector<T>(private val fragment: SearchAllFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as SearchAllState
        val binding = fragment.binding
        if (state is SearchAllState.Data) {
            val items = state.items
            binding.allResultsStateLayout.root.scrollY = 0
            fragment.sectionsByItemType.forEach { (type, views) ->
                val dataItems = items.filterIsInstance(type)
                // Only ListAdapter adapters get the filtered list, and other adapters are left as
                // they are; the cast is needed because the adapter's item type is not known here.
                views.recyclerView.adapter?.let { if (it is ListAdapter<*, *>) (it as ListAdapter<Any, *>).submitList(dataItems) }
                // A section with no items of its type is hidden.
                views.visibility = if (dataItems.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // Reset the scroll position again once the sections have been laid out
            binding.allResultsStateLayout.root.postDelayed({
                fragment.binding.allResultsStateLayout.root.scrollTo(0, 0)
            }, 50)
        } else {
            binding.allResultsStateLayout.placeholder.isVisible = false
            fragment.sectionsByItemType.forEach {
                it.value.recyclerView.adapter?.let { adapter ->
                    if (adapter is ListAdapter<*, *>)
                        (adapter as ListAdapter<Any, *>).submitList(emptyList())
                }
            }
        }
        binding.allEmptyStateLayout.root.isVisible = state is SearchAllState.Loading
        binding.allLoadingStatePb.isVisible = state is SearchAllState.Idle
        val isErrorState = state is SearchAllState.Error
        binding.allErrorStateView.visibility = if (isErrorState) View.VISIBLE else View.GONE
        binding.allNoResultsStateLayout.root.isVisible = state is SearchAllState.Empty
        // The error view gets internet styling only for a NoNetworkException error; every other
        // state resets it to general styling.
        if ((state as? SearchAllState.Error)?.e is NoNetworkException) binding.allErrorStateView.asInternetError() else binding.allErrorStateView.asGeneralError()
    }

}
