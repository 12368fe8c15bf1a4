/*
 * Describes the analytics view event for the app languages screen. It takes the session state and
 * the event tracker from the injected factory's clientCommonFactory, names the view "app
 * languages" and sends empty view data.
 */
package app.languages.hilt

import app.rio.events.EventData
import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent

internal class AppLanguagesViewEvent(
    factory: ClickstreamEventFactory,
) : ViewEvent() {
    override val authState: SessionEvent = factory.clientCommonFactory.tracker

    override val currentView: RioView = RioView(factory.clientCommonFactory.eventTracker, "app languages")

    override val eventData: ClickstreamViewData = ClickstreamViewData()
}
