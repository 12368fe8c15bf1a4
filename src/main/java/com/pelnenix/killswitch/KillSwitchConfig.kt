/*
 * Settings read by the kill switch screen and parsed through a Moshi-generated adapter; both
 * scheme lists default to empty when absent.
 */
package com.pelnenix.killswitch

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KillSwitchConfig(
    val enabled: Boolean,
    val canDismiss: Boolean,
    val contentUrl: String,
    val supportedInternalScheme: List<String> = ArrayList(),
    val supportedExternalScheme: List<String> = ArrayList()
)
