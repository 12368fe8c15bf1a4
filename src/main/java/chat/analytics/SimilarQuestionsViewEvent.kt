/*
 * Reports that the similar questions block was shown on the chat page, as a component-view event
 * built from a ChatEvent.AlsaLorViewLoaded. Only the displayed text comes from the input.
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
import models.ContentIdLabel
import models.ElementType
import models.MessageRole
import models.SessionEvent
import models.ViewExperience

class SimilarQuestionsViewEvent(
    sessionContext: AnalyticsDependencies,
    input: ChatEvent.AlsaLorViewLoaded,
) : ComponentViewEvent() {
    /**
     * Session tracking state is read from the shared params factory when the event is built.
     */
    override val authState: SessionEvent = sessionContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )
    /**
     * The content entity has the question id label and system-role chat metadata, with no
     * conversation id; the element carries only the block's text.
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                type = ElementType.COMPONENT,
                name = "similar questions",
                text = input.text,
            ),
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.SYSTEM,
                ),
            ),
        ),
        eventname = "component similar questions",
    )
}
