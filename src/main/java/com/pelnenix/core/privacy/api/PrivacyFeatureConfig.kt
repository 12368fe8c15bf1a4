/*
 * Top-level privacy settings, currently wrapping only the OneTrust configuration.
 */
package com.pelnenix.core.privacy.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PrivacyFeatureConfig(val oneTrustConfig: OneTrustConfig)
