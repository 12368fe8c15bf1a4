/*
 * Shows one book search result as a card row in a list. Child views are resolved once into a
 * binding when the holder is built, and bind fills them from a BookResult. Text comes from
 * formatted string resources, the Tbs icon and label share one visibility, and Glide loads the
 * cover image. A click on the card passes the bound book to onBookClick.
 */
package app.search.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.search.loadstate.GenericViewHolder
import com.bumptech.glide.Glide
import com.pelnenix.feature.search.impl.R
import com.pelnenix.utils.ordinal
import databinding.BookListItemBinding
import search.result.BookResult

internal class BookListItemViewHolder(
    parent: ViewGroup,
    private val onBookClick: (book: BookResult) -> Unit
) : GenericViewHolder<BookResult>(parent, R.layout.src_book_list_item) {

    // Looks up every child view of the item layout and fails on the first one that is missing.
    private val binding: BookListItemBinding = run {
        // missingId is set before each lookup, so when a lookup returns null it still holds that
        // view's ID for the error below.
        var missingId = R.id.bookAuthors
        val bookAuthors = androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId) as TextView?
        if (bookAuthors != null) {
            missingId = R.id.bookCover
            val bookCover = androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId) as ImageView?
            if (bookCover != null) {
                missingId = R.id.bookDetailsLayout
                // bookDetailsLayout is only checked for presence and is not passed to the binding.
                if ((androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId) as LinearLayout?) != null) {
                    missingId = R.id.bookEdition
                    val bookEdition = androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId) as TextView?
                    if (bookEdition != null) {
                        missingId = R.id.bookHasTbsIcon
                        val bookHasTbsIcon = androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId) as ImageView?
                        if (bookHasTbsIcon != null) {
                            missingId = R.id.bookHasTbsText
                            val bookHasTbsText = androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId) as TextView?
                            if (bookHasTbsText != null) {
                                missingId = R.id.bookIsbn
                                val bookIsbn = androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId) as TextView?
                                if (bookIsbn != null) {
                                    missingId = R.id.bookTitle
                                    val bookTitle = androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId) as TextView?
                                    if (bookTitle != null) {
                                        // Reached only when all eight lookups succeed; the root is
                                        // cast to CardView, which throws ClassCastException if the
                                        // layout root has another type.
                                        return@run BookListItemBinding(
                                            itemView as CardView,
                                            bookAuthors,
                                            bookCover,
                                            bookEdition,
                                            bookHasTbsIcon,
                                            bookHasTbsText,
                                            bookIsbn,
                                            bookTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if bookCover is missing, missingId is still R.id.bookCover and the message
        // gives that resource's full name.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bind(item: BookResult) {
        item?.run {
            // The highlighted title is used when present, and the plain title when it is null.
            binding.bookTitle.text = this.highlightedTitle ?: title
            binding.bookEdition.text = itemView.context.getString(
                R.string.src_edition,
                edition.ordinal()
            )
            // Authors are joined with comma and space, so [A, B] becomes "A, B"; an empty list
            // gives an empty string.
            binding.bookAuthors.text = itemView.context.getString(
                R.string.src_authors,
                authors.joinToString(", ")
            )
            binding.bookIsbn.text = itemView.context.getString(R.string.src_isbn, isbn13)
            binding.bookHasTbsIcon.visibility = if (hasTbs) View.VISIBLE else View.GONE
            binding.bookHasTbsText.visibility = if (hasTbs) View.VISIBLE else View.GONE

            // The placeholder drawable shows while loading; if the load fails, the default ebook
            // cover is shown instead.
            Glide.with(itemView.context)
                .load(this.coverImageUrl)
                .placeholder(R.drawable.src_cover_image_border)
                .error(R.drawable.src_default_ebook_cover)
                .into(binding.bookCover)
        } ?: run {
            binding.root.visibility = View.GONE
        }

        // The listener is replaced on every bind, so a recycled holder reports the book it was
        // last bound to.
        binding.root.setOnClickListener { item?.let { onBookClick(it) } }
    }
}
