/*
 * Shows similar content items under a single header row in a RecyclerView. Row 0 gets the header
 * view type, and every later row maps to list index position minus one. Binding fills the row
 * through the content holder and attaches a debounced click that passes that row's item to the
 * selection callback.
 */
package com.pelnenix.paq.screens.similarcontent.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.feature.search.api.data.models.SimilarContent
import com.pelnenix.qna.R
import com.pelnenix.utils.clickWithDebounce

private const val TYPE_HEADER = 2
private const val TYPE_ITEM = 1

internal class PaqSimilarContentAdapter(
    private val similarContentList: List<SimilarContent>,
    private val onSimilarContentSelected: (SimilarContent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val headerView = LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.paq_similar_content_rv_item_header,
                        parent,
                        false
                    )
                return HeaderViewHolder(headerView)
            }
            // Unknown view types also fall back to the content holder.
            TYPE_ITEM -> PaqSimilarContentHolder(LayoutInflater.from(parent.context), parent)
            else -> PaqSimilarContentHolder(LayoutInflater.from(parent.context), parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaqSimilarContentHolder) {
            // Position 0 is the header, so items are offset by one
            val similarContent = similarContentList[position - 1]
            holder.bind(similarContent)
            // The listener is set again on every bind because recycled holders are reused for
            // other items, and each listener captures only its own item.
            holder.itemView.clickWithDebounce {
                onSimilarContentSelected(similarContent)
            }
        }
    }

    /**
     * The extra one is the header, so an empty list still shows one row, the header alone.
     */
    override fun getItemCount() = similarContentList.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_HEADER else TYPE_ITEM
}
