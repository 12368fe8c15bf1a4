/*
 * Holds a remote configuration record for an in-app purchase library: a base URL, a product id,
 * and two paywall test flags that default to false when absent.
 */
package com.pelnenix.core.remoteconfig.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class IapLibConfig (
        @SerializedName("endpointBaseUrl")
        var endpointBaseUrl: String,
        @SerializedName("dummyProductId")
        var dummyProductId: String,
        @SerializedName("paywallTestEnabled")
        var paywallTestEnabled: Boolean = false,
        @SerializedName("forcePaywallTest")
        var forcePaywallTest: Boolean = false)
