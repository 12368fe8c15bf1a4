/*
 * Persists manual overrides for feature flags and experiment variations in a private
 * SharedPreferences file, prefixing keys so that features and experiments can be cleared
 * separately. A feature override has three states: true, false, or absent for no override. Writes
 * use apply, so reads see them at once while the disk write happens later.
 */
package com.pelnenix.featureconfiguration.backdoor

import android.content.Context
import android.content.SharedPreferences

class BackdoorConfigurationRepository(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("feature_config_backdoor", Context.MODE_PRIVATE)

    /**
     * Matching keys are collected first and then removed in a single edit.
     */
    private fun clearByPrefix(prefix: String) {
        sharedPreferences.edit().run {
            val keysToRemove = sharedPreferences.all.keys.filter { key -> key.startsWith(prefix) }
            keysToRemove.forEach { remove(it) }
            apply()
        }
    }

    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * A null value deletes the override instead of storing false.
     */
    fun setFeatureEnabled(featureKey: String, enabled: Boolean?) {
        if (enabled != null) {
            sharedPreferences.edit()
                .putBoolean(featureKey.toFeatureKey(), enabled)
                .apply()
        } else {
            sharedPreferences.edit()
                .remove(featureKey.toFeatureKey())
                .apply()
        }
    }

    fun isFeatureEnabled(featureKey: String): Boolean? {
        // The contains check tells a stored false apart from having no override, which returns
        // null.
        return if (sharedPreferences.contains(featureKey.toFeatureKey())) {
            sharedPreferences.getBoolean(featureKey.toFeatureKey(), false)
        } else {
            null
        }
    }

    fun clearFeatures() {
        clearByPrefix(FeaturePrefix)
    }

    fun getExperimentVariation(experimentKey: String): String? {
        return sharedPreferences.getString(experimentKey.toExperimentKey(), null)
    }

    /**
     * A null variation removes the key, because putString with null acts like remove.
     */
    fun setExperimentVariation(experimentKey: String, variation: String?) {
        sharedPreferences.edit()
            .putString(experimentKey.toExperimentKey(), variation)
            .apply()
    }

    fun clearExperiments() {
        clearByPrefix(ExperimentPrefix)
    }
}
