/*
 * One answer entry; every field is nullable and defaults to null.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models

data class ECAnswer(
    val answerId: String? = null,
    val stepNumber: Int? = null,
    val text: String? = null,
    val part: ECAnswerPart? = null,
)
