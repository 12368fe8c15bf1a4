/*
 * Holds sign-in event data: a required auth_service value and an optional previous_view_name that
 * defaults to null.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioSignInData @JvmOverloads constructor(
    @Json(name = "auth_service")
    val rioAuthService: RioAuthService,

    @Json(name = "previous_view_name")
    val previousViewName: String? = null
)
