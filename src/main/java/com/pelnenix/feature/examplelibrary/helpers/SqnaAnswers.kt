/*
 * Holds a final-answer list and a step list, both required and non-null.
 */
package com.pelnenix.feature.examplelibrary.helpers

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SqnaAnswers(
    val finalAnswer: List<FinalAnswer>,
    val steps: List<Step>
)
