/*
 * Inflates the search loading row into a RecyclerView view holder; it has no data to bind.
 */
package com.pelnenix.searchv2.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R

class SearchLoadingIndicatorViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_list_search_loading, parent, false))
