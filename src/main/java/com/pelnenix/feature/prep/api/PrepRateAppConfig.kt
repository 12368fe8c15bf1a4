/*
 * Carries a single isEnabled flag, which is false when not given.
 */
package com.pelnenix.feature.prep.api

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PrepRateAppConfig(
    var isEnabled: Boolean = false
)
