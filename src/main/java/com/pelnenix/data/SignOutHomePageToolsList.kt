/*
 * Holds the tools list flag and entries, read from and written to JSON by Gson or Moshi.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SignOutHomePageToolsList(
    @SerializedName("toolsListEnabled")
    val toolsListEnabled:Boolean,
    @SerializedName("toolsList")
    val toolsList:List<Tools>
)
