/*
 * Holds a sign-in success event payload for Moshi, with the sign-in data under sign_in and an
 * optional content entity under content that defaults to null.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioSignInData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData

@JsonClass(generateAdapter = true)
data class RioSignInSuccessData @JvmOverloads constructor(
    @Json(name = "sign_in")
    val signInData: RioSignInData,
    @Json(name = "content")
    val contentEntity: RioContentEntity? = null
) : EventData()
