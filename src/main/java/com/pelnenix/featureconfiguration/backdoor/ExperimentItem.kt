/*
 * One experiments-list row; selectedVariation is null when no override is stored.
 */
package com.pelnenix.featureconfiguration.backdoor

data class ExperimentItem(
    val name: String,
    val variations: List<String>,
    val selectedVariation: String?
)
