package com.pelnenix.searchv2.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.TbsBooksResultGQL
import com.squareup.picasso.Picasso

class SearchTbsViewHolder(val parent: ViewGroup, val onItemClickCallback: (Doc) -> Unit) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_search_tbs_books, parent, false)) {

    /**
     * Each text field is set from its value, or cleared when the value is null.
     */
    fun bind(tbs: TbsBooksResultGQL) {
        tbs.title?.let {
            itemView.findViewById<TextView>(R.id.tbs_titleTextView).text = it
        } ?: run { itemView.findViewById<TextView>(R.id.tbs_titleTextView).text = "" }
        tbs.edition?.let {
            itemView.findViewById<TextView>(R.id.tbs_editionTextView).text = getEdition(parent.context, it)
        } ?: run { itemView.findViewById<TextView>(R.id.tbs_editionTextView).text = "" }
        tbs.isbn13?.let {
            itemView.findViewById<TextView>(R.id.tbs_isbnTextView).text = itemView.context.getString(R.string.search_tbs_isbn, it)
        } ?: run { itemView.findViewById<TextView>(R.id.tbs_isbnTextView).text = "" }

        // The whole container is the click target and returns the book as a Doc.
        itemView.findViewById<LinearLayout>(R.id.tbs_containerLinearLayout).setOnClickListener { onItemClickCallback(tbs) }

        // With no cover URL, no load starts; Picasso cancels any earlier load and shows the placeholder.
        // Picasso shows the placeholder while loading and the error image if the load fails.
        tbs.coverLowResolution.let {
            Picasso.get()
                    .load(it)
                    .placeholder(R.drawable.img_search_cover_placeholder)
                    .error(R.drawable.img_search_cover_error)
                    .into(itemView.findViewById<ImageView>(R.id.tbs_coverImageView))
        }

    }
}
