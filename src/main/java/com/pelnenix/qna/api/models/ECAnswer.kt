/*
 * Optional answer id, step number, text and part; each defaults to null.
 */
package com.pelnenix.qna.api.models

data class ECAnswer(
    val answerId: String? = null,
    val stepNumber: Int? = null,
    val text: String? = null,
    val part: ECAnswerPart? = null
)
