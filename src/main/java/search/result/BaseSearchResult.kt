/*
 * Defines the sealed search-result base with question, highlight, answer, score and positive-count
 * fields, which the similar-content mapper reads without checking the subtype. QnaResult is the
 * one shown subtype and adds uuid, title and organicUrl.
 */
package search.result

import android.text.Spanned

sealed class BaseSearchResult(
    override val id: String,
    open val question: String?,
    open val questionHighlight: Spanned?,
    open val answerDisplay: String?,
    open val searchScore: Double?,
    open val positiveCount: Int?,
) : SearchResult {

    /**
     * QnaResult makes question a non-null String where the base allows null, and passes each
     * shared value up to the base constructor.
     */
    data class QnaResult(
        override val id: String,
        override val question: String,
        override val questionHighlight: Spanned?,
        override val answerDisplay: String?,
        override val searchScore: Double?,
        val uuid: String,
        val title: String?,
        val organicUrl: String?,
        override val positiveCount: Int?,
    ) : BaseSearchResult(
        id = id,
        question = question,
        questionHighlight = questionHighlight,
        answerDisplay = answerDisplay,
        searchScore = searchScore,
        positiveCount = positiveCount,
    )
}
