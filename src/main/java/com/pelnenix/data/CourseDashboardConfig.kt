/*
 * Four required flags, each read from and written to a JSON key of the same name. None may be
 * absent or null.
 */
package com.pelnenix.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CourseDashboardConfig(
    @SerializedName("hwHelpEnabled")
    val hwHelpEnabled: Boolean,
    @SerializedName("examPrepEnabled")
    val examPrepEnabled: Boolean,
    @SerializedName("addBookEnabled")
    val addBookEnabled: Boolean,
    @SerializedName("courseRecsEnabled")
    val courseRecsEnabled: Boolean
)
