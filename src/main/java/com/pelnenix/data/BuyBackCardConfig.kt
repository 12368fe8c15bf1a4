package com.pelnenix.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.JsonClass

/**
 * Data model class representing the Buyback card configuration.
 *
 * @property enabled Whether the Buyback card is enabled.
 * @property isAtTop Whether the Buyback card is placed at the top.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BuyBackCardConfig(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("isAtTop") val isAtTop: Boolean
)
