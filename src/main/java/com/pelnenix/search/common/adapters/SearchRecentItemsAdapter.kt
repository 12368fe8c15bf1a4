/*
 * Shows the recent-search list as a mix of title, study, textbook and action rows, each with its
 * own view holder. getItemViewType turns each Doc's class into a layout id, onCreateViewHolder
 * maps that id back to a holder, and onBindViewHolder fills the holder from the same list, so all
 * three must agree on the Doc types. Header and action rows get no model data, only a flag saying
 * whether the list holds any study or textbook results.
 */
package com.pelnenix.search.common.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.common.models.CameraAndBarcodeItem
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.PostQuestionAndBarcodeItem
import com.pelnenix.common.models.RecentTitleItem
import com.pelnenix.common.models.StudyResultGQL
import com.pelnenix.common.models.TbsBooksResultGQL

class SearchRecentItemsAdapter(private var recentItems: List<Doc>,
                               private val onItemClickCallback: (Doc) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = recentItems.count()

    override fun getItemViewType(position: Int): Int {
        // The layout resource id is the view type. PostQuestionAndBarcodeItem gets the scan layout
        // and CameraAndBarcodeItem gets the post-question layout. Any other Doc type throws.
        return when (recentItems[position]) {
            is RecentTitleItem -> R.layout.view_item_recent_title
            is StudyResultGQL -> R.layout.view_item_study
            is TbsBooksResultGQL -> R.layout.view_item_tbs_book
            is PostQuestionAndBarcodeItem -> R.layout.view_item_scan
            is CameraAndBarcodeItem -> R.layout.view_item_post_question
            else -> throw IllegalArgumentException("unknown view type for position $position")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch checks the item's class again before binding, so a holder paired with
        // another kind of item is left unbound rather than failing a cast.
        when (holder) {
            is SearchTbsViewHolder -> {
                val item = recentItems[position]
                if (item is TbsBooksResultGQL) holder.bind(item)
            }
            is SearchStudyViewHolder -> {
                val item = recentItems[position]
                if (item is StudyResultGQL) holder.bind(item)
            }
            is SearchPostQuestionViewHolder -> {
                val item = recentItems[position]
                if (item is CameraAndBarcodeItem) {
                    // The flag is true when no element is a TbsBooksResultGQL or StudyResultGQL;
                    // for example, a title plus two action rows gives true. The whole list is
                    // scanned again on every bind.
                    holder.bind(recentItems.filter { it is TbsBooksResultGQL || it is StudyResultGQL }.isEmpty())
                }
            }
            is SearchScanViewHolder -> {
                val item = recentItems[position]
                if (item is PostQuestionAndBarcodeItem) {
                    holder.bind(recentItems.filter { it is TbsBooksResultGQL || it is StudyResultGQL }.isEmpty())
                }
            }
            is SearchRecentTitleViewHolder -> holder.bind(recentItems.filter { it is TbsBooksResultGQL || it is StudyResultGQL }.isEmpty())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_item_study -> SearchStudyViewHolder(parent, onItemClickCallback)
            R.layout.view_item_post_question -> SearchPostQuestionViewHolder(parent, onItemClickCallback)
            R.layout.view_item_scan -> SearchScanViewHolder(parent, onItemClickCallback)
            R.layout.view_item_tbs_book -> SearchTbsViewHolder(parent, onItemClickCallback)
            // The title holder takes no callback, so its row has no click handling.
            R.layout.view_item_recent_title -> SearchRecentTitleViewHolder(parent)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }
}
