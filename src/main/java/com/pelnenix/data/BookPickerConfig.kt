/*
 * Holds two non-null strings, mapped by Gson via @SerializedName or by Moshi via its dedicated
 * adapter.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookPickerConfig(
    @SerializedName("endpointBaseUrl")
    val endpointBaseUrl: String,
    @SerializedName("bookCoverBaseUrl")
    val bookCoverBaseUrl: String
)
