/*
 * Carries one required, non-null string: the base URL for book covers.
 */
package com.pelnenix.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CourseBookConfig(
    @SerializedName("bookCoverBaseUrl")
    val bookCoverBaseUrl: String,
)
