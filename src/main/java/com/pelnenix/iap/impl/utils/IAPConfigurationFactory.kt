/*
 * Builds the IAP library configuration by copying the endpoint, dummy product and paywall-test
 * values from the foundation's iapLibConfig. A dev configuration is attached only when the
 * backdoor flag is true, and it then takes its forced products from default shared preferences and
 * turns the event flag on.
 */
package com.pelnenix.iap.impl.utils

import android.content.Context
import android.preference.PreferenceManager

import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.iap.api.IAPConfiguration
import com.pelnenix.iap.api.IAPDevConfiguration
import com.pelnenix.iap.impl.R

fun create(context: Context, foundation: Foundation, isBackdoorEnable: Boolean): IAPConfiguration {
    return IAPConfiguration(
        endpointBaseUrl = foundation.iapLibConfig.endpointBaseUrl,
        dummyProductId = foundation.iapLibConfig.dummyProductId,
        forcePaywallTest = foundation.iapLibConfig.forcePaywallTest,
        paywallTestEnabled = foundation.iapLibConfig.paywallTestEnabled,
        devConfiguration = if (isBackdoorEnable) {
            IAPDevConfiguration(
                forceProducts = getForcedProducts(context),
                shouldTriggerAdjustEvent = true
            )
        } else {
            null
        }
    )
}

/**
 * Returns null when the preference is missing or empty, otherwise a one-element list, so a stored
 * "abc" becomes ["abc"].
 */
private fun getForcedProducts(context: Context): List<String>? {
    return PreferenceManager.getDefaultSharedPreferences(context)
        .getString(context.getString(R.string.pref_iap_force_product_id_key), null)
        .takeUnless { it.isNullOrEmpty() }
        ?.let { listOf(it) }
}
