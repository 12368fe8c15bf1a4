package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import hs.m_2

/**
 * The single field is required, so an absent or null endpointBaseUrl fails parsing.
 */
@Keep
@m_2(generateAdapter = true)
data class CappConfig(
    @SerializedName("endpointBaseUrl")
    val endpointBaseUrl: String
)
