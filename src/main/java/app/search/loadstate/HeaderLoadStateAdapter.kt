/*
 * Header for the refresh load state. It shows a LoadStateViewHolder while loading or failed, and a
 * custom view from viewFactory once loading is done and the list is empty.
 */
package app.search.loadstate

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class HeaderLoadStateAdapter(
  val onRetry: () -> Unit,
  val itemCountProvider: () -> Int,
  val viewFactory: (ViewGroup) -> SimpleViewHolder
) : LoadStateAdapter<RecyclerView.ViewHolder>() {

  companion object {
    private const val VIEW_TYPE = 0
    private const val CUSTOM_VIEW_TYPE = 1
  }

  var showWhenEmpty = false

  override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
    // Example: with refresh NotLoading, showWhenEmpty true and itemCountProvider() 0, this returns
    // true and the custom empty view shows. With 3 items it returns false and the header is
    // removed.
    return loadState !is LoadState.NotLoading || (showWhenEmpty && itemCountProvider() < 1)
  }

  override fun getStateViewType(loadState: LoadState): Int {
    Timber.d("Header state: [$loadState]")
    return when (loadState) {
      is LoadState.NotLoading -> CUSTOM_VIEW_TYPE
      else -> VIEW_TYPE
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
    when (holder) {
      is SimpleViewHolder -> holder.bind()
      is LoadStateViewHolder -> holder.bind(loadState)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
    return if (getStateViewType(loadState) == CUSTOM_VIEW_TYPE) {
      viewFactory.invoke(parent)
    } else {
      LoadStateViewHolder(parent, onRetry, compact = false)
    }
  }
}
