/*
 * Records that the similar questions component was shown, as a component view and not a full view
 * event. The caller supplies the view name and the component's text. The viewVersion is fixed to
 * "asking flow", the same value that ViewMoreTapEvent uses.
 */
package app.analytics.search

import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.ComponentViewEvent
import app.rio.events.EventData
import models.ElementType
import models.PageType

class SimilarQuestionsViewEvent(
    trackingContext: RioTrackingContext,
    viewName: String,
    elementText: String,
) : ComponentViewEvent() {
    override val authState = trackingContext.paramsFactory.tracker
    override val currentView = RioView(
        experience = trackingContext.paramsFactory.eventTracker,
        viewName = viewName,
        feature = PageType.QA,
        viewVersion = "asking flow",
    )
    override val eventData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                name = "similar questions",
                type = ElementType.COMPONENT,
                text = elementText,
            ),
        ),
    )
}
