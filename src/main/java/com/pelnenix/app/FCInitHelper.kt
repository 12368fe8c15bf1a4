/*
 * Starts the regular and shared feature-configuration clients, but only when the feature config
 * enables them, using Optimizely settings chosen for the test or production environment.
 * initFeatureConfiguration is the entry point: it logs the device ID, stores a first-launch flag
 * in the Branch device data, then initializes the regular client and then the shared client. Both
 * clients get Branch attributes as extra parameters. Each also gets an experiments provider that
 * copies active experiments into analytics user properties and sends a Rio allocation event per
 * Optimizely experiment found. After the shared init, an auth listener keeps the shared client's
 * user ID in step with sign-in state.
 */
package com.pelnenix.app

import android.content.Context
import android.content.SharedPreferences
import app.analytics.AnalyticsSession
import app.analytics.branch.BranchAttributesData
import app.config3.AppConfig
import auth.AuthStatusSource
import access.state.AccessDataSource
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.auth.api.UserService
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.featureconfiguration.FCActiveExperimentsProvider
import com.pelnenix.featureconfiguration.FCAdditionalParamsProvider
import com.pelnenix.featureconfiguration.FCSettings
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.featureconfiguration.SharedFeatureConfiguration
import com.pelnenix.featureconfiguration.analytics.OptimizelyRioEventFactory
import com.pelnenix.featureconfiguration.models.FeatureConfig
import com.pelnenix.featureconfiguration.models.OptimizelyExperimentData
import com.pelnenix.qna.R
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import javax.inject.Inject
import javax.inject.Singleton
import models.AiMessageContent

/**
 * Held as a singleton, so authStateListener is one instance; each call to initFeatureConfiguration
 * that passes the enabled check calls addListener again with that same listener.
 */
