/*
 * Inflates a barcode scanner row. bind only sets a click listener on its container, which passes
 * the item to the callback as a Doc, and it fills no text or images.
 */
package com.pelnenix.searchv2.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.searchv2.common.network.BarcodeScannerItem
import com.pelnenix.searchv2.common.network.Doc

class SearchBarcodeScannerViewHolder(
    val parent: ViewGroup,
    val onItemClickCallback: (Doc) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_list_search_barcode_scanner, parent, false)
) {

    /**
     * Each bind replaces the listener, so a recycled holder reports only its newest item.
     */
    fun bind(barcodeScannerItem: BarcodeScannerItem) = with(itemView) {

        findViewById<LinearLayout>(R.id.barcodeContainer).setOnClickListener {
            onItemClickCallback.invoke(barcodeScannerItem)
        }
    }
}
