/*
 * Builds the component-view record for the "edit your question" component, using the text and
 * question id from an EditQuestionView. As a ComponentViewEvent, its eventData is a
 * ClickstreamComponentViewData that pairs a RioComponentView describing the element with a
 * contentEntity for the question. Values are read from params once, in the property initializers,
 * at construction.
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
import models.ViewExperience

/**
 * Of the three component-view events in this package, only this one also passes an eventname,
 * "component edit your question".
 */
internal class EditQuestionViewEvent(dependencies: AnalyticsDependencies, params: ChatEvent.EditQuestionView) : ComponentViewEvent() {
    override val authState = dependencies.paramsFactory.tracker

    /**
     * The question id uses the QUESTION_ID label, and the role is SYSTEM, as in the other
     * component views. The tap events use USER instead.
     */
    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * Among the component views here, only this one sets clickstreamComponentView.
     * NoSelmeViaEvent and PracticeMcqViewEvent send none.
     */
    override val eventData =
        ClickstreamComponentViewData(
            componentView = RioComponentView(
                component = RioElement(
                    name = "edit your question",
                    type = ElementType.COMPONENT,
                    text = params.text,
                ),
            ),
            contentEntity = RioContentEntity(
                contentId = params.questionUuid,
                contentIdLabel = ContentIdLabel.QUESTION_ID,
                contentMetadata = RioContentMetadata(
                    multiTurnChat = RioMultiTurnChatMetadata(
                        role = MessageRole.SYSTEM
                    )
                )
            ),
            eventname = "component edit your question"
        )
}
