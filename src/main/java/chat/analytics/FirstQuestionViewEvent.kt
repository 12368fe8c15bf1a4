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
import models.ElementType2
import models.MessageRole
import models.SessionEvent2
import models.ViewExperience

class FirstQuestionViewEvent(
  chatSessionContext: ChatSessionContext,
  event: FirstQuestionViewLoaded
) : ComponentViewEvent() {
  override val authState: SessionEvent2 = chatSessionContext.paramsFactory.tracker
  override val currentView: RioView = RioView(ViewExperience.Core, name = "chat page")
  override val eventData = ClickstreamComponentViewData(
    component = RioComponentView(
      RioElement(
        ele_name = "first question message",
        ele_type = ElementType2.COMPONENT,
        ele_text = null
      )
    ),
    content_entity = RioContentEntity(
      content_label = ContentIdLabel.QUESTION_ID,
      content_contentMetadata = RioContentMetadata(
        multi_turn_chat_metadata = RioMultiTurnChatMetadata(
          role = MessageRole.SYSTEM
        )
      )
    ),
    interaction_label = "component first question message",
  )
}
