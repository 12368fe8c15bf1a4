/*
 * Shows a section header whose text is chosen by the item's SearchType.
 */
package com.pelnenix.searchv2.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.network.SearchHeaderItem

class SearchHeaderTitleViewHolder(
    val parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_search_header_text_recycler, parent, false)
) {

    fun bind(headerItem: SearchHeaderItem) = with(itemView) {
        // SOLUTIONS and STUDY get their own strings, and any other type, BOOKS included, gets
        // empty text, so a recycled holder drops its old header.
        findViewById<TextView>(R.id.headerTextView).text = when (headerItem.type) {
            SearchType.SOLUTIONS -> context.getString(R.string.searchv2_header_solutions)
            SearchType.STUDY -> context.getString(R.string.searchv2_header_study)
            else -> ""
        }
    }
}
