/*
 * Maps search items to SimilarContent, silently dropping any item whose questionDisplay is null;
 * mapNotNull always yields a list, possibly empty.
 */
package com.pelnenix.paq.screens.similarcontent.data

import jd.SearchItem

internal fun List<SearchItem>.toSimilarContent(): List<SimilarContent>? {
    return this.mapNotNull { searchItem ->
        val qna = searchItem as? SearchItem.QnA
        val tbs = searchItem as? SearchItem.Tbs

        searchItem.questionDisplay()?.let { questionDisplay ->
            val answerDisplay = searchItem.answerDisplay()
            val problemId = tbs?.problemId()
            val questionId = qna?.questionId()
            val problemName = tbs?.problemName()
            val bookTitle = tbs?.bookTitle()
            val chapterName = tbs?.chapterName()
            val bookEAN = tbs?.bookEAN()
            val bookEdition = tbs?.bookEdition()
            // Every item that is not QnA is labeled TBS, including any other SearchItem subtype.
            val contentType = if (searchItem is SearchItem.QnA) SimilarContentType.QNA else SimilarContentType.TBS

            SimilarContent(
                questionDisplay = questionDisplay,
                answerDisplay = answerDisplay,
                problemId = problemId,
                questionId = questionId,
                problemName = problemName,
                bookTitle = bookTitle,
                chapterName = chapterName,
                bookEAN = bookEAN,
                bookEdition = bookEdition,
                contentType = contentType
            )
        }
    }
}
