/*
 * Moshi-parsed config holding one flag that switches reminders on or off.
 */
package com.pelnenix.feature.reminders.api

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RemindersFeatureConfig(
    val enabled: Boolean
)
