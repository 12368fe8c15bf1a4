/*
 * Holds a link's required campaign and feature strings, named for both Gson and Moshi.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LinkProperties(
    @SerializedName("campaign")
    val campaign: String,
    @SerializedName("feature")
    val feature: String
)
