/*
 * Shows a list of search results of one type: the injected factory builds every view holder, and
 * binding casts each holder back to GenericViewHolder to give it the item at its position.
 */
package app.search.all

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.search.loadstate.GenericViewHolder
import search.result.SearchResult

class SearchAllAdapter<T : SearchResult>(
    private val viewHolderFactory: (ViewGroup, Int) -> GenericViewHolder<T>,
) : ListAdapter<T, RecyclerView.ViewHolder>(SearchAllDiffCallback() as DiffUtil.ItemCallback<T>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderFactory(parent, viewType)
    }

    /**
     * The cast holds because onCreateViewHolder returns only holders from the factory.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GenericViewHolder<T>).bind(getItem(position))
    }

}
