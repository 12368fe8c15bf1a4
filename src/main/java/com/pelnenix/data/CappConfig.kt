/*
 * Immutable value read from a JSON object with one required string key, endpointBaseUrl.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CappConfig(
    @SerializedName("endpointBaseUrl")
    val endpointBaseUrl: String
)
