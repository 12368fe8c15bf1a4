/*
 * Shows a book as a cover image or a text title, in one of four size layouts chosen by the
 * bookSize XML attribute. The init block reads that attribute and inflates the matching layout
 * into this view. setBookInfo then picks a private helper, which switches child visibilities and
 * fills in the cover or the title.
 */
package com.pelnenix.uicomponents.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelnenix.uicomponents.R

class PelnenixBookView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private var bookSize: Int = 0

    init {

        // The typed array is recycled in finally, so it is released even if reading the attribute
        // throws.
        val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.PelnenixBookView, 0, 0)
        try {
            bookSize = attributes.getInteger(R.styleable.PelnenixBookView_bookSize, 0)
        } finally {
            attributes.recycle()
        }

        // 1 gives medium, 2 small and 3 mini; 0 and any other value fall through to the large
        // layout.
        inflate(context, when (bookSize) {
            1 -> R.layout.layout_book_medium
            2 -> R.layout.layout_book_small
            3 -> R.layout.layout_book_mini
            else -> R.layout.layout_book_large
        }, this)
    }

    /**
     * Hides the cover elements first, then the title text.
     */
    private fun hideBookTitle() {
        setVisibilityToCoverLayout(false)

        // The title view is looked up as nullable, so a layout without bookTitleTV does not fail
        // here.
        findViewById<TextView?>(R.id.bookTitleTV)?.visibility = View.GONE
    }

    /**
     * Cover mode and title mode exclude each other. true shows the cover image and top text and
     * hides the middle layout and top icon; false does the reverse.
     */
    private fun setVisibilityToCoverLayout(isVisible: Boolean) {
        findViewById<ImageView>(R.id.bookCoverImg).visibility = if (isVisible) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.solutionsTopTV).visibility = if (isVisible) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.middleLayout).visibility = if (isVisible) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.bookTopIconImg).visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    private fun setupBookWithCover(bookCover: Bitmap) {
        setVisibilityToCoverLayout(true)
        findViewById<ImageView>(R.id.bookCoverImg).setImageBitmap(bookCover)
    }

    private fun setupBookWithTitle(bookTitle: String) {
        setVisibilityToCoverLayout(false)

        findViewById<TextView>(R.id.bookTitleTV).text = bookTitle
    }

    /**
     * A non-null cover always wins. A non-empty title is shown only when bookSize is not small (2)
     * or mini (3); otherwise the title is hidden. For example, bookSize 2 with the title "X" and
     * no cover ends in hideBookTitle.
     */
    fun setBookInfo(bookTitle: String = "", bookCover: Bitmap? = null) {
        if (bookCover != null) {
            setupBookWithCover(bookCover)
        } else if (bookTitle.isNotEmpty() && bookSize != 2 && bookSize != 3) {
            setupBookWithTitle(bookTitle)
        } else {
            hideBookTitle()
        }
    }

}
