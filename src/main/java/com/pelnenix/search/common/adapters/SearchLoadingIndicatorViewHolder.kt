/*
 * A row that shows only the loading layout; the adapter adds it at the end while the state is
 * LOADING.
 */
package com.pelnenix.search.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.qna.R

class SearchLoadingIndicatorViewHolder(
    val parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.search_loading_item, parent, false)
)
