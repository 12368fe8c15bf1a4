/*
 * Holds one question's fields as read from JSON; the generated adapter treats expertFeedback and
 * honorShield as optional and every other field as required.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class QuestionContent(
    val content: Content,
    val editable: Boolean,
    val lastUpdated: String,
    val organicUrl: String,
    val publishedDate: String,
    val questionState: String,
    val uuid: String,
    val askedByMe: Boolean,
    val expertFeedback: String?,
    val honorShield: String?,
    val displayAnswers: DisplayAnswers
)
