/*
 * Inflates the post-question search row. On bind, it makes a tap on the row's container pass the
 * bound item back through the supplied callback as a Doc.
 */
package com.pelnenix.searchv2.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.PostQuestionItem

class SearchPostQuestionViewHolder(val parent: ViewGroup, val onItemClickCallback: (Doc) -> Unit) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_list_search_post_question, parent, false)) {

    /**
     * Binding only sets the click listener; the row shows no item data.
     */
    fun bind(postQuestionItem: PostQuestionItem) {
        itemView.findViewById<LinearLayout>(R.id.postQuestionContainer).setOnClickListener { onItemClickCallback(postQuestionItem) }
    }
}
