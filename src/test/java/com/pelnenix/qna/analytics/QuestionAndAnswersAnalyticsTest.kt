/*
 * Checks what QuestionAndAnswersAnalytics puts into clickstream events. It is built with a tracker
 * proxy that answers every call with null, a fixed logged-out provider, a null third argument, and
 * a session that just collects each event it is given. Each test makes one tracking call,
 * serialises the last collected event's data with a Moshi set up like the Rio module, and looks
 * for key/value fragments in that JSON.
 */
package com.pelnenix.qna.analytics

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.analytics3.ClickstreamEventHandler
import app.rio.events.ClickstreamEvent
import app.rio.events.EventData
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.SerializeNull
import com.pelnenix.qna.api.models.AnswerType
import com.squareup.moshi.Moshi
import json.adapters.RioAdapterFactory
import java.lang.reflect.Proxy
import models.SessionEvent
import models.ViewExperience
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class QuestionAndAnswersAnalyticsTest {

    // As the app's Rio module builds it.
    private val moshi = Moshi.Builder().add(SerializeNull.factory).add(RioAdapterFactory()).build()
    private val events = mutableListOf<ClickstreamEvent<out EventData>>()
    /**
     * A proxy returning null suits void methods. A tracker method with a primitive return type
     * would throw NullPointerException.
     */
    private val analytics = QuestionAndAnswersAnalytics(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null }
            as AnalyticsTracker,
        object : AnalyticsProvider {
            override val tracker = SessionEvent.LoggedOut("session")
            override val eventTracker = ViewExperience.Core
            override fun getTrackerFor(name: String) = tracker
        },
        null,
        object : AnalyticsSession {
            override fun start() {}
            // The only place events are captured, so events holds exactly what the analytics
            // object sent to the session.
            override fun addListener(event: ClickstreamEvent<out EventData>) { events += event }
            override fun stop() {}
            override fun setConfig(handler: ClickstreamEventHandler) {}
            override fun getParams(event: ClickstreamEvent<out EventData>) = HashMap<String, Any?>()
        }
    )

    /**
     * last() throws NoSuchElementException if no event was tracked.
     */
    private fun lastEventJson() = moshi.adapter(EventData::class.java).toJson(events.last().eventData)

    @Test
    fun questionViewFromSearchSendsGhostFlagTruncatedScoreAndAskingFlow() {
        // The expected search_score of 3 means 3.9 is truncated, not rounded (rounding would give
        // 4).
        analytics.trackQuestionViewed("q-1", "search", null, null, "NewlyPosted", AnswerType.GHOST, 3.9)

        // single() also asserts that the one tracking call produced exactly one event.
        assertEquals("asking flow", events.single().currentView.viewVersion)
        val json = lastEventJson()
        // The substring checks rely on compact output with no space after each colon, which is how
        // Moshi's toJson writes by default.
        assertTrue(json, json.contains("\"is_ghost_question\":true"))
        assertTrue(json, json.contains("\"solution_type\":\"ghost\""))
        assertTrue(json, json.contains("\"search_score\":3"))
    }

    @Test
    fun postAQuestionBannerSendsItsTextAsSubtypeBelowTheAnswer() {
        // The banner text is expected back unchanged as text_element_subtype.
        analytics.trackPaqViewShown("Ask an expert")

        val json = lastEventJson()
        assertTrue(json, json.contains("\"region_name\":\"below expert answer\""))
        assertTrue(json, json.contains("\"text_element_subtype\":\"Ask an expert\""))
    }
}
