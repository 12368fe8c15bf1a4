/*
 * Models a JSON metadata object for Moshi, mapping the short or snake_case keys to properties;
 * every field is nullable and defaults to null, so a missing key decodes as null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.MathModeRequest

@JsonClass(generateAdapter = true)
data class RioCSMetadata @JvmOverloads constructor(

    @Json(name = "qa")
    val rioQnaMetadata: RioQNAMetadata? = null,

    @Json(name = "source")
    val source: String? = null,

    @Json(name = "search_method")
    val searchMethod: MathModeRequest? = null,

    @Json(name = "app_photo_url")
    val appPhotoUrl: String? = null,

    @Json(name = "tbs")
    val rioTbsMetadata: RioTBSMetadata? = null,

    @Json(name = "review_reason_id")
    val reviewReasonId: Int? = null,

    @Json(name = "review_id")
    val reviewId: Int? = null

)
