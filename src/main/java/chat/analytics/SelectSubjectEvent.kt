/*
 * Records the user choosing a subject on the chat page as a SELECT interaction named "select
 * subject". The chosen subject and whether it was offered as a suggestion both come from the
 * SubjectClick event. The user role marks the message side, and the session state comes from the
 * shared dependencies.
 */
package chat.analytics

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

class SelectSubjectEvent(
  chatSessionContext: AnalyticsDependencies,
  event: ChatEvent.SubjectClick
) : InteractionEvent() {
  override val authState: SessionEvent = chatSessionContext.paramsFactory.tracker
  override val currentView: RioView = RioView(ViewExperience.Core, viewName = "chat page")
  /**
   * The element text is the subject string exactly as the event gives it. The element value
   * encodes the suggestion flag: a suggested subject gives value "suggested", and any other pick
   * leaves value null.
   */
  override val eventData = ClickstreamInteractionData(
    interactionData = RioInteractionData(
      element = RioElement(
        name = "subject",
        type = ElementType.BUTTON,
        text = event.subject,
        value = if (event.suggested) "suggested" else null
      ),
      type = InteractionType.SELECT
    ),
    contentEntity = RioContentEntity(
      contentMetadata = RioContentMetadata(
        multiTurnChat = RioMultiTurnChatMetadata(
          role = MessageRole.USER
        )
      )
    ),
    eventname = "select subject"
  )
}
