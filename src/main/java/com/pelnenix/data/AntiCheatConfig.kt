/*
 * Holds two boolean flags, readable by Gson via @SerializedName or by Moshi via its dedicated
 * adapter.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AntiCheatConfig(
    @SerializedName("enabledForQna")
    val enabledForQna: Boolean,
    @SerializedName("enabledForPaQ")
    val enabledForPaQ: Boolean
)
