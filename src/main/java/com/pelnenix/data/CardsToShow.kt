package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import hs.m_2

/**
 * Both fields are non-null, so a decoder must supply type and position.
 */
@Keep
@m_2(generateAdapter = true)
data class CardsToShow(
    @SerializedName("type")
    val type: String,
    @SerializedName("position")
    val position: Int
)
