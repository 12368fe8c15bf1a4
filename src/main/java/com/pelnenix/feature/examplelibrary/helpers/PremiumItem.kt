/*
 * Model of a premium entry with three text fields, a view count and a uuid, all non-null.
 */
package com.pelnenix.feature.examplelibrary.helpers

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PremiumItem(
    val body: String,
    val subject: String,
    val textContent: String,
    val total_views: Int,
    val uuid: String
)
