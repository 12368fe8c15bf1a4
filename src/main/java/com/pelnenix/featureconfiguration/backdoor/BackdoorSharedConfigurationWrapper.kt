/*
 * Wraps a target configuration so that stored backdoor overrides win. Each variation or feature
 * lookup first asks BackdoorConfigurationRepository and falls back to the superclass result only
 * when no override is stored (null). Creating an instance also records its target in the
 * companion's currentConfiguration.
 */
package com.pelnenix.featureconfiguration.backdoor

import android.content.Context
import com.pelnenix.featureconfiguration.IConfiguration
import com.pelnenix.featureconfiguration.IConfigurationWrapper

class BackdoorSharedConfigurationWrapper  constructor(
    context: Context,
    private val targetConfiguration: IConfiguration
) : IConfigurationWrapper() {

    private val backdoorConfigurationRepository = BackdoorConfigurationRepository(context)

    init {
        currentConfiguration = getTargetConfiguration()
    }

    override fun getTargetConfiguration(): IConfiguration {
        return targetConfiguration
    }

    override fun getVariation(experimentKey: String): String? {
        // For example, if override "B" is stored for a key, the result is "B" whatever the target
        // returns.
        return backdoorConfigurationRepository.getExperimentVariation(experimentKey) ?: super.getVariation(experimentKey)
    }

    override fun isFeatureEnabled(featureKey: String): Boolean {
        return backdoorConfigurationRepository.isFeatureEnabled(featureKey) ?: super.isFeatureEnabled(featureKey)
    }

    companion object {
        /**
         * The configuration wrapped by the most recently created instance.
         */
        internal var currentConfiguration: IConfiguration? = null
    }
}
