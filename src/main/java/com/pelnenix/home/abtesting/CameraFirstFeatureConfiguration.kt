/*
 * Chooses the camera-first experiment variant, defaulting to "control". Non-production builds
 * return a variant from the backdoor preferences. Production builds also need the chat config's
 * similarQABTestEnabled, and return the remote value, which is cached after its first read. Both
 * paths need an unauthenticated user and an unconsumed first-launch flag. Reading that flag sets
 * it to false, so only the first read after install or clear() can yield a non-control variant.
 */
package com.pelnenix.home.abtesting

import access.state.AccessDataSource
import android.content.Context
import android.content.SharedPreferences
import chat.config2.ChatExperimentFeatureConfiguration
import com.pelnenix.R
import com.pelnenix.featureconfiguration.ActiveExperiments
import com.pelnenix.featureconfiguration.FeatureConfiguration
import app.config3.AppConfig
import javax.inject.Inject
import javax.inject.Singleton

private const val IS_APP_FIRST_LAUNCH = "is_app_first_launch"

@Singleton
class CameraFirstFeatureConfiguration @Inject constructor(
    private val featureConfiguration: FeatureConfiguration,
    private val backdoorPreferences: SharedPreferences,
    private val context: Context,
    private val chatFeatureConfiguration: ChatExperimentFeatureConfiguration,
    private val sharedPreferences: SharedPreferences,
    private val subscriptionManager: AccessDataSource,
    appBuildConfig: AppConfig
) {
    private val featureKey = ActiveExperiments.CAMERA_FIRST.featureKey
    private val variableKey = "variant"
    /**
     * Set on the first getVariation call and never reset here, so this singleton does not see
     * later remote changes.
     */
    private var variationCache: String? = null

    private val isNotProduction = !appBuildConfig.isProduction()

    private fun getBackdorVariant(): String = backdoorPreferences.getString(
        context.getString(R.string.local_dev_variants_pref_key),
        "control"
    ) ?: "control"

    private fun getVariation(): String = variationCache ?: (featureConfiguration
        .getString(featureKey, variableKey) ?: "control")
        .also { variationCache = it }

    // Reading the flag also marks the first launch as consumed.
    private fun isFirstLaunch(): Boolean = sharedPreferences.getBoolean(
        IS_APP_FIRST_LAUNCH,
        true
    ).also { storeFirstLaunch() }

    /**
     * Re-arms the first-launch flag so the next variant request can again return a non-control
     * value.
     */
    fun clear() {
        sharedPreferences.edit().putBoolean(IS_APP_FIRST_LAUNCH, true).apply()
    }

    fun getCameraFirstABVariant(): String {
        val isSubscribed = subscriptionManager.isAuthenticated()
        return if (isNotProduction) {
            // isFirstLaunch runs before the subscription check, so the flag is consumed even for
            // authenticated users.
            if (isFirstLaunch() && !isSubscribed) {
                getBackdorVariant()
            } else {
                "control"
            }
        } else {
            // If the chat flag is off, short-circuiting skips isFirstLaunch and the first-launch
            // flag stays true.
            if (chatFeatureConfiguration.config.similarQABTestEnabled && isFirstLaunch() && !isSubscribed) {
                getVariation()
            } else {
                "control"
            }
        }
    }

    fun storeFirstLaunch() {
        sharedPreferences.edit().putBoolean(IS_APP_FIRST_LAUNCH, false).apply()
    }
}
