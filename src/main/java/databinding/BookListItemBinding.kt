/*
 * Holds the card root and the seven views inside it, all passed to the constructor; nothing here
 * inflates or finds them, and getRoot returns the card typed as CardView.
 */
package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/** The view binding of res/layout/src_book_list_item.xml (bound by BookListItemViewHolder). */
class BookListItemBinding(
    private val rootView: CardView,
    val bookAuthors: TextView,
    val bookCover: ImageView,
    val bookEdition: TextView,
    val bookHasTbsIcon: ImageView,
    val bookHasTbsText: TextView,
    val bookIsbn: TextView,
    val bookTitle: TextView,
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
