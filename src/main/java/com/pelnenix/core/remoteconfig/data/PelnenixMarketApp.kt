/*
 * Describes one app entry with an id, name, url and menu index, all required and read-only,
 * serialized under matching JSON keys.
 */
package com.pelnenix.core.remoteconfig.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PelnenixMarketApp(
    @SerializedName("appId") val appId: String,
    @SerializedName("appName") val appName: String,
    @SerializedName("url") val url: String,
    @SerializedName("menuIdx") val menuIdx: Int
)
