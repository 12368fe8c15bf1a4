/*
 * Banner settings decoded from JSON; both fields are required and have no defaults.
 */
package com.pelnenix.feature.search.impl.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PaqBannerConfig(
    val enabled: Boolean,
    val minItemsThreshold: Int,
)
