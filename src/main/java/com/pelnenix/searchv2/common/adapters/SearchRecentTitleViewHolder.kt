/*
 * Inflates the recent-searches title row; its only binding switches the whole row between GONE and
 * VISIBLE.
 */
package com.pelnenix.searchv2.common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R

class SearchRecentTitleViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_list_search_recent_title, parent, false)) {
    /**
     * Passing true collapses the row so it takes no space in the list.
     */
    fun bind(isEmpty: Boolean) {
        itemView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

}
