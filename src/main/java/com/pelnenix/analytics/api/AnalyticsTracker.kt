/*
 * Declares the tracker contract: user id and properties, screen names, events, timing metrics, app
 * version, and the session lifecycle with flush and shutdown.
 */
package com.pelnenix.analytics.api

interface AnalyticsTracker {

    fun setScreenName(screenName: String)

    fun setUserId(userId: String)

    fun getUserId(): String

    fun setUserProperty(key: String, value: String)

    fun setUserProperties(properties: Map<String, String>)

    /**
     * The empty-map default lets callers track an event by its name alone.
     */
    fun trackEvent(eventName: String, params: Map<String, Any?> = emptyMap())

    fun trackTiming(
        durationMs: Double,
        category: String,
        variable: String,
        label: String,
        value: String
    )

    fun getAppVersion(): String

    fun startSession()

    fun shutdown()

    fun flush()
}
