/*
 * Builds a component-view event for an assistant text item in the chat, taking the element name,
 * question id and conversation id from an AssistantTextItemView. Unlike most events here, the
 * component name is not fixed: it varies with each item's analyticsComponentName.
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
import models.ContentIdLabel
import models.ElementType
import models.SessionEvent
import models.ViewExperience

/**
 * No eventname argument is passed, so whatever the data class uses when that argument is left out
 * applies here.
 */
class ChatTextComponentView(
    analyticsDependencies: AnalyticsDependencies,
    assistantText: ChatEvent.AssistantTextItemView,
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
     * The message type is fixed to "text" for every item. The question id and conversation id are taken
     * from the item unchanged.
     */
    override val eventData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                name = assistantText.analyticsComponentName,
                type = ElementType.COMPONENT
            )
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = assistantText.questionUuid,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    conversationId = assistantText.conversationId,
                    messageType = "text"
                )
            )
        )
    )
}
