package chat.analytics

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType2
import models.SessionEvent2
import models.ViewExperience

class FlashcardsViewEvent(
  chatSessionContext: ChatSessionContext,
  event: FlashcardsChatView
) : ComponentViewEvent() {
  override val authState: SessionEvent2 = chatSessionContext.paramsFactory.tracker
  override val currentView: RioView = RioView(ViewExperience.Core, name = "chat page")
  override val eventData = ClickstreamComponentViewData(
    component = RioComponentView(
      component = RioElement(
        ele_name = "flashcards",
        ele_type = ElementType2.COMPONENT
      )
    ),
    content_entity = RioContentEntity(
      content_contentMetadata = RioContentMetadata(
        multi_turn_chat_metadata = RioMultiTurnChatMetadata(
          conversation_id = event.conversationId,
          message_type = "flashcards"
        )
      )
    )
  )
}
