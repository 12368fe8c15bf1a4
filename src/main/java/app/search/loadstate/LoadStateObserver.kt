/*
 * Feeds append states to the footer and refresh states to the header, and sets showWhenEmpty from
 * append reaching the end.
 */
package app.search.loadstate

import androidx.paging.CombinedLoadStates

class LoadStateObserver(private val adapter: PagingAdapter<*, *>) : (CombinedLoadStates) -> Unit {
  override fun invoke(combinedState: CombinedLoadStates) {
    val methodParameter = combinedState.append
    adapter.footerAdapter.loadState = methodParameter

    adapter.headerAdapter.apply {
      showWhenEmpty = methodParameter.endOfPaginationReached
      loadState = combinedState.refresh
      // Forces a rebind, because a change to showWhenEmpty alone triggers no notification.
      notifyDataSetChanged()
    }
  }
}
