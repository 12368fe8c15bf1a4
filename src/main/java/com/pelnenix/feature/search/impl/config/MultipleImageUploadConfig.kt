/*
 * Moshi-readable upload setting; maxImages falls back to five when absent.
 */
package com.pelnenix.feature.search.impl.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MultipleImageUploadConfig(
    val maxImages: Int = 5,
)
