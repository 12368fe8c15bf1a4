/*
 * Records camera-screen taps and OCR submissions as analytics events. Each report method creates
 * an anonymous InteractionEvent or SuccessEvent and passes it to rioSDK.addListener; nothing is
 * returned. Every event takes its session state from rioClientCommonFactory.tracker and uses a
 * view named "camera". The anonymous object's properties are set when the object is created, so
 * tracker and eventTracker are read at report time, not when this class is injected.
 */
package com.pelnenix.camera.camera.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.rio.events.InteractionEvent
import app.rio.events.SuccessEvent

import models.ElementType
import models.InteractionType
import models.SessionEvent
import models.ViewExperience

import javax.inject.Inject

/**
 * Both dependencies are injected and no state is kept between calls, so the report methods can be
 * called in any order.
 */
class CameraXAnalytics @Inject constructor(
    private val rioClientCommonFactory: AnalyticsProvider,
    private val rioSDK: AnalyticsSession
) {
    /**
     * The element name comes from inputChange.eventName, so each input option is reported under
     * its own label, as a tapped button like the fixed-label reports below.
     */
    fun reportChangeInput(inputChange: CameraInputChangesOptions) {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent =
                rioClientCommonFactory.tracker
            // The view's experience is read from eventTracker each time an event is built.
            override val currentView: RioView =
                RioView(rioClientCommonFactory.eventTracker, "camera")
            override val eventData: ClickstreamInteractionData =
                ClickstreamInteractionData(
                    RioInteractionData(
                        RioElement(inputChange.eventName, ElementType.BUTTON),
                        InteractionType.TAP
                    )
                )

        })
    }


    /**
     * The reset action is reported under the element name "undo".
     */
    fun reportImagePickerResetClicked() {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent =
                rioClientCommonFactory.tracker
            override val currentView: RioView =
                RioView(rioClientCommonFactory.eventTracker, "camera")
            override val eventData: ClickstreamInteractionData =
                ClickstreamInteractionData(
                    RioInteractionData(
                        RioElement("undo", ElementType.BUTTON),
                        InteractionType.TAP
                    )
                )

        })
    }

    fun reportRotateButtonClicked() {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent =
                rioClientCommonFactory.tracker
            override val currentView: RioView =
                RioView(rioClientCommonFactory.eventTracker, "camera")
            override val eventData: ClickstreamInteractionData =
                ClickstreamInteractionData(
                    RioInteractionData(
                        RioElement("rotate", ElementType.BUTTON),
                        InteractionType.TAP
                    )
                )
        })
    }

    fun reportPictureButtonClicked() {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent =
                rioClientCommonFactory.tracker
            override val currentView: RioView =
                RioView(rioClientCommonFactory.eventTracker, "camera")
            override val eventData: ClickstreamInteractionData =
                ClickstreamInteractionData(
                    RioInteractionData(
                        RioElement("take picture", ElementType.BUTTON),
                        InteractionType.TAP
                    )
                )
        })
    }

    /**
     * Unlike the other tap reports, this one builds the interaction data before the event and adds
     * the visible text "X" to the element.
     */
    fun reportCloseButtonClicked() {
        val elementType = ElementType.BUTTON
        val data = RioInteractionData(
            element = RioElement(name = "cancel", type = elementType, text = "X"),
            type = InteractionType.TAP
        )
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent =
                rioClientCommonFactory.tracker
            override val currentView: RioView =
                RioView(rioClientCommonFactory.eventTracker, "camera")
            override val eventData: ClickstreamInteractionData =
                ClickstreamInteractionData(data)
        })
    }

    /**
     * The photo URL is passed through unchanged into the content metadata under cs, as a success
     * event rather than an interaction.
     */
    fun reportOcrSuccess(appPhotoUrl: String) {
        rioSDK.addListener(object : SuccessEvent() {
            override val authState: SessionEvent =
                rioClientCommonFactory.tracker
            override val currentView: RioView =
                RioView(experience = ViewExperience.Core, viewName = "camera")
            override val eventData: ClickstreamSuccessData =
                ClickstreamSuccessData(
                    name = "camera search submit to ocr",
                    contentEntity = RioContentEntity(
                        contentMetadata = RioContentMetadata(
                            cs = RioCSMetadata(
                                appPhotoUrl = appPhotoUrl
                            )
                        )
                    )
                )

        })
    }
}
