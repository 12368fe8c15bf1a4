/*
 * A single row for a load state: an error view with retry, or a loading indicator. The compact
 * flag is passed to the error view as isCompact.
 */
package app.search.loadstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.databinding.SrcLoadStatesItemBinding
import com.pelnenix.network.connection_status.NoNetworkException

class LoadStateViewHolder(
  parent: ViewGroup,
  onRetry: () -> Unit,
  val compact: Boolean
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.src_load_states_item, parent, false)) {

  val binding: SrcLoadStatesItemBinding = SrcLoadStatesItemBinding.bind(itemView)

  init {
    // Retry is wired once at creation, so rebinding adds no extra listeners.
    binding.loadStateErrorView.setOnRetryClickListener { onRetry() }
  }

  fun bind(loadState: LoadState) {
    val error: LoadState.Error? = loadState as? LoadState.Error

    binding.loadStateErrorView.apply {
      isInternetError = error?.error is NoNetworkException
      isCompact = compact
      // NotLoading hides both the error view and the loading indicator. Only a NoNetworkException
      // cause marks the error as an internet error.
      isVisible = error != null
    }

    binding.loadStateLoading.isVisible = loadState is LoadState.Loading
  }

  companion object {
    const val VIEW_TYPE = 0
  }
}
