/*
 * Paged RecyclerView adapter for search results of several Doc subtypes, plus an optional trailing
 * loading row. Layout resource IDs serve as view types. getItemViewType maps each item class to a
 * layout, onCreateViewHolder maps that layout to a holder, and onBindViewHolder casts the item
 * back before binding. setSearchRequestState stores the latest request state. While that state's
 * status is LOADING, one extra row is counted after the paged items, and the method notifies the
 * insertion, removal or change of that row.
 */
package com.pelnenix.searchv2.common.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.searchv2.common.network.BooksResultGQL
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.SearchHeaderItem
import com.pelnenix.searchv2.common.network.SearchRequestState
import com.pelnenix.searchv2.common.network.ShowMoreItem
import com.pelnenix.searchv2.common.network.Status
import com.pelnenix.searchv2.common.network.StudyResultGQL
import com.pelnenix.searchv2.common.network.TbsBooksResultGQL
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

class SearchItemsAdapter(
    private val onItemClickCallback: (Doc) -> Unit
) : PagedListAdapter<Doc, RecyclerView.ViewHolder>(
    SEARCH_COMPARATOR
) {
    companion object {

        /**
         * Items match by id, and their contents match by equals, which decides whether a matched
         * row is rebound.
         */
        val SEARCH_COMPARATOR = object : DiffUtil.ItemCallback<Doc>() {
            override fun areItemsTheSame(oldItem: Doc, newItem: Doc) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Doc, newItem: Doc) =
                oldItem == newItem
        }
    }

    /**
     * Stays null until the first setSearchRequestState call, and null means no loading row.
     */
    private var searchAnalyticMetaData: SearchRequestState? = null

    private fun hasLoadingItem() =
        searchAnalyticMetaData?.status == Status.LOADING

    /**
     * For example, 20 paged items with a LOADING status give 21 rows, and position 20 has no
     * backing item.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasLoadingItem()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int =
        when {
            // This check runs before getItem, so the extra position never reaches the paged list.
            // A null placeholder item falls to the else branch and throws.
            hasLoadingItem() && position == itemCount - 1 -> R.layout.view_search_loading_recycler
            else -> when (getItem(position)) {
                is BooksResultGQL -> R.layout.view_search_book_item_recycler
                is TbsBooksResultGQL -> R.layout.view_search_tbs_type_item_recycler
                is StudyResultGQL -> R.layout.view_search_study_item_recycler
                is ShowMoreItem -> R.layout.view_search_show_more_item_recycler
                is SearchHeaderItem -> R.layout.view_search_header_text_recycler
                else -> throw IllegalArgumentException("unknown view type for position $position")
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders not listed here, such as the loading indicator, are left unbound, and an item of
        // the wrong type is skipped by the safe cast.
        when (holder) {
            is SearchTbsViewHolder -> {
                (getItem(position) as? TbsBooksResultGQL)?.let {
                    holder.bind(it)
                }
            }
            is SearchStudyViewHolder -> {
                (getItem(position) as? StudyResultGQL)?.let {
                    holder.bind(it)
                }
            }
            is SearchBookViewHolder -> {
                (getItem(position) as? BooksResultGQL)?.let {
                    holder.bind(it)
                }
            }
            is SearchShowMoreViewHolder -> {
                (getItem(position) as? ShowMoreItem)?.let {
                    holder.bind(it)
                }
            }
            is SearchHeaderTitleViewHolder -> {
                (getItem(position) as? SearchHeaderItem)?.let {
                    holder.bind(it)
                }
            }
        }
    }

    /**
     * Holders built with the callback forward item clicks to onItemClickCallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            R.layout.view_search_book_item_recycler -> SearchBookViewHolder(
                parent,
                onItemClickCallback
            )
            R.layout.view_search_study_item_recycler -> SearchStudyViewHolder(
                parent,
                onItemClickCallback
            )
            R.layout.view_search_tbs_type_item_recycler -> SearchTbsViewHolder(
                parent,
                onItemClickCallback
            )
            R.layout.view_search_show_more_item_recycler -> SearchShowMoreViewHolder(
                parent,
                onItemClickCallback
            )
            R.layout.view_search_loading_recycler -> SearchLoadingIndicatorViewHolder(parent)
            R.layout.view_search_header_text_recycler -> SearchHeaderTitleViewHolder(parent)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }

    fun setSearchRequestState(searchAnalyticMetaData: SearchRequestState) {
        val previousState = this.searchAnalyticMetaData
        // The old flag is read before the state is replaced, so the transition can be detected.
        val repositoryHadLoadingItem = hasLoadingItem()
        this.searchAnalyticMetaData = searchAnalyticMetaData
        val hasLoadingItem = hasLoadingItem()
        when {
            repositoryHadLoadingItem != hasLoadingItem -> {
                if (repositoryHadLoadingItem) {
                    // The paged count is the loading row's index, so with 20 items the row is
                    // removed or inserted at position 20.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            }
            // If the row stays but the state differs by equals, only the last row is rebound. If
            // neither state is LOADING, nothing is notified.
            hasLoadingItem && previousState != searchAnalyticMetaData ->
                notifyItemChanged(itemCount - 1)
        }
    }

}
