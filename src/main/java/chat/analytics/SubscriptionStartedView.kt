/*
 * Reports that the "subscription has started" notice was shown on the chat page, as a
 * component-view event built from a ChatEvent.PurchaseSuccessView. The notice's text is the only
 * value taken from the input, and the event is tied to no question or conversation.
 */
package chat.analytics

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.MessageRole
import models.SessionEvent
import models.ViewExperience

class SubscriptionStartedView(
    sessionContext: AnalyticsDependencies,
    input: ChatEvent.PurchaseSuccessView,
) : ComponentViewEvent() {
    /**
     * Session tracking state comes from the shared params factory and is read once, at
     * construction.
     */
    override val authState: SessionEvent = sessionContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )
    /**
     * With no content id label or id, the content entity holds only system-role chat metadata.
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                type = ElementType.COMPONENT,
                name = "subscription has started",
                text = input.text,
            ),
        ),
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.SYSTEM,
                ),
            ),
        ),
        eventname = "component subscription has started",
    )
}
