/*
 * Pairs a feature name with its enabled flag, which a reset sets to null.
 */
package com.pelnenix.featureconfiguration.backdoor

data class FeatureItem(
    val name: String,
    val enabled: Boolean?,
)
