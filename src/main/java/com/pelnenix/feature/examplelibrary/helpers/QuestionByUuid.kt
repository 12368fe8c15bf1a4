/*
 * Model of a question as eleven non-null fields: two booleans, nested Content and DisplayAnswers
 * values, six strings and a total_views count.
 */
package com.pelnenix.feature.examplelibrary.helpers

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class QuestionByUuid(
    val askedByMe: Boolean,
    val content: Content,
    val displayAnswers: DisplayAnswers,
    val editable: Boolean,
    val lastUpdated: String,
    val organicUrl: String,
    val publishedDate: String,
    val questionState: String,
    val subject: String,
    val total_views: Int,
    val uuid: String
)
