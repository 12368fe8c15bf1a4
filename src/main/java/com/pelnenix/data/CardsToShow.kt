/*
 * Immutable pair of a string type and an integer position, mapped to JSON keys of the same names.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CardsToShow(
    @SerializedName("type")
    val type: String,
    @SerializedName("position")
    val position: Int
)
