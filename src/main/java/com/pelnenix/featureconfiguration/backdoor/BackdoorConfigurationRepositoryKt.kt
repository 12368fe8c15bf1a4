/*
 * Key builders prepend a prefix, so "dark_mode".toFeatureKey() gives "feature_dark_mode".
 */
package com.pelnenix.featureconfiguration.backdoor

internal fun String.toExperimentKey(): String {
    return ExperimentPrefix + this
}

internal fun String.toFeatureKey(): String = FeaturePrefix + this

const val ExperimentPrefix = "experiment_"
const val FeaturePrefix = "feature_"
