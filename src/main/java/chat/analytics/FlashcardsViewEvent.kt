/*
 * Builds the component-view record for the flashcards component in a chat conversation. The
 * conversation id comes from the FlashcardsChatView event, and the content is tagged with the
 * "flashcards" message type. Unlike the tap event, it sets no message role, and the component
 * element carries only its name and type.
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
import models.SessionEvent
import models.ViewExperience

class FlashcardsViewEvent(
  chatSessionContext: AnalyticsDependencies,
  event: ChatEvent.FlashcardsChatView
) : ComponentViewEvent() {
  override val authState: SessionEvent = chatSessionContext.paramsFactory.tracker
  override val currentView: RioView = RioView(ViewExperience.Core, viewName = "chat page")
  /**
   * No eventname is passed here, unlike FirstQuestionViewEvent.
   */
  override val eventData = ClickstreamComponentViewData(
    componentView = RioComponentView(
      component = RioElement(
        name = "flashcards",
        type = ElementType.COMPONENT
      )
    ),
    contentEntity = RioContentEntity(
      contentMetadata = RioContentMetadata(
        multiTurnChat = RioMultiTurnChatMetadata(
          conversationId = event.conversationId,
          messageType = "flashcards"
        )
      )
    )
  )
}
