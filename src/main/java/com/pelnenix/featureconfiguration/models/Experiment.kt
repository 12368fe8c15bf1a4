/*
 * Plain data models for an experiment under a feature key; each variation holds its own enabled
 * state and a map of variables.
 */
package com.pelnenix.featureconfiguration.models

import androidx.annotation.Keep

@Keep
data class Experiment(
    val featureKey: String,
    val experimentKey: String,
    val variations: List<Variation>,
) {
    @Keep
    data class Variation(
        val featureKey: String,
        val experimentKey: String,
        val isFeatureEnabled: Boolean,
        val variationKey: String,
        val variables: Map<String, Any>,
    )
}
