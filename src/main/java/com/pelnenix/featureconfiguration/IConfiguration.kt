/*
 * Declares the feature-configuration operations that FeatureConfigurationInstance and
 * IConfigurationWrapper implement: typed variable lookups by feature and variable key, experiment
 * variations, forcing and debug access.
 */
package com.pelnenix.featureconfiguration

interface IConfiguration {
    fun forceVariation(experimentKey: String, variationKey: String)
    fun getActiveExperiments(): Map<String, String>
    fun getBoolean(featureKey: String, variableKey: String): Boolean?
    fun getDebug(): IConfigurationDebug
    fun getDouble(featureKey: String, variableKey: String): Double?
    fun getFeatureConfiguration(featureKey: String): IConfigurationByFeature?
    fun getInteger(featureKey: String, variableKey: String): Int?
    fun getString(featureKey: String, variableKey: String): String?
    fun getVariation(experimentKey: String): String?
    fun isFeatureEnabled(featureKey: String): Boolean
}
