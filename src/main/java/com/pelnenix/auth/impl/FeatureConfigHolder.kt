/*
 * Holds an injected FeatureConfiguration and a nullable cached flag that stays null until
 * something assigns it.
 */
package com.pelnenix.auth.impl

import com.pelnenix.featureconfiguration.FeatureConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureConfigHolder @Inject constructor(private val featureConfiguration: FeatureConfiguration) {
    var cachedFlag: Boolean? = null

    companion object {
    }
}
