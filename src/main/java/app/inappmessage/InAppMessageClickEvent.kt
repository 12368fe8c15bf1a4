/*
 * Builds the clickstream click event for the in-app message banner at the top of the home page.
 * The session state comes from the shared dependencies, and the payload is built once at
 * construction from the message text.
 */
package app.inappmessage

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent
import models.ElementType
import models.InteractionType
import models.ViewExperience

class InAppMessageClickEvent(dependencies: InAppMessageDependencies, text: String?) : InteractionEvent() {

    override val authState: SessionEvent = dependencies.paramsFactory.tracker
    override val currentView: RioView = RioView(viewName = "home page", experience = ViewExperience.Core)

    private val clickstreamData: ClickstreamInteractionData = run {
        // value is the lowercased text while text keeps its casing, so "Try Now" gives value "try
        // now"; null text leaves both null.
        val value = text?.lowercase()
        val element = RioElement(name = "in app message", type = ElementType.BANNER, region = "home page top", text = text, value = value)
        val interactionData = RioInteractionData(element = element, type = InteractionType.CLICK)
        ClickstreamInteractionData(interactionData = interactionData, eventname = "click in app message")
    }
    /**
     * Returns the instance built at construction, so repeated reads don't rebuild the payload.
     */
    override val eventData: ClickstreamInteractionData
        get() = clickstreamData


}
