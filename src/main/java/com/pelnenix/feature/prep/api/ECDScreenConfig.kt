/*
 * Holds one flag, showCreateDeckButton, for Moshi JSON, false when absent.
 */
package com.pelnenix.feature.prep.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ECDScreenConfig(
    val showCreateDeckButton: Boolean = false
)
