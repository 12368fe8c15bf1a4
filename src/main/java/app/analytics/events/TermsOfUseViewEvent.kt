/*
 * Builds the page-view event for the terms-of-use screen, taking the session state and the
 * experience from the holder's shared provider.
 */
package app.analytics.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import app.rio.events.ViewEvent
import models.PageType
import models.SessionEvent

class TermsOfUseViewEvent(holder: RioClientFactoryHolder) : ViewEvent() {
    override val authState: SessionEvent = holder.rioClientCommonFactory.tracker
    /**
     * The view data is a default RioViewBase, so the page identity comes only from currentView.
     */
    override val eventData = ClickstreamViewData(viewBase = RioViewBase())
    override val currentView = RioView(
        viewName = "terms of use",
        feature = PageType.LEGAL,
        experience = holder.rioClientCommonFactory.eventTracker,
    )
}
