/*
 * Builds one component-view clickstream event for the action sheet. It takes the session tracker,
 * the view experience and the region label from a HomeDrawerAnalytics instance. All values are
 * read once, in the property initializers, when the object is constructed.
 */
package app.clickstream.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.feature.search.impl.uae.ChatAction
import app.rio.events.ComponentViewEvent
import models.ElementType
import models.SessionEvent

class ActionSheetComponentView(
    homeDrawerAnalytics: HomeDrawerAnalytics,
    source: ChatAction,
    value: String
) : ComponentViewEvent() {
    override val authState: SessionEvent = homeDrawerAnalytics.clientCommonFactory.tracker
    override val currentView: RioView = RioView(
        experience = homeDrawerAnalytics.clientCommonFactory.eventTracker,
        viewName = "home page"
    )
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                name = "action sheet",
                value = value,
                type = ElementType.COMPONENT,
                region = homeDrawerAnalytics.sourceLabel(source)
            )
        ),
        eventname = "component view action sheet"
    )
}
