/*
 * Builds the TAP interaction event for the "load more" button, from a LoadMoreClick. Only the
 * click's conversation id is used, together with the user role.
 */
package chat.analytics

import app.rio.events.EventData
import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.MessageRole
import models.SessionEvent
import models.ViewExperience

/**
 * The click is read only while eventData is initialised, and only its conversationId is used.
 */
internal class LoadMoreInteraction(
    analyticsDependencies: AnalyticsDependencies,
    loadMoreClick: ChatEvent.LoadMoreClick
) : InteractionEvent() {
    /**
     * The session state comes from the shared tracker on paramsFactory.
     */
    override val authState: SessionEvent = analyticsDependencies.paramsFactory.tracker
    /**
     * The view is fixed to Core and "chat page". No eventname is given, so the data class's
     * default applies.
     */
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page"
    )
    /**
     * Unlike the other events here, the conversation id and user role go into the interaction's
     * contentEntity. No top-level contentEntity is passed, and no question id is carried anywhere.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "load more",
                type = ElementType.BUTTON
            ),
            type = InteractionType.TAP,
            contentEntity = RioContentEntity(
                contentMetadata = RioContentMetadata(
                    multiTurnChat = RioMultiTurnChatMetadata(
                        conversationId = loadMoreClick.conversationId,
                        role = MessageRole.USER
                    )
                )
            )
        )
    )
}
