/*
 * Builds the clickstream view event for the camera search tooltip, with the session tracker and
 * experience read from factory.analyticsProvider at construction.
 */
package app.clickstream.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.ViewEvent
import models.SessionEvent

class CameraSearchTooltipView(
    factory: CameraEventsComponent
) : ViewEvent(){
    override val authState: SessionEvent = factory.analyticsProvider.tracker
    /**
     * The content value repeats the "feature" parameter that
     * CameraSearchAnalytics.showCameraTooltip sends to analyticsService.
     */
    override val eventData: ClickstreamViewData = ClickstreamViewData(
        contentEntity = RioContentEntity(
            contentValue = "camera search screen"
        )
    )
    override val currentView = RioView(
        experience =  factory.analyticsProvider.eventTracker,
        viewName = "tooltip"
    )

}
