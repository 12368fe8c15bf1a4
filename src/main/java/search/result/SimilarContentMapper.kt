/*
 * Converts each search result into a SimilarContent, copying the shared fields and leaving the
 * problem and book fields null.
 */
package search.result

import com.pelnenix.feature.search.api.data.models.SimilarContent

fun List<BaseSearchResult>.toSimilarContents(): List<SimilarContent> =
    map { r ->
        val qna = r as? BaseSearchResult.QnaResult
        // A null question becomes an empty string. The highlight fills both questionDisplay and
        // questionHighlightSpanned. For matchPercentage, toInt truncates, so a score of 0.876
        // gives 87. Only QnaResult gets a questionId and the QNA type; other results get TBS.
        SimilarContent(
            questionDisplay = r.questionHighlight,
            question = r.question.orEmpty(),
            answerDisplay = r.answerDisplay,
            problemId = null,
            questionId = qna?.uuid,
            problemName = null,
            bookTitle = null,
            chapterName = null,
            bookEAN = null,
            bookEdition = null,
            questionHighlightSpanned = r.questionHighlight,
            // score is scaled to a percentage
            matchPercentage = r.searchScore?.times(100)?.toInt(),
            contentType = if (r is BaseSearchResult.QnaResult) ContentType.QNA else ContentType.TBS,
            positiveCount = r.positiveCount,
        )
    }
