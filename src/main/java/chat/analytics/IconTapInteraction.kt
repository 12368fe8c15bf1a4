/*
 * Builds a TAP interaction on an icon whose element name the caller passes in. A content entity,
 * carrying the question id and the user role, is attached only when a question id is given.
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
import models.ContentIdLabel
import models.ElementType
import models.InteractionType
import models.MessageRole
import models.SessionEvent
import models.ViewExperience

/**
 * Because name becomes the element name, one class covers several icons; the caller has to pass
 * consistent names for them to group together.
 */
internal class IconTapInteraction(
    analyticsDependencies: AnalyticsDependencies,
    name: String,
    questionUuid: String?
) : InteractionEvent() {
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
     * With questionUuid = null, the whole contentEntity is null, so the USER role is dropped as
     * well; it is not sent as an entity with a null id.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = name,
                type = ElementType.ICON
            ),
            type = InteractionType.TAP
        ),
        contentEntity = questionUuid?.let {
            // Inside let, questionUuid is non-null, so the content id here is never null.
            RioContentEntity(
                contentIdLabel = ContentIdLabel.QUESTION_ID,
                contentId = questionUuid,
                contentMetadata = RioContentMetadata(
                    multiTurnChat = RioMultiTurnChatMetadata(
                        role = MessageRole.USER
                    )
                )
            )
        }
    )
}
