/*
 * Model read from a JSON object whose only required key is data.
 */
package com.pelnenix.feature.examplelibrary.helpers

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FreeItem(
    val data: Data
)
