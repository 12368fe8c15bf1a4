/*
 * Holds three boolean flags, each required, stored in JSON under keys that match their property
 * names for Gson and for a generated Moshi adapter.
 */
package com.pelnenix.core.remoteconfig.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AccountSharingHandling(
    @SerializedName("uiEnabled") var uiEnabled: Boolean,
    @SerializedName("detainedStatusEnabled") var detainedStatusEnabled: Boolean,
    @SerializedName("trackingEnabled") var trackingEnabled: Boolean
)
