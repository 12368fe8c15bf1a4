/*
 * Groups a list of PredefinedSqnaStep items with a list of PredefinedSqnaBlock items; both lists
 * are non-null.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SqnaAnswers(
    val steps: List<PredefinedSqnaStep>,
    val finalAnswer: List<PredefinedSqnaBlock>
)
