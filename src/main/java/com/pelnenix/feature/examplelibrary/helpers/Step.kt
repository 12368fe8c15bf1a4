/*
 * Wraps one required list of StepX entries under the key step.
 */
package com.pelnenix.feature.examplelibrary.helpers

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Step(
    val step: List<StepX>
)
