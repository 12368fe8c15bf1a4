/*
 * Shows recent search queries as a list of clickable rows. The adapter inflates one row layout per
 * holder and passes the click callback down to it, and each holder writes a query string into its
 * text view and reports that query when the row is tapped.
 */
package search.recent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.search.impl.R

class RecentSearchesAdapter(private val onItemClick: (query: String) -> Unit) :
    ListAdapter<String, RecentSearchViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int
    ): RecentSearchViewHolder = RecentSearchViewHolder(
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.src_recent_search_item, parent, false),
        onItemClick = onItemClick
    )

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) =
        holder.bind(getItem(position))

    companion object {
        // A query string is its own identity, so equal strings count as the same item and never
        // need a content rebind; duplicate queries in one list cannot be told apart.
        private val diffCallback: DiffUtil.ItemCallback<String> =
            object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == newItem
            }
    }
}

class RecentSearchViewHolder(
    view: View,
    private val onItemClick: (query: String) -> Unit
) : RecyclerView.ViewHolder(view) {
    fun bind(query: String) {
        itemView.findViewById<TextView>(R.id.recentSearchQueryTv)?.text = query
        // The listener is replaced on each bind, so a recycled row reports its current query, not
        // an earlier one.
        itemView.setOnClickListener { onItemClick(query) }
    }

    private companion object {
        const val VIEW_TYPE = 0
    }
}
