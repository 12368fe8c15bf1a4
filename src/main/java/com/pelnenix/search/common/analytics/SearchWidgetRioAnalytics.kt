/*
 * Reports a click on the search widget as a clickstream interaction event. The single method picks
 * the element type, interaction type and element name based on whether the camera was used. It
 * then builds an anonymous event that carries the auth state, the view and the interaction data,
 * and passes it to the analytics service.
 */
package com.pelnenix.search.common.analytics

import auth.AuthState
import com.pelnenix.rio.event_contracts.ClickstreamInteractionData
import com.pelnenix.rio.event_contracts.objects.RioElement
import com.pelnenix.rio.event_contracts.objects.RioElementType
import com.pelnenix.rio.event_contracts.objects.RioInteractionData
import com.pelnenix.rio.event_contracts.objects.RioInteractionType
import com.pelnenix.rio.event_contracts.objects.RioView
import com.pelnenix.sdk.analytics.AnalyticsService
import events.AnalyticsEvent
import javax.inject.Inject
import rioclient.RioClientCommonFactory

class SearchWidgetRioAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val paramsFactory: RioClientCommonFactory,
) {

    fun sendSearchWidgetClickEvent(
        fromCamera: Boolean,
        parentViewName: String,
    ) {
        // These vals have no initialisers, so each branch below must assign all three exactly
        // once.
        val elementType: RioElementType
        val interactionType: RioInteractionType
        val eventName: String
        // Camera entry is an icon capture named "search box camera", while typed entry is a text
        // element named "search box".
        if (fromCamera) {
            elementType = RioElementType.ICON
            interactionType = RioInteractionType.CAPTURE
            eventName = "search box camera"
        } else {
            elementType = RioElementType.TEXT
            interactionType = RioInteractionType.TYPED
            eventName = "search box"
        }
        analyticsService.p(object : AnalyticsEvent {
            // The auth state is read from the factory when this event object is built, so it is
            // read once per call.
            override val authState: AuthState = paramsFactory.authState
            // Property is always "pelnenix"; only viewName follows the caller's parent view.
            override val currentView: RioView = RioView(
                experience = paramsFactory.a(),
                viewName = parentViewName,
                property = "pelnenix"
            )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        elementName = eventName,
                        elementType = elementType
                    ),
                    interactionType = interactionType
                )
            )
        })
    }
}
