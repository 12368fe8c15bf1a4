/*
 * Groups HTML answers, empty by default, with optional sqna answers; Moshi generates its adapter.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DisplayAnswers(
    val __typename: String,
    val htmlAnswers: List<HtmlAnswer> = listOf(),
    val sqnaAnswers: SqnaAnswers?
)
