/*
 * Holds one numbered answer step; every field is nullable and defaults to null.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models

data class ECStep(
    val stepId: String? = null,
    val stepNumber: Int? = null,
    val text: String? = null,
    val explanation: String? = null
)
