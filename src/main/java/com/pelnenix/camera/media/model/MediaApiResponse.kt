/*
 * Carries one media item's fields; only uri is non-null, and @Keep stops shrinkers removing or
 * renaming the class.
 */
package com.pelnenix.camera.media.model

import androidx.annotation.Keep

@Keep
data class MediaApiResponse(
    val createdDate: String?,
    val size: String?,
    val createdBy: String?,
    val id: String?,
    val type: String?,
    val uri: String,
    val secureUri: String?
)
