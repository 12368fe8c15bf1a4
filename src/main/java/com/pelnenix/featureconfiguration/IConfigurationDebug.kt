package com.pelnenix.featureconfiguration

/**
 * The keys that the loaded configuration holds, for the backdoor screens.
 */
interface IConfigurationDebug {
    fun getConfigExperiments(): List<String>
    fun getConfigFeatures(): List<String>
    fun getConfigVariations(experimentKey: String): List<String>
}
