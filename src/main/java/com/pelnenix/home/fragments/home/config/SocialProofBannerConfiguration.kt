/*
 * Answers whether the homepage social proof banner is on, asking feature configuration only on the
 * first call and reusing that answer for the rest of the single instance's life.
 */
package com.pelnenix.home.fragments.home.config

import com.pelnenix.featureconfiguration.FeatureConfiguration
import app.config3.AppConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialProofBannerConfiguration @Inject constructor(
    private val featureConfiguration: FeatureConfiguration,
    private val appBuildConfig: AppConfig,
) {

    /**
     * Null until the first check, then holds its result, so later calls never consult feature
     * configuration again.
     */
    private var cachedKey: Boolean? = null

    // Non-production builds check the experiment variation, production checks the feature flag.
    private fun isExperimentVariationOn(): Boolean {
        val variationOn = if (!appBuildConfig.isProduction()) {
            // Any variation name other than exactly "variant_a" counts as off.
            featureConfiguration.getVariation(EXPERIMENT_KEY) == SELECTED_VARIANT_KEY_NAME
        } else {
            featureConfiguration.isFeatureEnabled(FEATURE_KEY)
        }

        cachedKey = variationOn
        return variationOn
    }

    fun isFeatureEnabled(): Boolean {
        // A cached false is still a value, so the elvis operator skips the lookup for it too.
        return cachedKey ?: isExperimentVariationOn()
    }

    companion object {

        const val SELECTED_VARIANT_KEY_NAME = "variant_a"
        const val FEATURE_KEY = "_android__social_proof_homepage_banner"
        const val EXPERIMENT_KEY = "_android__social_proof_homepage_banner_test"
    }
}
