/*
 * Checks UnifiedSearchAnalytics against an AnalyticsTracker made with java.lang.reflect.Proxy. The
 * proxy records each trackEvent call's name and property map in call order, so the test can see
 * that one tab press sends the tab event first and the page view last.
 */
package com.pelnenix.services.analytics

import com.pelnenix.analytics.api.AnalyticsTracker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class UnifiedSearchAnalyticsTest {

    private val events = mutableListOf<Pair<String, Map<*, *>>>()
    private val analytics = UnifiedSearchAnalytics(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
            if (method.name == "trackEvent") events += (args!![0] as String) to (args[1] as Map<*, *>)
            // Every proxied call returns null; only trackEvent calls are recorded.
            null
        } as AnalyticsTracker,
        null
    )

    /** A tab press (UnifiedSearchActivity.selectTab) records the tab's page view after the event. */
    @Test
    fun tabPressRecordsThePageViewAfterTheEvent() {
        analytics.trackSearchTabPressed("TBS Tab", "search.textbooks", false)

        assertEquals("home.Unified Search > tab pressed", events.first().first)
        assertEquals("pageview", events.last().first)
        assertEquals("search.textbooks", events.last().second["page"])
    }
}
