/*
 * Onboarding feature flags, read from remote config as JSON through a generated Moshi adapter.
 */
package com.pelnenix.feature.onboarding.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OnboardingFeatureConfig(
    val enabled: Boolean,
    val paqActivationEnabled: Boolean,
    val solveForIntentEnabled: Boolean,
    val welcomeSkipTestEnabled: Boolean
)
