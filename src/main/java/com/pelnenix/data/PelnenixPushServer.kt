/*
 * Push-server entry with a string id and an enabled flag, with JSON names given for both Gson and
 * Moshi.
 */
package com.pelnenix.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PelnenixPushServer(
    @SerializedName("id")
    val id: String,
    @SerializedName("enabled")
    val enabled: Boolean
)
