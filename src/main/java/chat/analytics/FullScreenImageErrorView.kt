/*
 * Builds the component-view event for a full-screen image error. It depends on nothing but the
 * analytics dependencies, so each instance carries the same payload apart from the session state.
 */
package chat.analytics

import app.rio.events.ComponentViewEvent
import app.rio.events.EventData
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

/**
 * No chat event is taken, so no question id or conversation id can be attached.
 */
internal class FullScreenImageErrorView(
    analyticsDependencies: AnalyticsDependencies
) : ComponentViewEvent() {
    /**
     * The session state comes from the shared tracker on paramsFactory.
     */
    override val authState: SessionEvent = analyticsDependencies.paramsFactory.tracker
    /**
     * The view is fixed to Core and "chat page".
     */
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page"
    )
    /**
     * The content entity holds only the SYSTEM role, unlike the tap events here, which report
     * USER. It has no content id label or id.
     */
    override val eventData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                name = "full screen image error",
                type = ElementType.COMPONENT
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
