/*
 * Inflates the post-question row; bind shows its description only when the caller reports no
 * results, and wires two tap areas to the shared click callback with newly built marker items.
 */
package com.pelnenix.search.common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.common.models.BarcodeScannerItem
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.PostQuestionItem

class SearchPostQuestionViewHolder(val parent: ViewGroup,
                             val onItemClickCallback: (Doc) -> Unit) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_post_question, parent, false)) {

    fun bind(isEmpty: Boolean) {
        itemView.findViewById<TextView>(R.id.descriptionTextView).visibility =  if (isEmpty) View.VISIBLE else View.GONE
        // Each bind replaces any earlier listener, and every tap builds a fresh PostQuestionItem
        // instead of passing a bound model.
        itemView.findViewById<View>(R.id.postQuestionContainer).setOnClickListener {
            onItemClickCallback(PostQuestionItem())
        }

        itemView.findViewById<View>(R.id.searchScanBarcodeContainer).setOnClickListener {
            // The flag fromPostQuestion = true lets the receiver tell this barcode request from
            // the plain scan row's BarcodeScannerItem().
            onItemClickCallback(BarcodeScannerItem(fromPostQuestion = true))
        }
    }
}
