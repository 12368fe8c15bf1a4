/*
 * Header row for recent results: it hides its whole item view when the list holds no study or
 * textbook results and shows it otherwise.
 */
package com.pelnenix.search.common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R

class SearchRecentTitleViewHolder(val parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_recent_title, parent, false)){

    fun bind(isEmpty: Boolean) {
        itemView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
