/*
 * Holds the OneTrustConfig settings, with every field required and non-null.
 */
package com.pelnenix.core.privacy.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OneTrustConfig(
    val enabled: Boolean,
    val storageLocation: String,
    val domainId: String
)
