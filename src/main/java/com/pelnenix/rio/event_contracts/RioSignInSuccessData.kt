/*
 * Payload for a sign-in success event: required sign-in data under "sign_in" and optional content
 * under "content", which defaults to null.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioSignInData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import e9.RioEventPayload

@JsonClass(generateAdapter = true)
data class RioSignInSuccessData(
  @Json(name = "sign_in")
  val signInData: RioSignInData,
  @Json(name = "content")
  val contentEntity: RioContentEntity? = null
) : RioEventPayload()
