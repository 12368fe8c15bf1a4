/*
 * Payload for a sign-up start event that carries only optional content, so an empty instance is
 * valid.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import e9.RioEventPayload

@JsonClass(generateAdapter = true)
data class SignUpStartData(
  @Json(name = "content")
  val contentEntity: RioContentEntity? = null
) : RioEventPayload()
