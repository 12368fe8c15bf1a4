package com.pelnenix.searchv2.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.searchv2.common.network.BooksResultGQL
import com.pelnenix.searchv2.common.network.Doc
import com.squareup.picasso.Picasso

class SearchBookViewHolder(
    val parent: ViewGroup,
    val onItemClickCallback: (Doc) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_search_book_item_recycler, parent, false)
) {

    /**
     * Each field is set on every bind; a null field clears its view, so a recycled view does not
     * keep what the previous bind left.
     */
    fun bind(book: BooksResultGQL) = with(itemView) {
        findViewById<TextView>(R.id.book_titleTextView).text = book.title ?: ""

        // The edition view is looked up null-safely, so a layout without it is tolerated.
        findViewById<TextView>(R.id.book_editionTextView)?.let {
            it.text = book.edition?.toInt()?.let { edition -> getEdition(context, edition) } ?: ""
        }

        findViewById<TextView>(R.id.book_authorTextView).text =
            book.authors?.let { getAuthor(context, it) } ?: ""

        // isbn13 is passed as the format argument of the string resource.
        findViewById<TextView>(R.id.book_isbnTextView).text =
            book.isbn13?.let { itemView.context.getString(R.string.search_tbs_isbn, it) } ?: ""

        // Set on every bind, so the listener captures the current book and not one from an earlier
        // bind.
        findViewById<LinearLayout>(R.id.book_containerLinearLayout).setOnClickListener {
            onItemClickCallback.invoke(book)
        }

        // When coverLowResolution is null, Picasso cancels any pending load and shows the placeholder.
        book.coverLowResolution.let {
            val requestCreator = Picasso
                    .get()
                    .load(it)
                    .error(R.drawable.img_search_cover_error)
                    .placeholder(R.drawable.img_search_cover_placeholder)
            requestCreator.into(findViewById<ImageView>(R.id.book_coverImageView))
        }
    }
}
