/*
 * Holds one mutable flag saying whether log entries are enabled, with no default.
 */
package com.pelnenix.core.remoteconfig.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LogEntries(@SerializedName("enabled") var enabled: Boolean)
