/*
 * Shows paged search results of several kinds in one RecyclerView, plus a loading row at the end.
 * getItemViewType picks a layout id from the item's class, and onCreateViewHolder builds the
 * holder that matches that id. onBindViewHolder checks the item's class again before it binds. The
 * loading row is not part of the paged list: it exists only while the last state given to
 * setSearchRequestState has status LOADING, and that method sends the notice that inserts, removes
 * or updates it. Item clicks go to the callback passed in at construction.
 */
package com.pelnenix.search.common.adapters

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.common.models.BooksResultGQL
import com.pelnenix.common.models.DeckResultGQL
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.SearchHeaderItem
import com.pelnenix.common.models.ShowMoreItem
import com.pelnenix.common.models.StudyResultGQL
import com.pelnenix.common.models.TbsBooksResultGQL
import com.pelnenix.qna.R
import com.pelnenix.search.common.network.SearchRequestState
import com.pelnenix.search.common.network.Status

class SearchItemsAdapter(
    private val onItemClickCallback: (Doc) -> Unit
) : PagedListAdapter<Doc, RecyclerView.ViewHolder>(SEARCH_COMPARATOR) {

    /**
     * Holds the last state passed to setSearchRequestState; it is null until the first call, which
     * counts as not loading.
     */
    private var searchAnalyticMetaData: SearchRequestState? = null

    private fun hasLoadingItem() = searchAnalyticMetaData?.status == Status.LOADING

    override fun getItemCount(): Int {
        // Counts the paged items plus the loading row, so 20 items while LOADING gives 21.
        return super.getItemCount() + if (hasLoadingItem()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        val hasExtraItem = hasLoadingItem()
        // The loading row is always last: with 20 items and LOADING, position 20 gets the loading
        // layout and positions 0 to 19 come from the list.
        return if (hasExtraItem && position == itemCount - 1) {
            R.layout.search_loading_item
        } else {
            // A null item, which a paged list returns for a placeholder, matches no branch and
            // throws.
            val item = getItem(position)
            return when (item) {
                is BooksResultGQL -> R.layout.search_book_item
                is TbsBooksResultGQL -> R.layout.search_tbs_item
                is StudyResultGQL -> R.layout.search_study_item
                is DeckResultGQL -> R.layout.search_flashcard_item
                is ShowMoreItem -> R.layout.show_more_search_item
                is SearchHeaderItem -> R.layout.header_search_item
                else -> throw IllegalArgumentException("unknown view type for position $position")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose item has a different class, or is null, is left unbound; the loading
        // holder has no branch because it needs no data.
        when (holder) {
            is SearchTbsViewHolder -> {
                (getItem(position) as? TbsBooksResultGQL)?.let { holder.bind(it) }
            }

            is SearchStudyViewHolder -> {
                (getItem(position) as? StudyResultGQL)?.let { holder.bind(it) }
            }

            is SearchBookViewHolder -> {
                (getItem(position) as? BooksResultGQL)?.let { holder.bind(it) }
            }

            is SearchFlashcardsViewHolder -> {
                (getItem(position) as? DeckResultGQL)?.let { holder.bind(it) }
            }

            is SearchShowMoreViewHolder -> {
                (getItem(position) as? ShowMoreItem)?.let { holder.bind(it) }
            }

            is SearchHeaderTitleViewHolder -> {
                (getItem(position) as? SearchHeaderItem)?.let { holder.bind(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each view type is a layout id from getItemViewType, so both when blocks must list the
        // same ids.
        return when (viewType) {
            R.layout.search_book_item -> {
                SearchBookViewHolder(parent, onItemClickCallback)
            }

            R.layout.search_flashcard_item -> {
                SearchFlashcardsViewHolder(parent, onItemClickCallback)
            }

            R.layout.search_tbs_item -> {
                SearchTbsViewHolder(parent, onItemClickCallback)
            }

            R.layout.show_more_search_item -> {
                SearchShowMoreViewHolder(parent, onItemClickCallback)
            }

            R.layout.header_search_item -> {
                SearchHeaderTitleViewHolder(parent)
            }

            R.layout.search_study_item -> {
                SearchStudyViewHolder(parent, onItemClickCallback)
            }

            R.layout.search_loading_item -> {
                SearchLoadingIndicatorViewHolder(parent)
            }

            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    fun setSearchRequestState(searchAnalyticMetaData: SearchRequestState) {
        // The loading flag is read both before and after the field changes, because hasLoadingItem
        // reads that field.
        val previousMetaData = this.searchAnalyticMetaData
        val previousHasLoading = hasLoadingItem()
        this.searchAnalyticMetaData = searchAnalyticMetaData
        val currentHasLoading = hasLoadingItem()
        if (previousHasLoading != currentHasLoading) {
            if (previousHasLoading) {
                // super.getItemCount() is the index of the loading row, so with 10 items the row
                // is removed from or inserted at position 10.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (currentHasLoading && previousMetaData != searchAnalyticMetaData) {
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {
        /**
         * Items match by id; contents compare the whole item, so a changed item is rebound.
         */
        val SEARCH_COMPARATOR = object : DiffUtil.ItemCallback<Doc>() {
            override fun areContentsTheSame(
                oldItem: Doc,
                newItem: Doc
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: Doc,
                newItem: Doc
            ): Boolean {
                // Equal ids mean the same item; DiffUtil calls areContentsTheSame only for pairs
                // that match here.
                return oldItem.id == newItem.id
            }
        }
    }
}
