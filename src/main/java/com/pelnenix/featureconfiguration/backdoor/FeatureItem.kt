package com.pelnenix.featureconfiguration.backdoor

/**
 * A null enabled is the value reset sets, and the list dims it.
 */
internal data class FeatureItem(
    val name: String,
    val enabled: Boolean?,
)
