/*
 * Singleton holding the injected FeatureConfiguration and a nullable Boolean flag that stays null
 * until assigned.
 */
package app.more.di

import com.pelnenix.featureconfiguration.FeatureConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureConfigStore @Inject constructor(
    val featureConfiguration: FeatureConfiguration,
) {
    var cachedFlag: Boolean? = null
}
