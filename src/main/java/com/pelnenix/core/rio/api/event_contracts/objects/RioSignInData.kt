package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.AuthProviderType

/**
 * Represents the sign-in data sent with Rio events
 */
@JsonClass(generateAdapter = true)
data class RioSignInData @JvmOverloads constructor(
  @Json(name = "auth_service")
  val rioAuthService: AuthProviderType,

  @Json(name = "previous_view_name")
  val previousViewName: String? = null
)
