/*
 * Video metadata with every field nullable; Gson maps the JSON key access_type to accessType and
 * all other keys by name.
 */
package com.pelnenix.tbs.models.raw

import com.google.gson.annotations.SerializedName

data class RawTbsVideoMetadata(
    @SerializedName("access_type")
    val accessType: String?,
    val labels: List<Label>?,
    val length: Int?,
    val owner: String?,
    val provider: String?,
    val title: String?,
    val url: String?,
    val uuid: String?,
    val links: List<Link>?
)
