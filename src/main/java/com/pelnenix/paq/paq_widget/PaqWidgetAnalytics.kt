/*
 * Sends one clickstream tap event to the analytics SDK when the widget's post-a-question button is
 * pressed. The event combines the auth state read at call time, a fixed core view named "app
 * widget" and a button element. One anonymous event object is built per call.
 */
package com.pelnenix.paq.paq_widget

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import rioevents.ClickstreamEvent
import riomodels.AuthState
import riomodels.RioElementType
import riomodels.RioInteractionType
import riomodels.RioViewGroup
import riosdk.ClientCommonFactory
import riosdk.RioSdk
import javax.inject.Inject

class PaqWidgetAnalytics @Inject constructor(
    private val clientCommonFactory: ClientCommonFactory,
    private val rioSDK: RioSdk
) {
    fun logPaqWidgetClick() {

        rioSDK.track(object : ClickstreamEvent {
            // Read on each call, so the event carries the auth state at the moment of the tap.
            override val authState: AuthState = this@PaqWidgetAnalytics.clientCommonFactory.authState()
            override val currentView: RioView = RioView(RioViewGroup.Core, "app widget")
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                RioInteractionData(
                    element = RioElement("post a question", RioElementType.BUTTON, null, null, null, "post a question", "post a question"),
                    interactionType = RioInteractionType.TAP
                )
            )
        })
    }
}
