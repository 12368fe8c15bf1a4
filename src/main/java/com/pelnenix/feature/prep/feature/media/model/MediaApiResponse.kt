/*
 * Holds one media item from an API response; uri is the only non-null field.
 */
package com.pelnenix.feature.prep.feature.media.model

data class MediaApiResponse(
    val createdDate: String?,
    val size: String?,
    val createdBy: String?,
    val id: String?,
    val type: String?,
    val uri: String,
    val secureUri: String?
)
