/*
 * Holds one content item whose fields map to JSON names such as content_label and metadata. Every
 * field is nullable and defaults to null, so any subset of keys can be omitted, and @JvmOverloads
 * gives Java callers shorter constructors.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.ContentFormat
import models.ContentIdLabel

@JsonClass(generateAdapter = true)
data class RioContentEntity @JvmOverloads constructor(
    @Json(name = "content_label")
    val contentIdLabel: ContentIdLabel? = null,
    @Json(name = "content_id")
    val contentId: String? = null,
    @Json(name = "content_value")
    val contentValue: String? = null,
    @Json(name = "content_format")
    val contentFormat: ContentFormat? = null,
    @Json(name = "content_location")
    val contentLocation: RioContentLocation? = null,
    @Json(name = "metadata")
    val contentMetadata: RioContentMetadata? = null,
    @Json(name = "taxonomy")
    val taxonomy: RioTaxonomy? = null,
    @Json(name = "subject")
    val subject: String? = null
)
