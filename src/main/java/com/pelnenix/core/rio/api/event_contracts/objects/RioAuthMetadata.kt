package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.AuthProviderType

/**
 * Sign-in metadata of a Rio event: the service the user signed in with.
 */
@JsonClass(generateAdapter = true)
data class RioAuthMetadata(
    @Json(name = "auth_service")
    val authService: AuthProviderType? = null
)
