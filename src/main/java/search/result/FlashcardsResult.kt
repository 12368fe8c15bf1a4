/*
 * One flashcard-set search hit. Every field except id and isViewed is nullable, and so are the
 * entries of innerImages and innerTitles.
 */
package search.result

import android.text.Spanned

data class FlashcardsResult(
    override val id: String,
    val title: String?,
    val highlightedTitle: Spanned?,
    val cardCount: Int?,
    val isAuthor: Boolean?,
    val authorName: String?,
    val isExpert: Boolean?,
    val innerImages: List<String?>?,
    val innerTitles: List<Spanned?>?,
    val isViewed: Boolean,
) : SearchResult
