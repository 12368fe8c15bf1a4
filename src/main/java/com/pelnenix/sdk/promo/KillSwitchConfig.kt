/*
 * A Moshi-parsed data class with an enabled flag, a dismiss flag and a content URL. Both scheme
 * lists default to empty when their JSON keys are absent.
 */
package com.pelnenix.sdk.promo

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KillSwitchConfig(
    val enabled: Boolean,
    val canDismiss: Boolean,
    val contentUrl: String,
    val supportedInternalScheme: List<String> = mutableListOf(),
    val supportedExternalScheme: List<String> = mutableListOf()
)
