/*
 * Holds one tool entry, a type and a text string, read from and written to JSON by Gson or Moshi.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Tools(
    @SerializedName("type")
    val type:String,
    @SerializedName("text")
    val text:String
)
