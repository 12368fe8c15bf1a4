/*
 * Settings object Moshi maps from JSON; forceEnableEvreRen alone defaults to false when omitted.
 */
package com.pelnenix.evreren

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class EvreRenConfig(
    var appId: String,
    var enabled: Boolean,
    var enableCustomUserAgent: Boolean,
    val forceEnableEvreRen: Boolean = false,
)
