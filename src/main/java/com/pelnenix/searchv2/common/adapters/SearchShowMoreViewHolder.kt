/*
 * Inflates the show-more row and, on bind, makes a tap on its container report the bound
 * ShowMoreItem through the callback as a Doc; the row shows no item data.
 */
package com.pelnenix.searchv2.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.ShowMoreItem

class SearchShowMoreViewHolder(val parent: ViewGroup, val onItemClickCallback: (Doc) -> Unit) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_list_show_more, parent, false)) {

    fun bind(item: ShowMoreItem) {
        itemView.findViewById<LinearLayout>(R.id.containerLinearLayout).setOnClickListener { onItemClickCallback(item) }
    }
}
