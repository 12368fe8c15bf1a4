/*
 * Feeds a RecyclerView from a mixed list of Doc items, picking a row layout from each item's
 * runtime type and giving every new holder the shared click callback. The layout resource id
 * doubles as the view type, so getItemViewType and onCreateViewHolder must list the same ids. A
 * type or id missing from either throws IllegalArgumentException.
 */
package com.pelnenix.searchv2.common.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.searchv2.common.network.BarcodeScannerItem
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.PostQuestionItem
import com.pelnenix.searchv2.common.network.RecentTitleItem
import com.pelnenix.searchv2.common.network.StudyResultGQL
import com.pelnenix.searchv2.common.network.TbsBooksResultGQL

class SearchRecentItemsAdapter(
        var recentItems: List<Doc>,
        val onItemClickCallback: (Doc) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = recentItems.size

    /**
     * The view type comes from the item's Doc subclass; for example, a StudyResultGQL at position
     * 2 yields the study layout id, and any other subclass throws.
     */
    override fun getItemViewType(position: Int): Int = when (recentItems[position]) {
        is BarcodeScannerItem -> R.layout.item_list_search_barcode_scanner
        is StudyResultGQL -> R.layout.item_list_search_study
        is TbsBooksResultGQL -> R.layout.item_list_search_tbs_books
        is PostQuestionItem -> R.layout.item_list_search_post_question
        is RecentTitleItem -> R.layout.item_list_search_recent_title
        else -> throw IllegalArgumentException("unknown view type for position $position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder is bound only if the item at that position casts to the type the holder
        // expects; on a mismatch the holder keeps its earlier content. The title holder is told
        // whether the list is empty, which hides the title.
        when (holder) {

            is SearchTbsViewHolder -> (recentItems[position] as? TbsBooksResultGQL)?.let { holder.bind(it) }

            is SearchStudyViewHolder -> (recentItems[position] as? StudyResultGQL)?.let { holder.bind(it) }

            is SearchPostQuestionViewHolder -> (recentItems[position] as? PostQuestionItem)?.let { holder.bind(it) }

            is SearchBarcodeScannerViewHolder -> (recentItems[position] as? BarcodeScannerItem)?.let { holder.bind(it) }

            is SearchRecentTitleViewHolder -> holder.bind(recentItems.isEmpty())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_list_search_tbs_books -> SearchTbsViewHolder(parent, onItemClickCallback)
        R.layout.item_list_search_study -> SearchStudyViewHolder(parent, onItemClickCallback)
        R.layout.item_list_search_post_question -> SearchPostQuestionViewHolder(parent, onItemClickCallback)
        R.layout.item_list_search_barcode_scanner -> SearchBarcodeScannerViewHolder(parent, onItemClickCallback)
        R.layout.item_list_search_recent_title -> SearchRecentTitleViewHolder(parent)
        else -> throw IllegalArgumentException("unknown view type $viewType")
    }
}
