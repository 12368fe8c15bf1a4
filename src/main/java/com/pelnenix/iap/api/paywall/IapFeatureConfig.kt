/*
 * Immutable feature settings that Moshi can read from and write to JSON.
 */
package com.pelnenix.iap.api.paywall

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class IapFeatureConfig(
    val maxQuestions: Int,
    val paywallQABTestEnabled: Boolean,
)
