package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import hs.m_2

/**
 * htmlAnswers defaults to an empty list; __typename and sqnaAnswers have no default.
 */
@m_2(generateAdapter = true)
@Keep
data class DisplayAnswers(
    val __typename: String,
    val htmlAnswers: List<HtmlAnswer> = listOf(),
    val sqnaAnswers: SqnaAnswers?
)
