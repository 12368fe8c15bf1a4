/*
 * Help-center setting with an on/off flag and a URL, with JSON names given for both Gson and
 * Moshi.
 */
package com.pelnenix.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HelpCenter(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("url")
    val url: String
)
