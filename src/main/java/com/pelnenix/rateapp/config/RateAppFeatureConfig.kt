/*
 * Holds the rate-app feature switch and three optional trigger limits, which default to null when
 * absent.
 */
package com.pelnenix.rateapp.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RateAppFeatureConfig(
    val isEnabled: Boolean,
    val questionPostedTriggerLimit: Int? = null,
    val minSessionsTriggerLimit: Int? = null,
    val minDaysTriggerLimit: Int? = null,
)
