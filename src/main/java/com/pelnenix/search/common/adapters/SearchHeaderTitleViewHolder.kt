/*
 * Binds a section header row whose text is chosen by the header's SearchType.
 */
package com.pelnenix.search.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R.id
import com.pelnenix.common.models.SearchHeaderItem
import com.pelnenix.qna.R
import com.pelnenix.search.common.SearchType

class SearchHeaderTitleViewHolder(
    val parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.header_search_item, parent, false)
) {

    fun bind(headerItem: SearchHeaderItem) {
        // Only SOLUTIONS and STUDY have header strings; FLASHCARDS and BOOKS get empty text, which
        // also clears any text left on a reused row.
        itemView.findViewById<TextView>(id.headerTextView).text = when (headerItem.type) {
            SearchType.SOLUTIONS -> itemView.context.getString(R.string.show_more_header_solutions)
            SearchType.STUDY -> itemView.context.getString(R.string.show_more_header_study)
            else -> ""
        }
    }
}
