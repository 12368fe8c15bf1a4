/*
 * Reports a tap on the camera screen's close button to the analytics SDK as a clickstream
 * interaction event. Each call builds a fresh event, reading auth state and view context from the
 * factory at that moment, and tracks it right away.
 */
package com.pelnenix.camera.camera

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import javax.inject.Inject
import rio.RioClientCommonFactory
import rio.RioSDK
import rioevents.ClickstreamInteractionEvent
import riotypes.RioElementType
import riotypes.RioInteractionType

class CameraXAnalytics @Inject constructor(
    private val rioClientCommonFactory: RioClientCommonFactory,
    private val rioSDK: RioSDK,
) {

    fun reportCloseButtonClicked() {
        object : ClickstreamInteractionEvent {
            override val authState = rioClientCommonFactory.getAuthState()
            override val currentView = RioView(view = rioClientCommonFactory.getViewContext(), name = "camera")

            /**
             * Properties initialize in declaration order, so element and data must stay above
             * eventData, or eventData would be built from null.
             */
            private val element: RioElement = RioElement(
                id = "cancel",
                type = RioElementType.BUTTON,
                value = "X"
            )

            private val data: RioInteractionData = RioInteractionData(
                target = element,
                action = RioInteractionType.TAP
            )

            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(data)
        }.also { rioSDK.trackEvent(it) }
    }
}
