/*
 * Formatting helpers for the search rows: edition and author labels from string resources, and
 * highlight markup for matched text.
 */
package com.pelnenix.search.common.adapters

import android.content.Context
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import com.pelnenix.R
import com.pelnenix.utils.ordinal
import com.pelnenix.utils.removeWhiteSpaces

fun getEdition(context: Context, edition: Int) = removeWhiteSpaces(ordinal(edition)) + " ${context.getString(R.string.format_edition)}"

fun getAuthor(context: Context, authors: List<String>) : String {
    // Authors are joined with a bare comma, so ["A", "B"] becomes "A,B" inside authors_value.
    return context.getString(R.string.authors_value, TextUtils.join(",", authors))
}

/**
 * Swaps each <em> pair for a span with a background colour, then parses the result in legacy mode
 * into a Spanned.
 */
fun replaceHtmlTagsWithHighlight(sourceString: String) = HtmlCompat.fromHtml(
        sourceString
                .replace("<em>", "<span style=\"background-color:#fdf0d9;\">")
                .replace("</em>", "</span>"),
        HtmlCompat.FROM_HTML_MODE_LEGACY)
