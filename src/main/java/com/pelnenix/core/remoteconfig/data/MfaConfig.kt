/*
 * Holds a single required help center URL for the MFA configuration, fixed once built.
 */
package com.pelnenix.core.remoteconfig.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MfaConfig(@SerializedName("helpCenterUrl") val helpCenterUrl: String)
