/*
 * Builds a tap interaction event for the search box and passes it to the injected session's
 * addListener. A boolean chooses between two element variants, the camera icon or the text box.
 * The caller supplies the parent view name, so the same widget reports under whichever screen
 * hosts it.
 */
package com.pelnenix.home.fragments.home.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.analytics.AnalyticsProvider as RioClientCommonFactory
import app.analytics.AnalyticsSession as RioSdk
import app.rio.events.InteractionEvent
import models.SessionEvent as AuthState
import models.ElementType
import models.PageType as FeatureType
import models.InteractionType
import javax.inject.Inject

class SearchWidgetRioAnalytics @Inject constructor(
    private val rioSDK: RioSdk,
    private val paramsFactory: RioClientCommonFactory
) {
    fun sendSearchWidgetClickEvent(isCameraIconClick: Boolean, parentViewName: String) {
        // Both vals are assigned exactly once in the if/else below, which lets them stay val; a
        // new branch must assign both.
        val elementType: ElementType
        val elementName: String

        // Example: true gives ICON named "search box camera", and false gives TEXT named "search
        // box".
        if (isCameraIconClick) {
            elementType = ElementType.ICON
            elementName = "search box camera"
        } else {
            elementType = ElementType.TEXT
            elementName = "search box"
        }

        rioSDK.addListener(object : InteractionEvent() {
            override val authState: AuthState = paramsFactory.tracker
            // Unlike the banner event, this view sets property and uses the SEARCH feature rather
            // than PREP; the element carries no text.
            override val currentView: RioView = RioView(
                experience = paramsFactory.eventTracker,
                viewName = parentViewName,
                feature = FeatureType.SEARCH,
                property = "pelnenix"
            )
            override val eventData: ClickstreamInteractionData =
                ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        element = RioElement(
                            name = elementName,
                            type = elementType
                        ),
                        type = InteractionType.TAP
                    )
                )
        })
    }
}
