package com.pelnenix.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import hs.m_2

/**
 * Data model class representing the Buyback card configuration.
 *
 * @property enabled Whether the Buyback card is enabled.
 * @property isAtTop Whether the Buyback card is placed at the top.
 */
@Keep
@m_2(generateAdapter = true)
data class BuyBackCardConfig(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("isAtTop") val isAtTop: Boolean
)