@Singleton
class FCInitHelper @Inject constructor(
    val context: Context,
    var featureConfig: FeatureConfig,
    val featureConfiguration: FeatureConfiguration,
    val sharedFeatureConfiguration: SharedFeatureConfiguration,
    val foundationConfig: Foundation,
    val branchAttributesData: BranchAttributesData,
    val analyticsService: AnalyticsTracker,
    val appBuildConfig: AppConfig,
    val deviceIdProvider: DeviceIdProvider,
    val sharedPreferences: SharedPreferences,
    var optimizelyRioEventFactory: OptimizelyRioEventFactory,
    private val rioSDK: AnalyticsSession,
    private val authStateNotifier: AuthStatusSource,
    private val userService: UserService,
    private val subscriptionManager: AccessDataSource,
) {

    /**
     * Sets up the non-shared client with default settings (sharedConfig = false) and the backdoor
     * off; its extra attributes are read from branchAttributesData each time the client asks for
     * them.
     */
    private fun initRegularConfig() {
        featureConfiguration.init(
            settings = prepareFCSettings(),
            fcAdditionalParamsProvider = object : FCAdditionalParamsProvider {
                override fun getAdditionalAttributes(): Map<String, Any?> =
                    branchAttributesData.getAttributes()
            },
            fcActiveExperimentsProvider = prepareExperimentProvider(),
            isBackdoorEnabled = false
        )
    }

    /**
     * On sign-out the shared client's user ID is cleared to null; on sign-in it is set to
     * userService.originalTokenApp, the same value passed as userUUID at shared init.
     */
    private val authStateListener = object : AuthStatusSource.AuthStatusListener {
        override fun onUnauthorized() {
            sharedFeatureConfiguration.updateUserID(null)
        }

        override fun onAuthorized() {
            sharedFeatureConfiguration.updateUserID(userService.originalTokenApp)
        }
    }

    private fun initSharedConfiguration() {
        sharedFeatureConfiguration.initShared(
            settings = prepareFCSettings(sharedConfig = true),
            fcAdditionalParamsProvider = object : FCAdditionalParamsProvider {
                override fun getAdditionalAttributes(): MutableMap<String, Any?> {
                    // Adds two entries to the Branch attributes map through apply: app_users is
                    // always true, and subscribed holds subscriptionManager.isAuthenticated() as
                    // of the moment the client asks.
                    return branchAttributesData.getAttributes().apply {
                        put(APP_USERS_PARAM, true)
                        put(APP_SUBSCRIBED_PARAM, subscriptionManager.isAuthenticated())
                    }
                }
            },
            fcActiveExperimentsProvider = prepareExperimentProvider(),
            userUUID = userService.originalTokenApp
        )
        // Registered only after initShared returns, so auth changes before this point never reach
        // updateUserID.
        authStateNotifier.addListener(authStateListener)
    }

    /**
     * Checks if it is first app launching with shared preferences
     * returns String
     */
    private fun isFirstAppLaunch(): String = sharedPreferences.getBoolean(
        "ONBOARDING_WAS_SHOWN", true
    ).toString()

    /**
     * A null experimentData is skipped and nothing is tracked.
     */
    private fun trackOptimizely(userId: String, experimentData: OptimizelyExperimentData?) {
        if (experimentData == null) return
        // Builds one allocation event from the given user ID, typed as PELNENIX_VISITOR_ID, with
        // the SDK key, project, experiment and variant taken from the experiment data, and passes
        // it to rioSDK.addListener.
        rioSDK.addListener(
            event = optimizelyRioEventFactory.getOptimizelyAllocationEvent(
                allocationId = userId,
                allocationIdType = AiMessageContent.PELNENIX_VISITOR_ID,
                sdkKey = experimentData!!.sdkKey,
                projectId = experimentData.projectId,
                experimentId = experimentData.experimentId,
                variantId = experimentData.variantId,
            )
        )
    }

    /**
     * Only keys starting with "experiment." are handled. Every occurrence of that text is removed
     * to form the experiment ID, so "experiment.123" becomes "123", and the map value is passed as
     * the second lookup argument. Each matching entry is looked up in both the regular and the
     * shared client, which gives up to two events per entry.
     */
    private fun logRioOptimizelyExperiments(experiments: Map<String, String>, userId: String) {
        for ((key, value) in experiments) {
            if (key.startsWith("experiment.")) {
                val experimentID = key.replace("experiment.", "")
                trackOptimizely(
                    userId,
                    featureConfiguration.getExperimentData(experimentID, value)
                )
                trackOptimizely(
                    userId,
                    sharedFeatureConfiguration.getExperimentData(experimentID, value)
                )
            }
        }
    }

    /**
     * Each call returns a new provider, so the regular and shared clients each get their own. The
     * string overload sets the single experiments_list user property. The map overload first logs
     * Rio allocations under the device ID, then sets every map entry as a user property.
     */
    private fun prepareExperimentProvider() = object : FCActiveExperimentsProvider {
        override fun fcUpdateActiveExperiments(experiments: String) {
            analyticsService.setUserProperty("experiments_list", experiments)
        }

        override fun fcUpdateActiveExperiments(experiments: Map<String, String>) {
            logRioOptimizelyExperiments(experiments, deviceIdProvider.getDeviceId(context))
            analyticsService.setUserProperties(experiments)
        }
    }

    private fun prepareFCSettings(sharedConfig: Boolean = false): FCSettings {
        // The ID getters receive !isTestEnv as their production flag, and test environments get
        // the *_test_json datafile resource. Example: sharedConfig = true in a test env gives
        // getSharedFeatureConfigurationId(false) paired with
        // shared_feature_configs_study_test_json.
        val (configId, jsonConfigId) = if (sharedConfig) {
            appBuildConfig.getSharedFeatureConfigurationId(!foundationConfig.isTestEnv) to if (foundationConfig.isTestEnv) {
                R.string.shared_feature_configs_study_test_json
            } else {
                R.string.shared_feature_configs_study_json
            }
        } else {
            appBuildConfig.getFeatureConfigurationId(!foundationConfig.isTestEnv) to if (foundationConfig.isTestEnv) {
                R.string.feature_configs_study_test_json
            } else {
                R.string.feature_configs_study_json
            }
        }

        // The project name is fixed to "Study"; the download interval is read from featureConfig,
        // a var, so the value it holds when this runs is what is used.
        return FCSettings.defaultsForRuntimeUpdates(
            optimizelyProjectName = "Study",
            optimizelyProjectKey = configId,
            dataFile = jsonConfigId,
            datafileDownloadInterval = featureConfig.datafileDownloadIntervalMinutes
        )
    }

    fun initFeatureConfiguration() {
        // When disabled, neither client is initialized and no auth listener is registered.
        if (!featureConfig.isFeatureConfigurationEnabled) return

        AnalyticsLogger.info("NorthwindApp:deviceId", deviceIdProvider.getDeviceId(context))
        // Stores the onboarding preference as a string; a missing preference yields "true" because
        // of the default.
        branchAttributesData.deviceData["First_Time_User"] = isFirstAppLaunch()
        initRegularConfig()
        // The regular client is initialized before the shared one, and only the shared step
        // registers the auth listener.
        initSharedConfiguration()

    }
}

/**
 * Keys added to the shared client's extra attributes.
 */
private const val APP_USERS_PARAM = "app_users"
private const val APP_SUBSCRIBED_PARAM = "subscribed"
