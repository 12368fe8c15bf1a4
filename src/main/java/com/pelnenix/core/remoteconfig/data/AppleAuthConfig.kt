package com.pelnenix.core.remoteconfig.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.JsonClass

/**
 * Both strings are required, so a config lacking either key cannot be built.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AppleAuthConfig(
    @SerializedName("clientId") var clientId: String,
    @SerializedName("redirectUrl") var redirectUrl: String,
    /** The address of Apple's authorization page; empty: Apple's own. */
    @SerializedName("authUrl") var authUrl: String = ""
)
