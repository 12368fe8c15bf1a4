/*
 * Supplies ListAdapter's diffing with item and content comparisons of search results;
 * SearchAllAdapter casts it to the item type it holds.
 */
package app.search.all

import androidx.recyclerview.widget.DiffUtil
import search.result.SearchResult

class SearchAllDiffCallback : DiffUtil.ItemCallback<SearchResult>() {
    override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
        return oldItem.id == newItem.id
    }
}
