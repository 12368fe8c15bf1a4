/*
 * Personal-account settings with two URL strings and a cancellation flag, none of them optional.
 */
package com.pelnenix.feature.account.api.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MyAccountConfig(
    val deleteAccountUrl: String,
    val myOrdersUrl: String,
    val cancellationFlowEnabled: Boolean,
)
