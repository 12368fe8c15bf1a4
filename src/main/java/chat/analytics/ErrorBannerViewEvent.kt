/*
 * Reports that the error banner was shown on the chat page, as a component-view event built from a
 * ChatEvent.ErrorBannerView. The banner's value is the only input field used, and the content
 * entity carries nothing but system-role chat metadata.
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

class ErrorBannerViewEvent(
    sessionContext: AnalyticsDependencies,
    errorBannerViewInput: ChatEvent.ErrorBannerView
) : ComponentViewEvent() {
    override val authState: SessionEvent = sessionContext.paramsFactory.tracker
    /**
     * The types of the view and the payload are inferred from their initializers rather than
     * declared, and they resolve to RioView and ClickstreamComponentViewData, as in the sibling
     * events.
     */
    override val currentView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )

    /**
     * Sends the banner's value on the element, not its text.
     */
    override val eventData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                name = "error banner",
                type = ElementType.COMPONENT,
                value = errorBannerViewInput.value
            )
        ),
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                        role = MessageRole.SYSTEM
                    )
                )
            )
        )
}
