/*
 * Holds one QuestionContent, parsed by Moshi from the questionByUuid JSON field.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class QuestionByUuid(
    val questionByUuid: QuestionContent,
)
