/*
 * Holds a product message's title, body, deep link title and URL, image URL and badge, mapped by
 * Gson names and marked for a Moshi generated adapter. Only the badge title and badge icon name
 * may be null.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductMessage(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("deepLinkTitle")
    val deepLinkTitle: String,
    @SerializedName("deepLinkUrl")
    val deepLinkUrl: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("badgeTitle")
    val badgeTitle: String?,
    @SerializedName("badgeIconName")
    val badgeIconName: String?,
)
