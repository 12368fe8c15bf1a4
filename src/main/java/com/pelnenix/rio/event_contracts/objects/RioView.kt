package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The defaults give Java callers overloads that may omit feature and property, which falls back to
 * "pelnenix".
 */
@JsonClass(generateAdapter = true)
data class RioView @JvmOverloads constructor(
    @Json(name = "experience")
    val experience: RioClientInfo,
    @Json(name = "view_name")
    val viewName: String,
    @Json(name = "feature")
    val feature: RioFeature? = null,
    @Json(name = "property")
    val property: String = "pelnenix"
)
