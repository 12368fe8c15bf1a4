/*
 * Text helpers for search rows: an edition label, an author label built from string resources, and
 * HTML highlighting of search matches.
 */
package com.pelnenix.searchv2.common.adapters

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import com.pelnenix.R
import com.pelnenix.utils.ordinal
import com.pelnenix.utils.removeWhiteSpaces

fun getEdition(context: Context, edition: Int) = "${edition.ordinal().removeWhiteSpaces()} ${context.getString(R.string.search_tbs_edition)}"

fun getAuthor(context: Context, author: List<String>) = context.getString(R.string.search_tbs_author, TextUtils.join(",", author))

/**
 * Turns each <em> pair into a span with a fixed background color, then parses the whole string as
 * legacy-mode HTML into a Spanned.
 */
fun replaceHtmlTagsWithHighlight(text: String): Spanned {
    return HtmlCompat.fromHtml(text.replace("<em>", "<span style=\"background-color:#fdf0d9;\">").replace("</em>", "</span>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
