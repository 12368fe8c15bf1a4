/*
 * Holds a shared help center setting: whether it is enabled and its default URL, both required
 * when decoded.
 */
package com.pelnenix.core.remoteconfig.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SharedHelpCenter(
        @SerializedName("enabled") val enabled: Boolean,
        @SerializedName("defaultUrl") val defaultUrl: String)
