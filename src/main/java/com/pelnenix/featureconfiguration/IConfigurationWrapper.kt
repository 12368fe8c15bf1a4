/*
 * Forwards every IConfiguration call unchanged to getTargetConfiguration(), which is called afresh
 * for each call. A subclass can therefore override only the methods it wants to change, and it may
 * switch targets between calls.
 */
package com.pelnenix.featureconfiguration

abstract class IConfigurationWrapper : IConfiguration {
    /**
     * Must not return the wrapper itself, or every forwarded call would recurse without end;
     * returning another wrapper chains the calls.
     */
    abstract fun getTargetConfiguration(): IConfiguration

    override fun forceVariation(experimentKey: String, variationKey: String) {
        getTargetConfiguration().forceVariation(experimentKey, variationKey)
    }

    override fun getActiveExperiments(): Map<String, String> {
        return getTargetConfiguration().getActiveExperiments()
    }

    override fun getBoolean(featureKey: String, variableKey: String): Boolean? {
        return getTargetConfiguration().getBoolean(featureKey, variableKey)
    }

    override fun getDebug(): IConfigurationDebug {
        return getTargetConfiguration().getDebug()
    }

    override fun getDouble(featureKey: String, variableKey: String): Double? {
        return getTargetConfiguration().getDouble(featureKey, variableKey)
    }

    /**
     * The view is built by the target. With a FeatureConfigurationInstance target, its getters
     * call that instance directly, so this wrapper's overrides of the typed getters are not
     * applied through it.
     */
    override fun getFeatureConfiguration(featureKey: String): IConfigurationByFeature? {
        return getTargetConfiguration().getFeatureConfiguration(featureKey)
    }

    override fun getInteger(featureKey: String, variableKey: String): Int? {
        return getTargetConfiguration().getInteger(featureKey, variableKey)
    }

    override fun getString(featureKey: String, variableKey: String): String? {
        return getTargetConfiguration().getString(featureKey, variableKey)
    }

    override fun getVariation(experimentKey: String): String? {
        return getTargetConfiguration().getVariation(experimentKey)
    }

    override fun isFeatureEnabled(featureKey: String): Boolean {
        return getTargetConfiguration().isFeatureEnabled(featureKey)
    }

}
