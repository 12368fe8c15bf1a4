/*
 * Payload for a sign-up success event, mapped to the JSON names "sign_up" and "content" by
 * RioSignUpSuccessDataJsonAdapter.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioSignUpData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData

@JsonClass(generateAdapter = true)
data class RioSignUpSuccessData @JvmOverloads constructor(
        @Json(name = "sign_up")
        val signUpData: RioSignUpData,
        @Json(name = "content")
        val contentEntity: RioContentEntity? = null
): EventData()
