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
) : RecyclerView.d0(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_search_book_item_recycler, parent, false)
) {

    /**
     * Each field is set only when non-null. Otherwise a recycled view keeps what the previous bind
     * left.
     */
    fun bind(book: BooksResultGQL) = with(itemView) {
        book.title?.let {
            findViewById<TextView>(R.id.book_titleTextView).text = it
        }

        // The edition view is looked up null-safely, so a layout without it is tolerated.
        book.edition?.toInt()?.let { edition ->
            findViewById<TextView>(R.id.book_editionTextView)?.let {
                it.text = getEdition(parent.context, edition)
            }
        }

        book.authors?.let {
            findViewById<TextView>(R.id.book_authorTextView).text = getAuthor(parent.context, it)
        }

        book.isbn13?.let {
            // isbn13 is passed as the format argument of the string resource.
            findViewById<TextView>(R.id.book_isbnTextView).text = itemView.context.getString(2131886867, it)
        }

        // Set on every bind, so the listener captures the current book and not one from an earlier
        // bind.
        findViewById<LinearLayout>(R.id.book_containerLinearLayout).setOnClickListener {
            onItemClickCallback.invoke(book)
        }

        // The image view is left untouched when coverLowResolution is null.
        book.coverLowResolution?.let {
            val requestCreator = Picasso
                    .with(parent.context)
                    .load(it)
                    .error(2131231218)
                    .placeholder(2131231219)
            requestCreator.into(findViewById<ImageView>(R.id.book_coverImageView))
        }
    }
}
