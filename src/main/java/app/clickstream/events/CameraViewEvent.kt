/*
 * Describes a view of the camera screen for clickstream tracking. It takes the session state and
 * the experience from the camera component's analytics provider, and it sends empty view data.
 */
package app.clickstream.events

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent

internal class CameraViewEvent(component: CameraEventsComponent) : ViewEvent() {

    override val authState: SessionEvent = component.analyticsProvider.tracker

    override val currentView: RioView =
        RioView(experience = component.analyticsProvider.eventTracker, viewName = "camera")

    override val eventData: ClickstreamViewData = ClickstreamViewData()
}
