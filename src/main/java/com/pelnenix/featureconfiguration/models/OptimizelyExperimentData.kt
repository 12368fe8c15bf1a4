/*
 * Plain immutable record grouping the SDK key and the project, experiment and variant identifiers
 * as strings.
 */
package com.pelnenix.featureconfiguration.models

import androidx.annotation.Keep

@Keep
data class OptimizelyExperimentData(
    val sdkKey: String,
    val projectId: String,
    val experimentId: String,
    val variantId: String,
)
