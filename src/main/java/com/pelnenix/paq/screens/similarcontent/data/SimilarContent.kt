/*
 * Holds one similar-content search result; questionDisplay and contentType are required, and the
 * parser fills questionId for QnA items and the book fields for Tbs items.
 */
package com.pelnenix.paq.screens.similarcontent.data

import android.text.Spanned
import androidx.annotation.Keep

@Keep
data class SimilarContent(
    val questionDisplay: Spanned?,
    val answerDisplay: String? = null,
    val problemId: String? = null,
    val questionId: String? = null,
    val problemName: String? = null,
    val bookTitle: String? = null,
    val chapterName: String? = null,
    val bookEAN: String? = null,
    val bookEdition: Int? = null,
    val contentType: SimilarContentType
)
