/*
 * Chooses which paywall design variant to show. getVariation first checks the remote iapLibConfig
 * flag or, outside production, a SharedPreferences override, and returns control if neither is
 * set. Otherwise it takes the first non-null of a preference-forced variant, variant A forced by
 * config, the cached remote value and a fresh feature-configuration lookup, falling back to
 * control. The singleton keeps the first non-null remote value for as long as it lives.
 */
package com.pelnenix.iap.impl

import android.content.Context
import android.content.SharedPreferences
import app.config3.AppConfig
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.featureconfiguration.FeatureConfiguration
import javax.inject.Inject
import javax.inject.Singleton

private const val PAYWALL_FEATURE_KEY = "NPX-18-paywall-new-design"

private const val PAYWALL_VARIABLE_KEY = "variant"
internal const val PAYWALL_VARIATION_CONTROL = "control"
internal const val PAYWALL_VARIATION_A = "variant_a"
internal const val PAYWALL_VARIATION_B = "variant_b"

@Singleton
internal class PaywallFeatureConfiguration @Inject constructor(
    private val featureConfiguration: FeatureConfiguration,
    private val foundation: Foundation,
    private val backdoor: SharedPreferences,
    private val context: Context,
    appBuildConfig: AppConfig,
) {

    /**
     * Stays null while lookups return null, so the feature configuration is queried again on each
     * call until it yields a value.
     */
    private var cachedVariation: String? = null

    /**
     * Evaluated once at construction; in production builds both preference overrides are ignored.
     */
    private val isBackdoorEnabled = !appBuildConfig.isProduction()

    fun getVariation(): String {

        val enabled = foundation.iapLibConfig.paywallTestEnabled || isEnabledFromBackdoor()
        if (!enabled) {
            return PAYWALL_VARIATION_CONTROL
        }

        return variationFromBackdoor()
            ?: forcedTestFromConfig()
            ?: cachedVariation
            ?: checkVariation()
            ?: PAYWALL_VARIATION_CONTROL

    }

    private fun checkVariation(): String? {
        cachedVariation = featureConfiguration.getString(PAYWALL_FEATURE_KEY, PAYWALL_VARIABLE_KEY)
        return cachedVariation

    }

    private fun forcedTestFromConfig() = if (foundation.iapLibConfig.forcePaywallTest) PAYWALL_VARIATION_A else null

    private fun variationFromBackdoor() = if (isBackdoorEnabled) {
        backdoor.getString(
            context.getString(R.string.iap_paywall_force_variant_key),
            null
        )
    } else {
        null
    }

    private fun isEnabledFromBackdoor() = isBackdoorEnabled && backdoor.getBoolean(
        context.getString(
            R.string.iap_enable_paywall_test
        ), false
    )
}
