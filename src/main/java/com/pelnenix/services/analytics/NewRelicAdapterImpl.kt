/*
 * Connects the analytics adapter to the New Relic agent. init reads the token from the shared
 * config, starts the agent and returns the current session id. The other methods pass events,
 * attributes and user ids straight to the agent.
 */
package com.pelnenix.services.analytics

import android.content.Context

import com.pelnenix.config.ConfigData
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic

import g.g.b0.b.s.NewRelicAdapter
import g.g.b0.e.ConfigProvider

class NewRelicAdapterImpl constructor(@JvmField val context: Context) : NewRelicAdapter {

    override fun init(): String? {
        // The cast throws if the provider's config is not a ConfigData. A null token skips all
        // agent setup, and init returns null.
        val newRelicToken = (ConfigProvider.getConfig() as ConfigData).newRelicToken
        return if (newRelicToken != null) {
            NewRelic.withApplicationToken(
                newRelicToken
            ).withCrashReportingEnabled(false).start(context)

            NewRelic.enableFeature(FeatureFlag.AnalyticsEvents)
            // Analytics events are pooled up to 2000 entries and buffered for at most 60 seconds
            // before the agent sends them.
            NewRelic.setMaxEventPoolSize(2000)
            NewRelic.setMaxEventBufferTime(60)

            NewRelic.currentSessionId()
        } else null
    }

    override fun recordCustomEvent(
        eventType: String,
        eventName: String?,
        eventAttr: Map<String, String>?
    ) {
        NewRelic.recordCustomEvent(
            eventType,
            eventName,
            eventAttr?.filter { entry ->
                entry.key.isNotBlank() && entry.value.isNotBlank()
            })
    }

    override fun setAttribute(att: String?, value: String?) {
        // A null value removes the attribute instead of setting it.
        value?.let {
            NewRelic.setAttribute(att, it)
        } ?: NewRelic.removeAttribute(att)
    }

    override fun setUserId(userId: String?) {
        NewRelic.setUserId(userId)
    }
}
