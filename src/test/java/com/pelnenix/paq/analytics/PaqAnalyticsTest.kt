/*
 * Checks that selecting a subject produces one clickstream event whose serialized JSON carries the
 * subject inside content_entity. PaqAnalytics is built with three test doubles: a tracker proxy
 * that does nothing, a fixed provider, and a session whose addListener records each event in a
 * list. The single recorded event is then written out with Moshi and searched for the expected
 * fragment.
 */
package com.pelnenix.paq.analytics

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.analytics3.ClickstreamEventHandler
import app.rio.events.ClickstreamEvent
import app.rio.events.EventData
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.SerializeNull
import com.squareup.moshi.Moshi
import json.adapters.RioAdapterFactory
import java.lang.reflect.Proxy
import models.SessionEvent
import models.ViewExperience
import org.junit.Assert.assertTrue
import org.junit.Test

class PaqAnalyticsTest {

    @Test
    fun selectedSubjectIsSentOnTheTappedContentEntity() {
        val events = mutableListOf<ClickstreamEvent<out EventData>>()
        // The proxy returns null for every tracker call, so only what reaches the session is
        // observed.
        val analytics = PaqAnalytics(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null }
                as AnalyticsTracker,
            object : AnalyticsProvider {
                // tracker and getTrackerFor both give the same logged-out session event, so the
                // event looks the same whichever one the code asks for.
                override val tracker = SessionEvent.LoggedOut("session")
                override val eventTracker = ViewExperience.Core
                override fun getTrackerFor(name: String) = tracker
            },
            object : AnalyticsSession {
                override fun start() {}
                override fun addListener(event: ClickstreamEvent<out EventData>) { events += event }
                override fun stop() {}
                override fun setConfig(handler: ClickstreamEventHandler) {}
                // Returns empty params because only the event itself is inspected.
                override fun getParams(event: ClickstreamEvent<out EventData>) = HashMap<String, Any?>()
            }
        )

        analytics.trackSubjectSelected("Biology")

        // As the app's Rio module builds it.
        val moshi = Moshi.Builder().add(SerializeNull.factory).add(RioAdapterFactory()).build()
        val json = moshi.adapter(EventData::class.java).toJson(events.single().eventData)
        // The JSON is passed as the failure message, so a mismatch shows what was actually
        // produced.
        assertTrue(json, json.contains("\"content_entity\":{\"subject\":\"Biology\"}"))
    }
}
