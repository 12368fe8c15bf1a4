/*
 * Fills a textbook row from a TbsBooksResultGQL: title, formatted edition, an ISBN-13 line and a
 * cover image loaded through Picasso. A tap on the container reports the book through the
 * callback. Each text field is written only when its value is non-null.
 */
package com.pelnenix.search.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.TbsBooksResultGQL
import com.squareup.picasso.Picasso

class SearchTbsViewHolder(val parent: ViewGroup,
                          val onItemClickCallback: (Doc) -> Unit) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_tbs_book, parent, false)){

    fun bind(tbs: TbsBooksResultGQL){

        tbs.title?.apply {
            itemView.findViewById<TextView>(R.id.tbs_titleTextView).text = this
        }

        tbs.edition?.apply {
            // The edition becomes the whitespace-stripped ordinal of the number followed by the
            // format_edition string, built by getEdition.
            itemView.findViewById<TextView>(R.id.tbs_editionTextView).text = getEdition(parent.context, this)
        }

        tbs.isbn13?.apply {
            itemView.findViewById<TextView>(R.id.tbs_isbnTextView).text = itemView.context.getString(R.string.isbns_value, this)
        }

        itemView.findViewById<LinearLayout>(R.id.tbs_containerLinearLayout).setOnClickListener {
            onItemClickCallback(tbs)
        }

        // Picasso loads the low-resolution cover asynchronously, showing the placeholder drawable
        // meanwhile and the error drawable if loading fails. With no cover URL, no request is
        // made.
        tbs.coverLowResolution?.apply {
            // set the image by loading the url
            Picasso.with(parent.context)
                    .load(this)
                    .placeholder(R.drawable.empty_cover_images_placeholder_drawable)
                    .error(R.drawable.empty_cover_images_placeholder_error_drawable)
                    .into(itemView.findViewById<ImageView>(R.id.tbs_coverImageView))
        }
    }

}
