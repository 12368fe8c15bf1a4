/*
 * Builds a component view event for the search empty state shown inside the my stuff view. The
 * caller supplies the region and displayed text, while the element name and component type stay
 * fixed.
 */
package app.analytics.views

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.SessionEvent
import models.ViewExperience

class SearchEmptyStateView(
    factory: ElementEventFactory,
    regionName: String,
    text: String,
) : ComponentViewEvent() {
    override val authState: SessionEvent = factory.paramsFactory.tracker
    override val currentView: RioView = RioView(
        ViewExperience.Core, viewName = "my stuff"
    )

    /**
     * The helper reads only its arguments, not other properties, so it is safe to call from this
     * initializer no matter in what order the fields are declared.
     */
    override val eventData: ClickstreamComponentViewData =
        eventdata(regionName = regionName, text = text)

    /**
     * Region and text are copied into the element, so two calls with the same values yield equal
     * element content apart from the session state.
     */
    private fun eventdata(
        regionName: String,
        text: String
    ) = ClickstreamComponentViewData(
        componentView = RioComponentView(
            RioElement(
                name = "search empty state",
                type = ElementType.COMPONENT,
                region = regionName,
                text = text
            )
        )
    )
}
