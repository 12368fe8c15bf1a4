package com.pelnenix.uicomponents.views

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * a custom span to pass the link and click listener to MarkdownLinksTextView
 */
class LinkClickableSpan(
    val markdownLinksTextView: MarkdownLinksTextView,
    val link: String,
    val underLine: Boolean,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Does nothing when no listener is set on the view.
        markdownLinksTextView.onLinkClickListener?.onLinkClick(markdownLinksTextView, link)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Skips super, so only underlining is set, not link colour.
        ds.isUnderlineText = underLine
    }
}
