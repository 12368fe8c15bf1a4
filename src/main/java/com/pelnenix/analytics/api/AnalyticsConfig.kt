/*
 * Holds the analytics settings (four on/off toggles and an app name), read from and written to
 * JSON through a Moshi adapter.
 */
package com.pelnenix.analytics.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AnalyticsConfig(
    val isCrashlyticsEnabled: Boolean,
    val isBranchEnabled: Boolean,
    val analyticsAppName: String,
    val isNewRelicAdapterEnabled: Boolean,
    val isNewRelicLoggerEnabled: Boolean
)
