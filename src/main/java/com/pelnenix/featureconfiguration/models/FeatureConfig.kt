/*
 * Moshi-serialisable settings holding an enable flag and a download interval, which defaults to 15
 * minutes when absent.
 */
package com.pelnenix.featureconfiguration.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FeatureConfig(
    val isFeatureConfigurationEnabled: Boolean,
    val datafileDownloadIntervalMinutes: Long = 15L,
)
