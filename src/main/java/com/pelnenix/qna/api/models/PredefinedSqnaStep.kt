/*
 * Holds an ordered list of blocks, read from the JSON key step.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PredefinedSqnaStep(
    val step: List<PredefinedSqnaBlock>
)
