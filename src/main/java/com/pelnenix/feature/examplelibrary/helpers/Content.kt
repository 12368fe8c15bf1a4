/*
 * Holds three required text fields of a content item, mapped one-to-one from JSON keys.
 */
package com.pelnenix.feature.examplelibrary.helpers

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Content(
    val body: String,
    val textContent: String,
    val transcribedData: String,
)
