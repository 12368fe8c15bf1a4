/*
 * Holds the view an event refers to. The experience and the view name are required. Feature and
 * view version may be null, and property falls back to a fixed default string.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.PageType
import models.ViewExperience

@JsonClass(generateAdapter = true)
data class RioView @JvmOverloads constructor(
    @Json(name = "experience") val experience: ViewExperience,
    @Json(name = "view_name") val viewName: String,
    @Json(name = "feature") val feature: PageType? = null,
    @Json(name = "property") val property: String = "sampleco",
    @Json(name = "view_version") val viewVersion: String? = null
)
