/*
 * Reads the study section of a search response into paging info and question-and-answer results
 * ranked by score. parseResults keeps only onSearchQna entries that have an id, a question and a
 * uuid. It builds a QnaResult for each one and sorts the list with ScoreComparator. A missing
 * section or docs list gives an empty list.
 */
package app.search.parse

import android.content.Context
import com.pelnenix.utils.replaceHtmlTagsWithHighlight
import app.graphql.mobile.MobileAndroidSearchQuery
import search.result.BaseSearchResult

class SortedResultParser : ResultParser<BaseSearchResult> {
    override fun parsePagingInfo(response: MobileAndroidSearchQuery.SearchResult): ResponseContent? {
        return response
            .study
            ?.responseContent
            ?.let { ResponseContent(it.start, it.limit, it.numFound) }
    }

    override fun parseResults(
        response: MobileAndroidSearchQuery.SearchResult,
        query: String?,
        context: Context
    ): List<BaseSearchResult> {
        return response
            .study
            ?.responseContent
            ?.docs
            ?.mapNotNull { doc ->
                val qna = doc?.onSearchQna ?: return@mapNotNull null
                val id = qna.id ?: return@mapNotNull null
                val question = qna.question ?: return@mapNotNull null
                val highlightedTitle = qna.questionHighlight?.replaceHtmlTagsWithHighlight(context)
                val uuid = qna.uuid ?: return@mapNotNull null
                // The fifth argument divides matchScore by 100 as a Double, so a score of 85
                // becomes 0.85 and a missing score becomes 0.0.
                BaseSearchResult.QnaResult(
                    id,
                    question,
                    highlightedTitle,
                    qna.answerDisplay,
                    (qna.matchScore ?: 0).toDouble() / 100,
                    uuid,

                    title = qna.title,
                    organicUrl = null,
                    positiveCount = null
                )
            }
            ?.sortedWith(ScoreComparator())
            ?: emptyList()
    }

    // Orders results by descending search score
    class ScoreComparator : Comparator<BaseSearchResult> {
        /**
         * The arguments are swapped to give descending order: compare(a with 0.4, b with 0.9)
         * evaluates compareValues(0.9, 0.4), which is positive, so b sorts before a.
         */
        override fun compare(o1: BaseSearchResult, o2: BaseSearchResult): Int {
            return compareValues(o2.searchScore, o1.searchScore)
        }
    }
}
