/*
 * Payload for a sign-up success event: required sign-up data under "sign_up" and optional content
 * under "content", which defaults to null.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioSignUpData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import e9.RioEventPayload

@JsonClass(generateAdapter = true)
data class RioSignUpSuccessData(
  @Json(name = "sign_up")
  val signUpData: RioSignUpData,
  @Json(name = "content")
  val contentEntity: RioContentEntity? = null
) : RioEventPayload()
