/*
 * Implements IConfiguration with no backing data. Each lookup logs an error that names the
 * instance and returns an empty result: null for typed values, variations and feature
 * configurations, false for isFeatureEnabled, and empty lists or maps otherwise.
 * FeatureConfiguration uses an instance named "Dummy" as its configuration until an init call
 * produces a valid client.
 */
package com.pelnenix.featureconfiguration
import timber.log.Timber

/**
 * Overrides of deprecated IConfiguration members would raise warnings, and this annotation
 * suppresses them.
 */
@Suppress("OVERRIDE_DEPRECATION")
internal class DummyConfiguration(val name: String) : IConfiguration {

    /**
     * Created once per instance, so getDebug always returns the same object, and its calls log
     * like the rest.
     */
    private val debug = object : IConfigurationDebug {
        override fun getConfigExperiments(): List<String> {
            logError()
            return emptyList()
        }

        override fun getConfigFeatures(): List<String> {
            logError()
            return emptyList()
        }

        override fun getConfigVariations(experimentKey: String): List<String> {
            logError()
            return emptyList()
        }
    }

    /**
     * The message includes name so the log shows which unset configuration was queried.
     */
    private fun logError() {
        Timber.e("Using uninitialized feature configuration [$name]")
    }

    /**
     * Nothing is stored, so a later getVariation for the same key still returns null.
     */
    override fun forceVariation(experimentKey: String, variationKey: String) {
        logError()
    }

    override fun getActiveExperiments(): Map<String, String> {
        logError()
        // Each call returns a new empty map.
        return mutableMapOf()
    }

    override fun getBoolean(featureKey: String, variableKey: String): Boolean? {
        logError()
        return null
    }

    override fun getDebug(): IConfigurationDebug {
        return debug
    }

    override fun getDouble(featureKey: String, variableKey: String): Double? {
        logError()
        return null
    }

    override fun getFeatureConfiguration(featureKey: String): IConfigurationByFeature? {
        logError()
        return null
    }

    override fun getInteger(featureKey: String, variableKey: String): Int? {
        logError()
        return null
    }

    override fun getString(featureKey: String, variableKey: String): String? {
        logError()
        return null
    }

    override fun getVariation(experimentKey: String): String? {
        logError()
        return null
    }

    /**
     * The return type cannot be null, so false is used and callers treat every feature as
     * disabled.
     */
    override fun isFeatureEnabled(featureKey: String): Boolean {
        logError()
        return false
    }
}
