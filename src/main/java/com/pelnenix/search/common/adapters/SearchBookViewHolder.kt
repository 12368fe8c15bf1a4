package com.pelnenix.search.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R.id
import com.pelnenix.common.models.BooksResultGQL
import com.pelnenix.common.models.Doc
import com.pelnenix.qna.R
import com.squareup.picasso.Picasso

class SearchBookViewHolder(
    val parent: ViewGroup,
    val onItemClickCallback: (Doc) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.search_book_item, parent, false)
) {

    /**
     * Null fields are skipped, not cleared, so a recycled holder keeps the previous book's text.
     */
    fun bind(book: BooksResultGQL) {
        book.title?.let {
            itemView.findViewById<TextView>(id.book_titleTextView).text = it
        }

        book.edition?.let {
            val e = it.toInt()
            // The ?. lets the layout lack an edition view; the other lookups here would throw
            // instead.
            itemView.findViewById<TextView>(id.book_editionTextView)?.apply {
                text = getEdition(parent.context, e)
            }
        }

        book.authors?.let {
            itemView.findViewById<TextView>(id.book_authorTextView).apply {
                text = getAuthor(parent.context, it)
            }
        }

        book.isbn13?.let {
            itemView.findViewById<TextView>(id.book_isbnTextView).apply {
                text = itemView.context.getString(R.string.isbn_search_result, it)
            }
        }

        itemView.findViewById<LinearLayout>(id.book_containerLinearLayout)
            .setOnClickListener { onItemClickCallback(book) }

        // Without a cover URL no load starts, so a recycled ImageView keeps its old image.
        book.coverLowResolution?.let { url ->
            Picasso.with(parent.context)
                .load(url)
                .placeholder(R.drawable.product_placeholder)
                .error(R.drawable.no_product_image_available)
                .into(itemView.findViewById<ImageView>(id.book_coverImageView))
        }
    }
}
