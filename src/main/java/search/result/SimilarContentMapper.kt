package search.result

import com.pelnenix.feature.search.api.data.models.SimilarContent

/**
 * Maps one to one, keeping order. searchScore 0.876 becomes 87, since toInt truncates.
 */
fun List<BaseSearchResult>.toSimilarContents(): List<SimilarContent> =
    map { r ->
        val qna = r as? BaseSearchResult.QnaResult
        SimilarContent(
            uuidBlank = r.questionHighlight,
            question = r.question,
            shortAnswer = r.answerDisplay,
            questionBookInAuthor = null,
            questionUuid = qna?.uuid,
            keyPhraseUuid = null,
            questionBook = null,
            master = null,
            purl = null,
            tbsText = null,
            figureHighlight = r.questionHighlight,
            // score is scaled to a percentage
            searchScore = r.searchScore?.times(100)?.toInt(),
            contentType = if (r is BaseSearchResult.QnaResult) ContentType.QNA else ContentType.TBS,
            positiveCount = r.positiveCount,
        )
    }
