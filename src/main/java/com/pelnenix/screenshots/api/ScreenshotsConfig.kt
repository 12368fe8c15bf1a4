/*
 * Holds the two screenshot flags, which ScreenshotsConfigJsonAdapter converts to and from JSON.
 */
package com.pelnenix.screenshots.api

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ScreenshotsConfig(val isBlockingEnabled: Boolean, val isDetectingEnabled: Boolean)
