/*
 * Footer for the append load state, built from compact load state rows.
 */
package app.search.loadstate

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

class FooterLoadStateAdapter(
  val onRetry: () -> Unit,
  val onError: (String) -> Unit
) : LoadStateAdapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
    return LoadStateViewHolder(parent, onRetry, compact = true)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
    (holder as LoadStateViewHolder).bind(loadState)

    if (loadState is LoadState.Error) {
      // Runs on every bind of an error state and passes the error view's current title, so
      // rebinding can report the same error again.
      onError(holder.binding.loadStateErrorView.title)
    }
  }
}
