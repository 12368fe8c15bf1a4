package com.pelnenix.featureconfiguration

/**
 * Forwards every call to targetConfiguration, so subclasses override only what they change.
 * getFeatureConfiguration is forwarded too, so the object it returns talks to the target, not to
 * the subclass.
 */
abstract class IConfigurationWrapper : IConfiguration {
    abstract val targetConfiguration: IConfiguration

    override fun forceVariation(experimentKey: String, variationKey: String) {
        targetConfiguration.forceVariation(experimentKey, variationKey)
    }

    override fun getActiveExperiments(): Map<String, String> {
        return targetConfiguration.getActiveExperiments()
    }

    override fun getBoolean(featureKey: String, variableKey: String): Boolean? {
        return targetConfiguration.getBoolean(featureKey, variableKey)
    }

    override fun getDebug(): IConfigurationDebug {
        return targetConfiguration.getDebug()
    }

    override fun getDouble(featureKey: String, variableKey: String): Double? {
        return targetConfiguration.getDouble(featureKey, variableKey)
    }

    override fun getFeatureConfiguration(featureKey: String): IConfigurationByFeature {
        return targetConfiguration.getFeatureConfiguration(featureKey)
    }

    override fun getInteger(featureKey: String, variableKey: String): Int? {
        return targetConfiguration.getInteger(featureKey, variableKey)
    }

    override fun getString(featureKey: String, variableKey: String): String? {
        return targetConfiguration.getString(featureKey, variableKey)
    }

    override fun getVariation(experimentKey: String): String? {
        return targetConfiguration.getVariation(experimentKey)
    }

    override fun isFeatureEnabled(featureKey: String): Boolean {
        return targetConfiguration.isFeatureEnabled(featureKey)
    }

}
