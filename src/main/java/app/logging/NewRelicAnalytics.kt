/*
 * A SessionStore backed by the NewRelic agent and a process-wide LoggerApi. Construction starts
 * the agent with the production or non-production token, sizes its event pool, reads the session
 * id and creates the shared logger once. The shared attributes map is edited by
 * setSessionAttributes, merged into each custom event, and copied into every log by the
 * LogAttributesSource contributor and by NewRelicLogger. The companion keeps a single instance.
 */
package app.logging

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.config3.AppConfig
import app.config3.AppCoroutineScope
import app.metrics.LoggerApi
import com.pelnenix.analytics.api.SessionStore
import com.pelnenix.logger.LoggerConfig
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

public class NewRelicAnalytics(context: Context, appBuildConfig: AppConfig, appScope: AppCoroutineScope) : SessionStore {

    public val context: Context = context

    public val prefs: Lazy<SharedPreferences> = lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Each preference is read once on first access, so a later change to it has no effect for the
     * life of this object.
     */
    private val isLoggerEnabled: Lazy<Boolean> = lazy {
        prefs.value.getBoolean("pref_is_newrelic_logger_enabled", true)
    }

    public val adapterEnabled: Lazy<Boolean> = lazy {
        prefs.value.getBoolean("pref_is_newrelic_adapter_enabled", true)
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so blank values are removed from it rather
     * than stored.
     */
    public val attributes: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    override val sessionId: String
    internal val logger: LoggerApi

    init{
        NewRelic.withApplicationToken(appBuildConfig.getNewRelicToken(appBuildConfig.isProduction())).withCrashReportingEnabled(
            false
        ).withLoggingEnabled(
            true
        ).start(context)

        NewRelic.enableFeature(FeatureFlag.AnalyticsEvents)
        NewRelic.setMaxEventPoolSize(2000)
        NewRelic.setMaxEventBufferTime(60)

        sessionId = NewRelic.currentSessionId()

        // The logger is enabled only when the preference is true and the API key is non-empty.
        val config = LoggerConfig(isLoggerEnabled.value && appBuildConfig.getNewRelicApiKey(appBuildConfig.isProduction()).isNotEmpty(),
            newRelicRelicApiKey = appBuildConfig.getNewRelicApiKey(appBuildConfig.isProduction()),
            newRelicEntityGuid = appBuildConfig.getNewRelicEntityGuid(appBuildConfig.isProduction())
        )
        // Kind 0 makes LogAttributesSource cast its owner to this class and copy its attributes
        // into each log.
        val contributors = listOf(LogAttributesSource(this, 0))
        // The logger is shared and created only once.
        if (LoggerApi.instance == null) {
            synchronized(LoggerApi) {
                // The check is repeated under the lock so two racing constructors create only one
                // logger. Once it exists, a later instance's config and contributors are ignored.
                if (LoggerApi.instance == null) {
                    LoggerApi.instance = LoggerApi.create(context, config, contributors, appScope)
                }
            }
        }
        // The block above guarantees a non-null instance here.
        logger = LoggerApi.instance!!
    }

    public override fun resetSession() {
        logger.flushSessionLogs()
    }

    public override fun readString(name: String): String {
        return NewRelic.startInteraction(name)
    }

    public override fun hasSessionFlag(eventName: String, attributes: HashMap<String, Any?>): Boolean {
        // When the adapter preference is off, the method returns false and logs nothing.
        if (!adapterEnabled.value) return false
        val sanitizedAttributes = attributes.sanitizeAttributes() ?: emptyMap()
        logger.logEvent(sanitizedAttributes.toMutableMap().apply { put("event_name", eventName) })
        // Event attributes overwrite shared ones on the same key. For example, shared {user=a}
        // with event {user=" ", x=null} sanitizes to {user=Unknown}, so the custom event carries
        // user=Unknown and no x.
        val mutableMap = this.attributes.toMutableMap().apply { putAll(sanitizedAttributes) }
        return adapterEnabled.value && NewRelic.recordCustomEvent("AnalyticsEvent", eventName, mutableMap)
    }

    public override fun getSessionAttributes(): Map<String, Any>{
        return attributes.toMap()
    }

    public override fun setSessionAttributes(attributes: Map<String, String>) {
        attributes.forEach { (key, value) ->
            if (value == null || value.isBlank()) this.attributes.remove(key)
            else this.attributes[key] = value
        }
        // The logger is told so that later logs pick up the new shared attributes.
        logger.notifyCommonChanged()
    }

    public override fun setSessionActive(isActive: Boolean) {
        if (isActive) {
            NewRelic.enableFeature(FeatureFlag.InteractionTracing)
        } else {
            NewRelic.disableFeature(FeatureFlag.InteractionTracing)
        }
    }

    public override fun setSessionId(sessionId: String) {
        NewRelic.endInteraction(sessionId)
    }

    public companion object{
        public lateinit var instance: NewRelicAnalytics
        public fun getInstance(context: Context, appBuildConfig: AppConfig, appScope: AppCoroutineScope): NewRelicAnalytics {
            synchronized(this) {
                // Only the first call's arguments are used; later calls return that same object.
                // Reading instance before any call throws UninitializedPropertyAccessException.
                if (!::instance.isInitialized) {
                    instance = NewRelicAnalytics(context, appBuildConfig, appScope)
                }
                return instance
            }
        }
    }
}
