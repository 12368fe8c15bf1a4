/*
 * Inflates the show-more row; bind makes its container report the bound ShowMoreItem through the
 * shared callback when tapped.
 */
package com.pelnenix.search.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.ShowMoreItem

class SearchShowMoreViewHolder(val parent: ViewGroup,
                           val onItemClickCallback: (Doc) -> Unit) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_show_more, parent, false)){

    fun bind(item: ShowMoreItem){
        // Binding again replaces the previous listener, so a recycled holder reports the item from
        // its latest bind.
        itemView.findViewById<LinearLayout>(R.id.containerLinearLayout).setOnClickListener {
            onItemClickCallback(item)
        }
    }
}
