/*
 * One book search hit: plain and highlighted title, ISBN-13, edition, authors and optional cover
 * URL.
 */
package search.result

import android.text.Spanned

data class BookResult(
    override val id: String,
    val title: String?,
    val highlightedTitle: Spanned?,
    val url: String,
    val authors: List<String>,
    val isbn13: String,
    val hasTbs: Boolean,
    val edition: Int,
    val coverImageUrl: String?,
) : SearchResult
