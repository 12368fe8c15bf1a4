/*
 * Builds the component-view record for the first question message shown on the chat page. Its
 * content is labelled with the question id label and tagged with the system message role. The
 * session state is read from the shared analytics dependencies when the object is built, and the
 * view is always the core chat page.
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

class FirstQuestionViewEvent(
  chatSessionContext: AnalyticsDependencies,
  event: ChatEvent.FirstQuestionViewLoaded
) : ComponentViewEvent() {
  override val authState: SessionEvent = chatSessionContext.paramsFactory.tracker
  override val currentView: RioView = RioView(ViewExperience.Core, viewName = "chat page")
  /**
   * The element is passed positionally, with its text set explicitly to null. An explicit
   * eventname labels this record in the clickstream, which the flashcards view event does not do.
   */
  override val eventData = ClickstreamComponentViewData(
    componentView = RioComponentView(
      RioElement(
        name = "first question message",
        type = ElementType.COMPONENT,
        text = null
      )
    ),
    contentEntity = RioContentEntity(
      contentIdLabel = ContentIdLabel.QUESTION_ID,
      contentMetadata = RioContentMetadata(
        multiTurnChat = RioMultiTurnChatMetadata(
          role = MessageRole.SYSTEM
        )
      )
    ),
    eventname = "component first question message",
  )
}
