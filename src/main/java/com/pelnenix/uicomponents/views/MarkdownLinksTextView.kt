package com.pelnenix.uicomponents.views

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView

/** Told which link of a MarkdownLinksTextView was tapped. */
fun interface OnLinkClickListener {
    fun onLinkClick(view: MarkdownLinksTextView, link: String)
}

/**
 * A text view that shows markdown-style links, "[title](link)", as their title, each tappable
 * and reported to the OnLinkClickListener with its link.
 */
class MarkdownLinksTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var listener: OnLinkClickListener? = null

    val onLinkClickListener: OnLinkClickListener?
        get() = listener

    @StyleRes
    private var linkStyle: Int = 0
    private var linkBold: Boolean = false

    /** The text last given to the view, with its links still written as "[title](link)". */
    private lateinit var source: CharSequence

    /** The text with its links written as "[title](link)"; shown with the links as spans. */
    var markdownText: CharSequence = ""
        set(value) {
            field = value
            text = buildText(value)
            source = value
        }

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    /** Text from the layout (android:text) or setText shows its "[title](link)" links too. */
    override fun setText(text: CharSequence?, type: BufferType?) {
        source = text ?: ""
        super.setText(if (text != null && LINK.containsMatchIn(text)) buildText(text) else text, type)
    }

    fun setOnLinkClickListener(listener: OnLinkClickListener?) {
        this.listener = listener
    }

    fun setLinkStyle(@StyleRes style: Int) {
        linkStyle = style
        text = source
    }

    fun setLinkBold() {
        linkBold = true
        text = source
    }

    /** The links of a markdown text, with the range that each title takes in the shown text. */
    private fun parseLinks(markdown: CharSequence): Pair<String, List<LinkData>> {
        val shown = StringBuilder()
        val links = mutableListOf<LinkData>()
        var last = 0
        for (match in LINK.findAll(markdown)) {
            shown.append(markdown, last, match.range.first)
            val title = match.groupValues[1]
            val start = shown.length
            shown.append(title)
            links.add(LinkData(title, match.groupValues[2], start until shown.length))
            last = match.range.last + 1
        }
        shown.append(markdown, last, markdown.length)
        return shown.toString() to links
    }

    private fun buildText(markdown: CharSequence): CharSequence {
        val (shown, links) = parseLinks(markdown)
        val builder = SpannableStringBuilder(shown)
        for (link in links) {
            val end = link.range.last + 1
            builder.setSpan(LinkClickableSpan(this, link.link, true), link.range.first, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (linkStyle != 0) {
                builder.setSpan(TextAppearanceSpan(context, linkStyle), link.range.first, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (linkBold) {
                builder.setSpan(StyleSpan(Typeface.BOLD), link.range.first, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    private companion object {
        val LINK = Regex("\\[([^\\]]*)\\]\\(([^)]*)\\)")
    }
}
