/*
 * A single-flag config parsed by Moshi; @Keep stops code shrinking from renaming it.
 */
package com.pelnenix.performance.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PerformanceConfig(
    val isNewRelicPerformanceEnabled: Boolean
)
