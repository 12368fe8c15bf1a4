/*
 * Holds five required settings read from JSON under the same names for Gson and Moshi; Keep stops
 * the class from being removed by code shrinking.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RemoteProcessorConfig(
    @SerializedName("baseUrl")
    val baseUrl: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("maxRetries")
    val maxRetries: Int,
    @SerializedName("retryTimeMillis")
    val retryTimeMillis: Int,
    @SerializedName("enableDsProvider")
    val enableDsProvider: Boolean
)
