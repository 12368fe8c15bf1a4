/*
 * Holds one remote config entry, an app id and two flags; Gson reads it by the serialized names,
 * while Moshi reads it through a generated adapter.
 */
package com.pelnenix.core.remoteconfig.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EvreRen(
    @SerializedName("appId")
    var appId: String,
    @SerializedName("enabled")
    var enabled: Boolean,
    @SerializedName("enableCustomUserAgent")
    var enableCustomUserAgent: Boolean
)
