package chat.analytics

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType2
import models.InteractionType
import models.MessageRole
import models.SessionEvent2
import models.ViewExperience

class SelectSubjectEvent(
  chatSessionContext: ChatSessionContext,
  event: SubjectClick
) : InteractionEvent() {
  override val authState: SessionEvent2 = chatSessionContext.paramsFactory.tracker
  override val currentView: RioView = RioView(ViewExperience.Core, name = "chat page")
  override val eventData = ClickstreamInteractionData(
    interaction = RioInteractionData(
      element = RioElement(
        ele_name = "subject",
        ele_type = ElementType2.BUTTON,
        ele_text = event.subject,
        ele_value = if (event.suggested) "suggested" else null
      ),
      type = InteractionType.SELECT
    ),
    content_entity = RioContentEntity(
      content_contentMetadata = RioContentMetadata(
        multi_turn_chat_metadata = RioMultiTurnChatMetadata(
          role = MessageRole.USER
        )
      )
    ),
    interaction_label = "select subject"
  )
}
