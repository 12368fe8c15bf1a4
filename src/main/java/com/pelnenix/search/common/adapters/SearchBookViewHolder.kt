/*
 * Inflates the search result row for a book and fills its title, edition, author, ISBN and cover
 * from a BooksResultGQL. The adapter creates this holder for the book layout and calls bind each
 * time the row is reused. bind looks up the views again on every call and resets every text. It
 * then gives the book to the click callback and queues the cover load through Picasso.
 */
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
     * A null field clears its view, so a recycled holder does not keep the previous book's text.
     */
    fun bind(book: BooksResultGQL) {
        itemView.findViewById<TextView>(id.book_titleTextView).text = book.title ?: ""

        // This is the only view found with a safe call, so the row still binds when the layout has
        // no edition view.
        itemView.findViewById<TextView>(id.book_editionTextView)?.apply {
            text = book.edition?.let { getEdition(parent.context, it.toInt()) } ?: ""
        }

        itemView.findViewById<TextView>(id.book_authorTextView).apply {
            text = book.authors?.let { getAuthor(parent.context, it) } ?: ""
        }

        itemView.findViewById<TextView>(id.book_isbnTextView).apply {
            text = book.isbn13?.let { itemView.context.getString(R.string.isbn_search_result, it) } ?: ""
        }

        // The book itself is passed on, since a BooksResultGQL is also a Doc.
        itemView.findViewById<LinearLayout>(id.book_containerLinearLayout)
            .setOnClickListener { onItemClickCallback(book) }

        // Without a cover URL Picasso cancels any pending load and shows the placeholder.
        Picasso.with(parent.context)
            .load(book.coverLowResolution)
            .placeholder(R.drawable.product_placeholder)
            .error(R.drawable.no_product_image_available)
            .into(itemView.findViewById<ImageView>(id.book_coverImageView))
    }
}
