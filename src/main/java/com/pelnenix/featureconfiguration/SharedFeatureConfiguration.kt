/*
 * Creates one Optimizely client from FCSettings, starts it synchronously from a bundled datafile
 * resource, and exposes the resulting feature configuration through getTargetConfiguration. Until
 * initShared succeeds, configuration is a DummyConfiguration. On success it becomes a
 * FeatureConfigurationInstance, wrapped by the backdoor layer when the build is not production.
 * initShared may run once per instance, and updateUserID and getExperimentData then act on the
 * configuration and client it stored.
 */
package com.pelnenix.featureconfiguration

import android.content.Context
import app.config3.AppConfig
import com.pelnenix.featureconfiguration.models.OptimizelyExperimentData
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import org.json.JSONObject
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedFeatureConfiguration @Inject constructor(
    val context: Context,
    appBuildConfig: AppConfig,
    val deviceIdProvider: DeviceIdProvider
) : IConfigurationWrapper() {
    /**
     * Only a successful initShared replaces this; otherwise it stays the dummy.
     */
    var configuration: IConfiguration = DummyConfiguration("Dummy")
        private set

    /**
     * Stored even when the client is invalid, so getExperimentData can still read its project
     * config.
     */
    private var sharedOptimizelyClient: OptimizelyClient? = null

    private val isBackdoorEnabled = appBuildConfig.isProduction().not()

    override fun getTargetConfiguration(): IConfiguration {
        return configuration
    }

    /**
     * Set before the client is built, so a second initShared throws even if the first one failed
     * or threw.
     */
    private var initCalled: Boolean = false

    private fun buildOptimizelyManager(context: Context, settings: FCSettings): OptimizelyManager {
        val builder = OptimizelyManager.builder()
        builder.withSDKKey(settings.optimizelyProjectKey)
        // Converting milliseconds to milliseconds leaves the number unchanged, so both branches
        // pass the setting through: 5000 stays 5000 ms.
        val eventDispatchInterval = if (settings.optimizelyEventDispatchInterval > 0) {
            TimeUnit.MILLISECONDS.toMillis(settings.optimizelyEventDispatchInterval)
        } else settings.optimizelyEventDispatchInterval
        builder.withEventDispatchInterval(eventDispatchInterval, TimeUnit.MILLISECONDS)

        // Positive minutes are turned into seconds, so 15 becomes 900. Zero or negative values are
        // passed on as they are and read as seconds.
        val datafileDownloadInterval = if (settings.datafileDownloadIntervalMinutes > 0) {
            TimeUnit.MINUTES.toSeconds(settings.datafileDownloadIntervalMinutes)
        } else settings.datafileDownloadIntervalMinutes
        builder.withDatafileDownloadInterval(datafileDownloadInterval, TimeUnit.SECONDS)
        return builder.build(context)
    }

    fun initShared(
        settings: FCSettings,
        fcAdditionalParamsProvider: FCAdditionalParamsProvider,
        fcActiveExperimentsProvider: FCActiveExperimentsProvider,
        userUUID: String
    ): FetchResult {
        if (initCalled) throw IllegalStateException("Shared Init was already called")
        initCalled = true
        // The datafile text comes from the string resource settings.dataFile, and the two flags
        // are passed through unchanged.
        val optimizelyClient = buildOptimizelyManager(context, settings).initialize(
            context,
            context.getString(settings.dataFile),
            settings.downloadToCache,
            settings.updateConfigOnNewDatafile
        )
        sharedOptimizelyClient = optimizelyClient
        return if (optimizelyClient.isValid) {
            configuration = FeatureConfigurationInstance(
                context,
                optimizelyClient,
                deviceIdProvider,
                fcAdditionalParamsProvider,
                fcActiveExperimentsProvider,
                pelnenixUserId = userUUID
            ).wrapSharedWithBackdoorIfNeeded(isBackdoorEnabled, context)

            logInfo { "Optimizely(Shared) successfully initialized synchronously" }
            FetchResult.Success
        } else {
            logError { "Optimizely(Shared) initialization error" }
            FetchResult.Failure
        }
    }

    /**
     * Only acts when configuration is itself a FeatureConfigurationInstance; for any other
     * configuration the call does nothing.
     */
    fun updateUserID(userUUID: String?) {
        (configuration as? FeatureConfigurationInstance)?.updateUserID(userUUID)
    }

    fun getExperimentData(experimentKey: String, variant: String): OptimizelyExperimentData? {
        // Returns null before initShared, or when the client has no project config.
        return sharedOptimizelyClient?.let { optimizelyClient ->
            val config = optimizelyClient.projectConfig
            if (config != null) {
                val optimizelyProjectKey = JSONObject(config.toDatafile()).optString("sdkKey") ?: ""
                val optimizelyAccountId = JSONObject(config.toDatafile()).optString("projectId") ?: ""
                // An unknown experiment key gives an empty experiment id, and an unknown key or
                // variant gives an empty variation id.
                val optimizelyExperimentId =
                    config.experimentKeyMapping[experimentKey]?.id ?: ""
                val optimizelyVariation = config.experimentKeyMapping[experimentKey]?.variationKeyToVariationMap
                    ?.get(variant)?.id ?: ""
                OptimizelyExperimentData(
                    optimizelyProjectKey,
                    optimizelyAccountId,
                    optimizelyExperimentId,
                    optimizelyVariation
                )
            } else {
                null
            }
        }
    }
}
