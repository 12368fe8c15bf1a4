/*
 * Holds the in-app update switch, which defaults to enabled when absent.
 */
package com.pelnenix.inappupdate.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class InAppUpdateConfig(
    val enabled: Boolean = true
)
