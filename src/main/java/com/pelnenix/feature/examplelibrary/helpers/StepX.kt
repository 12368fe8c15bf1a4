/*
 * Holds two required strings, content and type, of a step.
 */
package com.pelnenix.feature.examplelibrary.helpers

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StepX(
    val content: String,
    val type: String
)
