/*
 * Gathers what a screenshot preference check reads: the context, backdoor preferences, build type,
 * the subscription source and a feature flag.
 */
package app.screenshot

import access.state.AccessDataSource
import android.content.Context
import android.content.SharedPreferences
import com.pelnenix.featureconfiguration.FeatureConfiguration
import app.config3.AppConfig
import javax.inject.Inject

class ScreenshotSettings @Inject constructor(
    internal val context: Context,
    internal val backdoorSharedPref: SharedPreferences,
    appBuildConfig: AppConfig,
    private val featureConfiguration: FeatureConfiguration,
    internal val subscriptionManager: AccessDataSource,
) {
    /**
     * True on any non-production build.
     */
    internal val backdoorEnabled = !appBuildConfig.isProduction()
    /**
     * Lazy, so the feature configuration is queried on first read and that result is reused for
     * the life of this object.
     */
    internal val featureEnabled by lazy { featureConfiguration.isFeatureEnabled("NMV-212") }
    internal val logTag: String = ScreenshotSettings::class.java.simpleName

    private companion object DefaultsHolder
}
