/*
 * Sets up a single Optimizely client and exposes the resulting IConfiguration through
 * getTargetConfiguration. Only one of the two init overloads may run, once. One initializes
 * synchronously from the bundled datafile string and returns a FetchResult, and the other starts
 * asynchronously and reports through a FetchCallback. Until a valid client arrives, configuration
 * stays a DummyConfiguration. After that, it becomes a FeatureConfigurationInstance, wrapped with
 * a backdoor when requested. getExperimentData reads ids from whichever client was last assigned.
 */
package com.pelnenix.featureconfiguration

import android.content.Context
import com.pelnenix.featureconfiguration.models.OptimizelyExperimentData
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import app.config3.AppConfig
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.sdk.OptimizelyStartListener
import timber.log.Timber

@Singleton
class FeatureConfiguration @Inject constructor(
    val context: Context,
    appBuildConfig: AppConfig,
    val deviceIdProvider: DeviceIdProvider
) :  IConfigurationWrapper() {

    /**
     * Either init assigns this, even for an invalid client, and getExperimentData checks
     * isInitialized before reading it.
     */
    private lateinit var optimizelyClient: OptimizelyClient

    /**
     * Only init replaces this, and only for a valid client.
     */
    var configuration: IConfiguration = DummyConfiguration("Dummy")
        private set

    /**
     * Both overloads share this flag, so a second call to either one throws IllegalStateException.
     */
    private var initCalled = false
    override fun getTargetConfiguration(): IConfiguration = configuration

    private val isBackdoorEnabled = !appBuildConfig.isProduction()

    private fun buildOptimizelyManager(context: Context, settings: FCSettings): OptimizelyManager {
        val builder = OptimizelyManager.builder()
        builder.withSDKKey(settings.optimizelyProjectKey)
        val eventDispatchInterval =
            if (settings.optimizelyEventDispatchInterval > 0L)
                // Both branches use the value as milliseconds, so 500 stays 500 ms, and zero or
                // negative values pass through unchanged.
                TimeUnit.MILLISECONDS.toMillis(settings.optimizelyEventDispatchInterval)
            else
                settings.optimizelyEventDispatchInterval
        builder.withEventDispatchInterval(eventDispatchInterval, TimeUnit.MILLISECONDS)

        val datafileDownloadInterval =
            if (settings.datafileDownloadIntervalMinutes > 0L)
                // Minutes become seconds, so 15 becomes 900. Zero or negative values pass through
                // unchanged.
                TimeUnit.MINUTES.toSeconds(settings.datafileDownloadIntervalMinutes)
            else
                settings.datafileDownloadIntervalMinutes
        builder.withDatafileDownloadInterval(datafileDownloadInterval, TimeUnit.SECONDS)
        return builder.build(context)
    }

    /**
     * Blocks while the client starts from the datafile string read from the resource, and returns
     * Success only if that client is valid.
     */
    fun init(
        settings: FCSettings,
        fcAdditionalParamsProvider: FCAdditionalParamsProvider,
        fcActiveExperimentsProvider: FCActiveExperimentsProvider,
        isBackdoorEnabled: Boolean = false
    ): FetchResult {
        // The check comes before the assignment, so a rejected second call leaves the state
        // unchanged.
        check(!initCalled) { "Init was already called" }
        initCalled = true

        val client = buildOptimizelyManager(context, settings)
        val initializedClient = client.initialize(
            context,
            context.getString(settings.dataFile),
            settings.downloadToCache,
            settings.updateConfigOnNewDatafile
        )
        optimizelyClient = initializedClient

        // When isValid is false, configuration stays the dummy one, but optimizelyClient is still
        // assigned.
        return if (initializedClient.isValid) {
            // Inside this function, the isBackdoorEnabled parameter (default false) shadows the
            // field, and the parameter decides the wrapping.
            configuration =
                FeatureConfigurationInstance(
                    context,
                    optimizelyClient,
                    deviceIdProvider,
                    fcAdditionalParamsProvider,
                    fcActiveExperimentsProvider)
                    .wrapWithBackdoorIfNeeded(isBackdoorEnabled, context)

            Timber.i("Optimizely successfully initialized synchronously")
            FetchResult.Success
        } else {
            Timber.e("Optimizely initialization error")
            FetchResult.Failure
        }
    }

    /**
     * Returns at once, and the result arrives later through callback. Because initCalled is
     * already set, another init throws even while this one is still pending.
     */
    fun init(
        settings: FCSettings,
        fcAdditionalParamsProvider: FCAdditionalParamsProvider,
        fcActiveExperimentsProvider: FCActiveExperimentsProvider,
        callback: FetchCallback,
        fetchEnabled: Boolean = false
    ) {
        check(!initCalled) { "Init was already called" }
        initCalled = true

        val manager = buildOptimizelyManager(context, settings)
        // The client is stored before the validity check, so getExperimentData can use its project
        // config even after a Failure.
        val startListener = OptimizelyStartListener { client ->
            optimizelyClient = client
            if (!client.isValid) {
                Timber.e("Optimizely initialization error")
                callback.onResult(FetchResult.Failure)
                return@OptimizelyStartListener
            }
            // The fetchEnabled value passed in here decides whether the backdoor wrapper is
            // applied.
            configuration =
                FeatureConfigurationInstance(
                    context,
                    client,
                    deviceIdProvider,
                    fcAdditionalParamsProvider,
                    fcActiveExperimentsProvider)
                    .wrapWithBackdoorIfNeeded(fetchEnabled, context)

            Timber.i("Optimizely successfully initialized asynchronously")
            // Success is reported only for a valid client; an invalid one reports Failure above.
            callback.onResult(FetchResult.Success)
        }

        // load the datafile; the client is then started and handed to the listener above
        manager.initialize(context, settings.dataFile, startListener)
    }
    /**
     * Collects the SDK key and project id from the serialized datafile, plus the experiment and
     * variation ids looked up by key. An unknown experiment gives empty strings for both ids. An
     * unknown variant gives a real experimentId and an empty variantId.
     */
    fun getExperimentData(experimentKey: String, variant: String): OptimizelyExperimentData? {
        // Null until a client has been assigned and it has a project config.
        val optimizelyData = if (!::optimizelyClient.isInitialized || optimizelyClient.projectConfig == null) {
            null
        } else {
            // get variation ID from variant key
            optimizelyClient.projectConfig?.let { projectConfig ->
                val datafile = projectConfig.toDatafile()

                // org.json optString returns an empty string when the key is absent.
                val sdkKey = JSONObject(datafile).optString("sdkKey") ?: ""
                val projectId = JSONObject(datafile).optString("projectId") ?: ""

                val experiment = projectConfig.experimentKeyMapping[experimentKey]
                val experimentId = experiment?.id ?: ""

                val variationId =
                    experiment?.variationKeyToVariationMap?.get(variant)?.id ?: ""

                OptimizelyExperimentData(
                    sdkKey = sdkKey,
                    projectId = projectId,
                    experimentId = experimentId,
                    variantId = variationId
                )
            }
        }
        // This is null when no client has been assigned yet or the client has no project config.
        return optimizelyData
    }
}
