/*
 * Payload for a sign-in start event whose only member, "content", is optional and defaults to
 * null.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData

@JsonClass(generateAdapter = true)
data class SignInStartData(
        @Json(name = "content")
        val contentEntity: RioContentEntity? = null
): EventData()
