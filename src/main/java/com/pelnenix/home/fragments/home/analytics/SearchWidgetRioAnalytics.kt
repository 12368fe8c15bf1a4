package com.pelnenix.home.fragments.home.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import riosdk.RioClientCommonFactory
import riosdk.RioSdk
import rioevent.InteractionEvent
import riomodel.AuthState
import riomodel.ElementType
import riomodel.FeatureType
import riomodel.InteractionType
import javax.inject.Inject

class SearchWidgetRioAnalytics @Inject constructor(
    private val rioSDK: RioSdk,
    private val paramsFactory: RioClientCommonFactory
) {
    /**
     * A camera icon tap is reported as an ICON named "search box camera"; any other tap is
     * reported as a TEXT element named "search box".
     */
    fun sendSearchWidgetClickEvent(isCameraIconClick: Boolean, parentViewName: String) {
        // Declared without a value and assigned once in each branch, so both branches must set
        // both values.
        val elementType: ElementType
        val elementName: String

        if (isCameraIconClick) {
            elementType = ElementType.ICON
            elementName = "search box camera"
        } else {
            elementType = ElementType.TEXT
            elementName = "search box"
        }

        rioSDK.track(object : InteractionEvent {
            override val authState: AuthState = paramsFactory.authState()
            override val currentView: RioView = RioView(
                rioViewId = paramsFactory.viewId(),
                name = parentViewName,
                featureType = FeatureType.SEARCH,
                featureName = "pelnenix"
            )
            override val eventData: ClickstreamInteractionData =
                ClickstreamInteractionData(
                    element = RioInteractionData(
                        element = RioElement(
                            name = elementName,
                            type = elementType
                        ),
                        interactionType = InteractionType.TAP
                    )
                )
        })
    }
}
