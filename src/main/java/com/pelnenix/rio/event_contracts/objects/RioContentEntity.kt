package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
ContentEntity
Describes the content entity that is being interacted with.
● contentIdLabel - Label identifying the content entity - which would determine the kind that we expect
● contentId - ID that originates from the source system (e.g. question ID)
● contentValue (optional) - A value that is imposed by the system (e.g. the actual answer that was picked or entered by the learner)
● contentFormat - Label to identify the type of content (e.g. Multiple choice selected, numerical question, audio etc…)
● contentLocation, contentMetadata, taxonomy - Optional details of the content
 */
@JsonClass(generateAdapter = true)
data class RioContentEntity @JvmOverloads constructor(

    @Json(name = "content_label")
    val contentIdLabel: ContentLabel? = null,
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
    val taxonomy: RioTaxonomy? = null
)
