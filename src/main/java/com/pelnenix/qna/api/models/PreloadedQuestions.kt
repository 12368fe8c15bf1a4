/*
 * Wraps a list of QuestionData items for Moshi JSON parsing.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PreloadedQuestions(
    val items: List<QuestionData>
)
