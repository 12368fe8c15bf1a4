/*
 * Names one part of an answer; partName may be null.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models

data class ECAnswerPart(
    val partName: String? = null,
)
