/*
 * Holds a posted question's result: uuid is required, while body, state and organicUrl default to
 * null.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

import graphql.input.QuestionState2

@Keep
data class PostQuestionResponse(
    val uuid: String,
    val questionBody: String? = null,
    val questionState: QuestionState2? = null,
    val organicUrl: String? = null
)
