/*
 * Holds the answer's HTML, author, anonymity flag and best-answer flag, and since none has a
 * default, Moshi's generated adapter fails when any is missing or null.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HtmlAnswerData(
    val anonymous: Boolean,
    val author: AuthorPredefined,
    val html: String,
    val isBestAnswer: Boolean,
)
