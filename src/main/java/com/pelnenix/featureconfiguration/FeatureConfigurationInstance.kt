/*
 * Implements IConfiguration on top of an OptimizelyClient, resolving each lookup for one user id
 * and the attributes from additionalParamsProvider. Each call into the client is guarded by
 * optimizelyClient.isValid; when that is false, a warning is logged and the method yields null or
 * false or does nothing. Decision notifications registered in init feed updateActiveExperiments.
 * It folds each decision into activeExperimentsMap and pushes a snapshot to
 * activeExperimentsProvider when the map differs from the last one pushed. The user id comes from
 * the constructor or updateUserID, falls back to the device id, and is read anew on every call.
 */
package com.pelnenix.featureconfiguration

import android.content.Context
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import com.optimizely.ab.notification.DecisionNotification
import com.optimizely.ab.notification.NotificationHandler
import com.optimizely.ab.notification.UpdateConfigNotification
import com.optimizely.ab.android.sdk.OptimizelyClient
import org.slf4j.LoggerFactory
import timber.log.Timber

/**
 * pelnenixUserId may be null or empty at construction; getIdForOptimizely then falls back to the
 * device id until updateUserID supplies a non-empty one.
 */
class FeatureConfigurationInstance(
    private val context: Context,
    private val optimizelyClient: OptimizelyClient,
    private val deviceIdProvider: DeviceIdProvider,
    private val additionalParamsProvider: FCAdditionalParamsProvider,
    private val activeExperimentsProvider: FCActiveExperimentsProvider,
    private var pelnenixUserId: String? = null,
) : IConfiguration {

    /**
     * Keys are "experiment.<experimentKey>" mapped to a variation key, and "feature.<featureKey>"
     * mapped to "true". updateActiveExperiments only adds or overwrites entries, and this class
     * never removes any. getActiveExperiments hands out this same map.
     */
    private val activeExperimentsMap = mutableMapOf<String, String>()
    /**
     * Copy of activeExperimentsMap as last sent to the provider. It stays null until the first
     * notification, which makes the first decision always notify.
     */
    private var lastNotifiedActiveExperiments: Map<String, String>? = null

    /**
     * Debug view that lists key strings from the client's projectConfig, sorted in natural String
     * order; unlike the other lookups it does not check isValid.
     */
    private val debug = object : IConfigurationDebug {
        @Suppress("kotlin:S3776")
        override fun getConfigExperiments(): List<String> {
            // Yields an empty list when projectConfig is null.
            val configExperiments =
                optimizelyClient.projectConfig?.experimentKeyMapping ?: mapOf()
            // Collects each experiment's key from the mapping values, then sorts them, e.g. keys
            // "b_test" and "a_test" come back as ["a_test", "b_test"].
            return ArrayList<String>(configExperiments.values.size).apply {
                for (configExperiment in configExperiments.values) {
                    add(configExperiment.key)
                }
            }.sorted()
        }

        @Suppress("kotlin:S3776")
        override fun getConfigFeatures(): List<String> {
            val configFeatures =
                optimizelyClient.projectConfig?.featureKeyMapping ?: mapOf()
            // Same collection as getConfigExperiments but over feature flags, so a null
            // projectConfig also yields an empty list here.
            return ArrayList<String>(configFeatures.values.size).apply {
                for (configFeature in configFeatures.values) {
                    add(configFeature.key)
                }
            }.sorted()
        }

        @Suppress("kotlin:S3776")
        override fun getConfigVariations(experimentKey: String): List<String> {
            val configExperiments =
                optimizelyClient.projectConfig?.experimentKeyMapping ?: mapOf()
            // An unknown experiment key or a null variation map gives an empty list.
            configExperiments[experimentKey]?.variationKeyToVariationMap?.let {
                return ArrayList<String>(it.values.size).apply {
                    for (variation in it.values) {
                        add(variation.key)
                    }
                }.sorted()
            }
            return emptyList()
        }
    }

    companion object {
        // The log the Optimizely client itself writes to.
        private val logger = LoggerFactory.getLogger(OptimizelyClient::class.java)

        private const val FEATURE_PREFIX = "feature"
        private const val EXPERIMENT_PREFIX = "experiment"

        private const val SOURCE_INFO = "sourceInfo"
        private const val FEATURE_KEY = "featureKey"
        private const val FEATURE_ENABLED_KEY = "featureEnabled"
        private const val EXPERIMENT_KEY = "experimentKey"
        private const val VARIATION_KEY = "variationKey"

        /**
         * Writes a fixed info line through Timber each time the project config is updated; no
         * detail from the notification is included.
         */
        private fun logUpdateConfigNotification(notification: UpdateConfigNotification) {
            val message = "Optimizely UpdateConfigNotification event received"
            Timber.i(message)
        }
    }

    init {
        // Each decision notification from the client hands its decisionInfo map to
        // updateActiveExperiments, which may in turn call activeExperimentsProvider.
        val decisionNotificationConsumer: NotificationHandler<DecisionNotification> =
            NotificationHandler<DecisionNotification> { notification ->
                val decisionInfo = notification.decisionInfo
                updateActiveExperiments(decisionInfo, activeExperimentsProvider)
            }
        // The handler is registered only if isValid is true at construction; nothing retries it later.
        if (optimizelyClient.isValid) {
            optimizelyClient.addDecisionNotificationHandler(
                decisionNotificationConsumer,
            )
        } else {
            val message =
                "Optimizely is not initialized, could not add the notification listener"
            logger.warn(message)
        }

        // The if-expression yields the notification center or null. The safe-call apply below
        // registers the config-update logger only for a non-null result, so an invalid client gets
        // no config-update handler.
        if (optimizelyClient.isValid) {
            optimizelyClient.notificationCenter
        } else {
            val message =
                "Optimizely is not initialized, could not get the notification listener"
            logger.warn(message)
            null
        }?.apply {
            addNotificationHandler(
                UpdateConfigNotification::class.java,
                NotificationHandler<UpdateConfigNotification> {
                    logUpdateConfigNotification(it)
                },
            )
        }
    }

    /**
     * Prefers the stored user id and falls back to the device id for a null or empty one, e.g. ""
     * gives deviceIdProvider.getDeviceId(context), while "u42" is returned as is.
     */
    private fun getIdForOptimizely(): String {
        val userId = pelnenixUserId
        return if (userId.isNullOrEmpty()) {
            deviceIdProvider.getDeviceId(context)
        } else {
            userId
        }
    }

    /**
     * Folds one decision into activeExperimentsMap and notifies the provider on a change; the
     * handler registered in init passes activeExperimentsProvider here.
     */
    private fun updateActiveExperiments(
        decisionInfo: Map<String, Any?>,
        featureConfigurationAdditionalActiveExperimentsProvider: FCActiveExperimentsProvider,
    ) {
        // Safe casts: a missing key or a value of another type leaves featureKey or the enabled
        // flag null.
        val featureKey = decisionInfo[FEATURE_KEY] as? String
        val featureFlagEnabledValue = decisionInfo[FEATURE_ENABLED_KEY] as? Boolean
        var experimentKey: String?
        var variationKey: String?
        if (decisionInfo.contains(SOURCE_INFO)) {
            val sourceInfo = decisionInfo[SOURCE_INFO]
            // Unchecked cast: sourceInfo must be a map, and any other value, including null,
            // throws here. Its values are turned into strings with toString, so non-String keys
            // are accepted.
            val castedSourceInfo = sourceInfo as Map<String, Any>
            experimentKey = castedSourceInfo[EXPERIMENT_KEY]?.toString()
            variationKey = castedSourceInfo[VARIATION_KEY]?.toString()
        } else if (decisionInfo.contains(EXPERIMENT_KEY) &&
            decisionInfo.contains(
                VARIATION_KEY,
            )
        ) {
            // Safe casts: a null or non-String value under either key becomes null.
            experimentKey = decisionInfo[EXPERIMENT_KEY] as? String
            variationKey = decisionInfo[VARIATION_KEY] as? String
        } else {
            experimentKey = null
            variationKey = null
        }
        // Recorded only when both keys are non-null, e.g. experimentKey "checkout" with
        // variationKey "b" sets "experiment.checkout" to "b".
        experimentKey?.let { nonNullExperimentKey ->
            variationKey?.let { nonNullVariationKey ->
                activeExperimentsMap[listOf(
                    EXPERIMENT_PREFIX,
                    nonNullExperimentKey,
                ).joinToString(
                    ".",
                )] = nonNullVariationKey
            }
        }
        featureKey?.let {
            // Only an enabled flag is recorded, as "feature.<key>" to "true". A false or missing
            // value adds nothing and leaves any earlier entry for that feature in place.
            if (featureFlagEnabledValue == true) {
                activeExperimentsMap[listOf(FEATURE_PREFIX, it).joinToString(".")] =
                    featureFlagEnabledValue.toString()
            }
        }
        // The provider is notified only when the active experiments changed since the last notification
        val lastNotifiedSnapshot = lastNotifiedActiveExperiments
        // Map equality compares entries, so a decision that rewrites an entry with the same value
        // does not notify. The null check makes the first decision notify even when the map is
        // still empty.
        val hasChanged = lastNotifiedSnapshot == null || lastNotifiedSnapshot != activeExperimentsMap
        if (hasChanged) {
            // A copy is taken so that later writes to activeExperimentsMap do not change the
            // stored snapshot or the values already sent.
            val activeExperimentsSnapshot = activeExperimentsMap.toMap()
            // The same snapshot goes out twice, first as a comma-joined string such as
            // "experiment.checkout:b,feature.promo:true" and then as the map itself. Both follow
            // the map's insertion order.
            featureConfigurationAdditionalActiveExperimentsProvider.fcUpdateActiveExperiments(
                activeExperimentsSnapshot.entries.joinToString(",") { (key, value) -> "$key:$value" },
            )
            featureConfigurationAdditionalActiveExperimentsProvider.fcUpdateActiveExperiments(
                activeExperimentsSnapshot,
            )
            // Updated only after both provider calls return, so if either call throws, the next
            // decision counts as changed and notifies again.
            lastNotifiedActiveExperiments = activeExperimentsSnapshot
        }
    }

    override fun forceVariation(experimentKey: String, variationKey: String) {
        // The id is resolved before the validity check, so the device id may be read even when the
        // client is invalid. The forced variation is set for the id in effect now, and lookups
        // after updateUserID use the new id.
        val userId = getIdForOptimizely()
        if (optimizelyClient.isValid) {
            optimizelyClient.setForcedVariation(
                experimentKey,
                userId,
                variationKey,
            )
        } else {
            val message = "Optimizely is not initialized, could not set forced variation"
            logger.warn(message)
        }
    }

    /**
     * Returns the live map, not a copy, so its contents change as later decisions arrive.
     */
    override fun getActiveExperiments(): Map<String, String> = activeExperimentsMap

    /**
     * Null when the feature is disabled or isValid is false. The user id and attributes are read once
     * in isFeatureEnabled and again here.
     */
    override fun getBoolean(featureKey: String, variableKey: String): Boolean? {
        var retValue: Boolean? = null
        if (isFeatureEnabled(featureKey)) {
            val userId = getIdForOptimizely()
            val attributes = additionalParamsProvider.getAdditionalAttributes()

            if (optimizelyClient.isValid) {
                // Null additional attributes are passed as an empty map; the client's value is
                // returned as the result.
                retValue = optimizelyClient.getFeatureVariableBoolean(
                    featureKey,
                    variableKey,
                    userId,
                    attributes ?: emptyMap<String, Any?>(),
                )
            } else {
                logger.warn(
                    "Optimizely is not initialized, could not get feature {} variable {} boolean for user {} with attributes",
                    featureKey,
                    variableKey,
                    userId,
                )
            }
        }
        return retValue
    }

    override fun getDebug(): IConfigurationDebug = debug

    /**
     * Same flow as getBoolean, using getFeatureVariableDouble: the result is null unless the
     * feature is enabled for the current id and attributes and the client is valid.
     */
    override fun getDouble(featureKey: String, variableKey: String): Double? {
        var retValue: Double? = null
        if (isFeatureEnabled(featureKey)) {
            val userId = getIdForOptimizely()
            val attributes = additionalParamsProvider.getAdditionalAttributes()

            if (optimizelyClient.isValid) {
                retValue = optimizelyClient.getFeatureVariableDouble(
                    featureKey,
                    variableKey,
                    userId,
                    attributes ?: emptyMap<String, Any?>(),
                )
            } else {
                logger.warn(
                    "Optimizely is not initialized, could not get feature {} variable {} double for user {} with attributes",
                    featureKey,
                    variableKey,
                    userId,
                )
            }
        }
        return retValue
    }

    /**
     * Returns a new view on each call, bound to featureKey. Its getters call this instance
     * directly, so no wrapper holding this instance sees those calls. It never returns null,
     * though the interface allows it.
     */
    override fun getFeatureConfiguration(featureKey: String): IConfigurationByFeature {
        val key = featureKey
        val instance = this
        return object : IConfigurationByFeature {
            override fun getBoolean(variableKey: String): Boolean? {
                return instance.getBoolean(featureKey, variableKey)
            }

            override fun getDouble(variableKey: String): Double? {
                return instance.getDouble(featureKey, variableKey)
            }

            override fun getFeatureKey(): String {
                return key
            }

            override fun getInteger(variableKey: String): Int? {
                return instance.getInteger(featureKey, variableKey)
            }

            override fun getString(variableKey: String): String? {
                return instance.getString(featureKey, variableKey)
            }
        }
    }

    /**
     * Same flow as getDouble, reading the variable as an Int.
     */
    override fun getInteger(featureKey: String, variableKey: String): Int? {
        var retValue: Int? = null
        if (isFeatureEnabled(featureKey)) {
            val userId = getIdForOptimizely()
            val attributes = additionalParamsProvider.getAdditionalAttributes()

            if (optimizelyClient.isValid) {
                retValue = optimizelyClient.getFeatureVariableInteger(
                    featureKey,
                    variableKey,
                    userId,
                    attributes ?: emptyMap<String, Any?>(),
                )
            } else {
                logger.warn(
                    "Optimizely is not initialized, could not get feature {} variable {} integer for user {} with attributes",
                    featureKey,
                    variableKey,
                    userId,
                )
            }
        }
        return retValue
    }

    /**
     * Same flow as getDouble, reading the variable as a String.
     */
    override fun getString(featureKey: String, variableKey: String): String? {
        var retValue: String? = null
        if (isFeatureEnabled(featureKey)) {
            val userId = getIdForOptimizely()
            val attributes = additionalParamsProvider.getAdditionalAttributes()

            if (optimizelyClient.isValid) {
                retValue = optimizelyClient.getFeatureVariableString(
                    featureKey,
                    variableKey,
                    userId,
                    attributes ?: emptyMap<String, Any?>(),
                )
            } else {
                logger.warn(
                    "Optimizely is not initialized, could not get feature {} variable {} string for user {} with attributes",
                    featureKey,
                    variableKey,
                    userId,
                )
            }
        }
        return retValue
    }

    override fun getVariation(experimentKey: String): String? {
        val userId = getIdForOptimizely()
        val attributes = additionalParamsProvider.getAdditionalAttributes()
        val variation = if (optimizelyClient.isValid) {
            // Default attributes plus the additional ones; null when there are neither
            val clienDefaultAttributes =
                HashMap<String, Any?>(optimizelyClient.defaultAttributes)
            // The default attributes are copied, so they are never changed. Additional attributes override defaults with
            // the same key. A non-null but empty attributes map still passes the copy, which may
            // be empty.
            val activateAttributes = attributes?.run {
                clienDefaultAttributes.putAll(this)
                clienDefaultAttributes
            } ?: clienDefaultAttributes.takeIf { it.isNotEmpty() }

            // Example: defaults {"os": "android"} with additional {"os": "x", "tier": "1"} give
            // {"os": "x", "tier": "1"}. Null additional attributes with empty defaults leave
            // activateAttributes null, and an empty map is passed instead.
            optimizelyClient.activate(experimentKey, userId, activateAttributes ?: emptyMap<String, Any?>())
        } else {
            logger.warn("Optimizely is not initialized, could not activate experiment {} for user {} with attributes",
                experimentKey, userId)
            null
        }
        // Null when isValid is false or activate gives no variation.
        return variation?.key
    }

    override fun isFeatureEnabled(featureKey: String): Boolean {
        // Reports false when isValid is false, so the typed getters also return null then.
        var retValue = false
        // The id and attributes are read before the validity check, so the device id lookup and
        // the attributes provider run even when the client is not valid.
        val userId = getIdForOptimizely()
        val attributes = additionalParamsProvider.getAdditionalAttributes()

        if (optimizelyClient.isValid) {
            retValue = optimizelyClient.isFeatureEnabled(featureKey, userId, attributes ?: emptyMap<String, Any?>())
        } else {
            logger.warn("Optimizely is not initialized, could not enable feature {} for user {} with attributes",
                featureKey, userId)
        }
        return retValue
    }

    /**
     * Changes only the id used by later calls; activeExperimentsMap and its last notified snapshot
     * are left as they are.
     */
    internal fun updateUserID(userID: String?) {
        this.pelnenixUserId = userID
    }
}
