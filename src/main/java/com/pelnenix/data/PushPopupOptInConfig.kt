/*
 * Holds one integer, homeMaxDisplayCount, under the same JSON name for Gson and Moshi.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PushPopupOptInConfig(
    @SerializedName("homeMaxDisplayCount")
    val homeMaxDisplayCount: Int
)
