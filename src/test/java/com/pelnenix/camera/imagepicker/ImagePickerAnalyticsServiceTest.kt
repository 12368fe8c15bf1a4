/*
 * Checks how image-picker clickstream data serializes to JSON through a Moshi built with the
 * SerializeNull and Rio adapter factories. The first test wires ImagePickerAnalyticsService to a
 * stub AnalyticsProvider and a stub AnalyticsSession whose addListener collects each event. It
 * then fires the camera-permission-deny event and serializes the single recorded event's data. The
 * second test serializes interaction data directly. Both assert on exact JSON substrings, so key
 * order and value casing matter.
 */
package com.pelnenix.camera.imagepicker

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.analytics3.ClickstreamEventHandler
import app.rio.events.ClickstreamEvent
import app.rio.events.EventData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.SerializeNull
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.squareup.moshi.Moshi
import json.adapters.RioAdapterFactory
import models.ElementType
import models.InteractionType
import models.SessionEvent
import models.ViewExperience
import org.junit.Assert.assertTrue
import org.junit.Test

class ImagePickerAnalyticsServiceTest {

    // As the app's Rio module builds it.
    private val moshi = Moshi.Builder().add(SerializeNull.factory).add(RioAdapterFactory()).build()

    @Test
    fun deniedCameraPermissionIsReportedInTheDeclineGroup() {
        // Filled only by the stub session's addListener; single() below fails unless exactly one
        // event was recorded.
        val events = mutableListOf<ClickstreamEvent<out EventData>>()
        // The second constructor argument is null, and the test expects the event to reach the
        // session anyway.
        val service = ImagePickerAnalyticsService(
            object : AnalyticsProvider {
                override val tracker = SessionEvent.LoggedOut("session")
                override val eventTracker = ViewExperience.Core
                // Every tracker name resolves to the same logged-out tracker.
                override fun getTrackerFor(name: String) = tracker
            },
            null,
            object : AnalyticsSession {
                override fun start() {}
                override fun addListener(event: ClickstreamEvent<out EventData>) { events += event }
                override fun stop() {}
                override fun setConfig(handler: ClickstreamEventHandler) {}
                // Returns a fresh empty map for every event.
                override fun getParams(event: ClickstreamEvent<out EventData>) = HashMap<String, Any?>()
            }
        )

        service.evnCameraPermissionDeny()

        // Written as the EventData type, like the second test, so both go through the adapters
        // registered on moshi.
        val json = moshi.adapter(EventData::class.java).toJson(events.single().eventData)
        // The element must appear with exactly these keys in this order: name, type and group,
        // with type in lower case. The whole JSON is the failure message.
        assertTrue(json, json.contains("\"element\":{\"name\":\"Don't allow\",\"type\":\"button\",\"group\":\"decline\"}"))
    }

    @Test
    fun interactionTriggerIsWrittenUnderItsOwnKey() {
        val data: EventData = ClickstreamInteractionData(
            RioInteractionData(RioElement("tab", ElementType.BUTTON), InteractionType.TAP),
            trigger = "header"
        )

        val json = moshi.adapter(EventData::class.java).toJson(data)
        // endsWith requires trigger to be the object's last key, written beside the interaction
        // data rather than inside it.
        assertTrue(json, json.endsWith(",\"trigger\":\"header\"}"))
    }
}
