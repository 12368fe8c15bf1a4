/*
 * A posted question's uuid; questionState must be passed, though it may be null.
 */
package com.pelnenix.qna.api

import com.pelnenix.qna.api.models.QuestionState

data class PostQuestionRepoResponse(
    val uuid: String,
    val questionBody: String? = null,
    val questionState: QuestionState?,
    val organicUrl: String? = null,
)
