/*
 * Builds the clickstream view event for the honor code acknowledgement page, with the same view
 * name, page type and source-based version as HonorCodeInteractionEvent and empty view data.
 */
package app.analytics.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import models.PageType
import models.SessionEvent
import models.ViewExperience
import app.rio.events.ViewEvent

class HonorCodeViewEvent(
    antiCheatRioFactory: AntiCheatRioFactory,
    type: AntiCheatSource
) : ViewEvent() {
    /**
     * Session state comes from the shared provider held by AntiCheatRioFactory.
     */
    override val authState: SessionEvent = antiCheatRioFactory.rioClientCommonFactory.tracker

    override val currentView: RioView = RioView(
        ViewExperience.Core,
        "examplecorp honor code acknowledgement",
        PageType.LEGAL,
        viewVersion = type.rioViewVersion
    )
    override val eventData: ClickstreamViewData =
        ClickstreamViewData(RioViewBase())
}
