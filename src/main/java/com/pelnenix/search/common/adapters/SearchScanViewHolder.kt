/*
 * Inflates the barcode-scan row; bind toggles its description text and sets a tap handler that
 * reports a new BarcodeScannerItem through the shared callback.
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

class SearchScanViewHolder(val parent: ViewGroup,
                             val onItemClickCallback: (Doc) -> Unit) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_scan, parent, false)){

    fun bind(isEmpty: Boolean){
        itemView.findViewById<TextView>(R.id.descTextView).visibility = if (isEmpty) View.VISIBLE else View.GONE
        itemView.findViewById<View>(R.id.barcodeContainer).setOnClickListener {
            // The item is built with default arguments, unlike the post-question row, which passes
            // fromPostQuestion = true.
            onItemClickCallback(BarcodeScannerItem())
        }
    }
}
