/*
 * Top-level search feature settings from JSON, nesting the banner and asking flow configs; every
 * field is required.
 */
package com.pelnenix.feature.search.impl.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SearchFeatureConfig(
    val tabs: List<String>,
    val paqBannerConfig: PaqBannerConfig,
    val frictionlessAskingFlowConfig: FrictionlessAskingFlowConfig,
    val showSqna: Boolean,
)
