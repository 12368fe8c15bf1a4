/*
 * Holds a mutable enabled flag and URL for web password reset, both required and without defaults.
 */
package com.pelnenix.core.remoteconfig.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WebResetPassword(
        @SerializedName("enabled")
        var enabled: Boolean,
        @SerializedName("url")
        var url: String
)
