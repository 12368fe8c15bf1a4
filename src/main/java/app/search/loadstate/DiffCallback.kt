package app.search.loadstate

import androidx.recyclerview.widget.DiffUtil
import search.result.SearchResult

/**
 * A callback implementation comparing [SearchResult]s by equality to check
 * if two items are the same and by id to check if their contents are the same
 */
class DiffCallback : DiffUtil.ItemCallback<SearchResult>() {
  /**
   * Any change seen by equals makes DiffUtil treat the row as removed and reinserted.
   */
  override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult) =
    oldItem == newItem

  /**
   * Rows with the same id are not rebound.
   */
  override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult) =
    oldItem.id == newItem.id
}
