/*
 * Carries an optional RioAuthService written under the auth_service key, and it defaults to null.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioAuthMetadata(
    @Json(name = "auth_service")
    val authService: RioAuthService? = null
)
