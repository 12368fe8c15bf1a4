/*
 * Lays backdoor overrides over a target configuration. Feature and variation lookups check
 * BackdoorConfigurationRepository first and fall back to the inherited implementation only when no
 * override is stored.
 */
package com.pelnenix.featureconfiguration.backdoor

import android.content.Context
import com.pelnenix.featureconfiguration.IConfiguration
import com.pelnenix.featureconfiguration.IConfigurationWrapper

class BackdoorConfigurationWrapper(
    context: Context,
    private val targetConfiguration: IConfiguration
) : IConfigurationWrapper() {

    /**
     * Each construction replaces the shared companion reference, so the target of the most
     * recently built wrapper wins.
     */
    init {
        currentConfiguration = targetConfiguration
    }

    companion object {
        internal var currentConfiguration: IConfiguration? = null
    }

    private val backdoorConfigurationRepository = BackdoorConfigurationRepository(context)

    override fun getTargetConfiguration(): IConfiguration {
        return targetConfiguration
    }

    override fun isFeatureEnabled(featureKey: String): Boolean {
        return backdoorConfigurationRepository.isFeatureEnabled(featureKey) ?: super.isFeatureEnabled(featureKey)
    }

    override fun getVariation(experimentKey: String): String? {
        return backdoorConfigurationRepository.getExperimentVariation(experimentKey) ?: super.getVariation(experimentKey)
    }
}
