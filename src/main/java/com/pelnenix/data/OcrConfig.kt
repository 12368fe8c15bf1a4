/*
 * Pairs a remote processor configuration with a flag that enables the local processor, readable
 * through Gson names or Moshi's generated adapter.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OcrConfig(
    @SerializedName("remoteProcessorConfig")
    val remoteProcessorConfig: RemoteProcessorConfig,
    @SerializedName("enableLocalProcessor")
    val enableLocalProcessor: Boolean
)
