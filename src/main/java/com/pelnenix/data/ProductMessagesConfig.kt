/*
 * Holds a product-message setting: an on/off flag plus a welcome and a regular ProductMessage,
 * named for both Gson and Moshi JSON.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductMessagesConfig(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("welcomeMessage")
    val welcomeMessage: ProductMessage,
    @SerializedName("regularMessage")
    val regularMessage: ProductMessage,
)
