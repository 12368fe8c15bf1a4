package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.ElementType

/**
 * An element of the view.
 *
 * @param name The name of the element.
 * @param type The type of element.
 * @param id The id of the element.
 * @param index Index of the element within a list.
 * @param region The region the element belongs to.
 * @param text The text of the element.
 * @param value The value of the element.
 * @param textElementSubtype The subtype of the element (a banner's kind).
 * @param group The group of answers the element belongs to (agree, decline, settings).
 */
@JsonClass(generateAdapter = true)
public data class RioElement @JvmOverloads constructor(
    @Json(name = "name")
    public val name: String,
    @Json(name = "type")
    public val type: ElementType,
    @Json(name = "id")
    public val id: String? = null,
    @Json(name = "index")
    public val index: Int? = null,
    @Json(name = "region_name")
    public val region: String? = null,
    @Json(name = "text")
    public val text: String? = null,
    @Json(name = "value")
    public val `value`: String? = null,
    @Json(name = "text_element_subtype")
    public val textElementSubtype: String? = null,
    @Json(name = "group")
    public val group: String? = null,
)
